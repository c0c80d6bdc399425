/*
 * Shows NewsBean entries as rows with an avatar, a nickname, content with members highlighted, and
 * a formatted time. BaseAdapter supplies items and emptyView. View type 0 gets a bare holder
 * wrapping emptyView, and every other type inflates item_aite_list into an AiTeListViewHolder.
 * bindItem skips holders of any other class, so the placeholder row receives no data.
 */
package com.lannovia.thousandday_android.ui.mine.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.news.NewsBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;
import app.util.SpannableUtil;
import app.util.TimeUtil;

import java.util.List;

public class AiTeListAdapter extends BaseAdapter<NewsBean> {

    public AiTeListAdapter(List<NewsBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 is the empty placeholder
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aite_list, parent, false);
            return new AiTeListViewHolder(view);
        }
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AiTeListViewHolder) {
            AiTeListViewHolder viewHolder = (AiTeListViewHolder) holder;
            NewsBean newsBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, newsBean.getMe_Avatar());
            viewHolder.tvName.setText(newsBean.getMe_NickName());
            viewHolder.tvContent.setText(SpannableUtil.highlightMembers(newsBean.getMs_Content(), newsBean.getMemberList()));
            // Ms_Create_Time is a string of seconds, and multiplying by 1000 turns it into
            // milliseconds: "1600000000" becomes 1600000000000. A null or non-numeric string makes
            // Long.parseLong throw.
            viewHolder.tvTime.setText(TimeUtil.formatDate(Long.parseLong(newsBean.getMs_Create_Time()) * 1000, "yyyy.MM.dd HH:mm"));
        }
    }

    class AiTeListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public AiTeListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView, so the item_aite_list layout must contain
            // all four ids.
            ButterKnife.bind(this, itemView);
        }
    }
}
