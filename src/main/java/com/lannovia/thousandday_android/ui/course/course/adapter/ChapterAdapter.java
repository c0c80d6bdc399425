/*
 * Adapts a list of chapter beans to rows showing a 1-based number, title, duration and a try-see
 * marker. onCreateViewHolder returns either a holder around the base class's empty view or a
 * freshly inflated chapter row. bindItem fills only chapter holders, so the empty-view holder
 * passes through untouched. Row views are found through ButterKnife when each chapter holder is
 * built.
 */
package com.lannovia.thousandday_android.ui.course.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ChapterBean;

import app.base.BaseAdapter;

import java.util.List;

public class ChapterAdapter extends BaseAdapter<ChapterBean> {

    public ChapterAdapter(List<ChapterBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter, parent, false);
        return new ChapterViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChapterViewHolder) {
            ChapterViewHolder viewHolder = (ChapterViewHolder) holder;
            ChapterBean bean = items.get(position);
            // The shown number is the position plus one, so position 0 reads 1.
            viewHolder.tvNumber.setText(String.valueOf(position + 1));
            viewHolder.tvTitle.setText(bean.getTitle());
            viewHolder.tvDuration.setText(bean.getDuration());
            // Since == binds tighter than &, this reads isTokenEmpty() & (is_play == 1), with the
            // ternary applied last. The marker shows only when both are true; is_play 0, for
            // example, removes it from layout. & evaluates both sides.
            viewHolder.tvTrySee.setVisibility(MyApplication.getInstance().isTokenEmpty() & bean.getIs_play() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    class ChapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_try_see)
        TextView tvTrySee;

        public ChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
