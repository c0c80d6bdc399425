/*
 * Supplies rows for a list of scrap records. onCreateViewHolder picks between the shared empty
 * view and an inflated item_scrap row, and bindItem fills a row's five text fields from the record
 * at that position. ScrapHolder binds its fields as soon as it is built, so they are ready when
 * bindItem runs. items and emptyView come from BaseAdapter.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ScrapBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class ScrapAdapter extends BaseAdapter<ScrapBean> {

    public ScrapAdapter(List<ScrapBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            // The empty view is wrapped in an anonymous holder, which bindItem skips because it is
            // not a ScrapHolder.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scrap, parent, false);
        return new ScrapHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ScrapHolder) {
            ScrapHolder scrapHolder = (ScrapHolder) holder;
            ScrapBean bean = items.get(position);
            // Name and id are joined with one space; for example, a name N and id 7 become "N 7".
            scrapHolder.tvTitle.setText(String.format("%s %s", bean.getStuname(), bean.getStuid()));
            // Only type 123 selects the first label; every other value, including 0, gets the
            // second.
            scrapHolder.tvType.setText(bean.getType() == 123 ? "玩具" : "绘本");
            scrapHolder.tvScrapNum.setText(String.valueOf(bean.getNum()));
            scrapHolder.tvScrapReason.setText(SpannableUtil.nullToDash(bean.getReason()));
            scrapHolder.tvCentre.setText(bean.getCname());
        }
    }

    class ScrapHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_scrap_num)
        TextView tvScrapNum;
        @BindView(R.id.tv_scrap_reason)
        TextView tvScrapReason;
        @BindView(R.id.tv_centre)
        TextView tvCentre;

        public ScrapHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
