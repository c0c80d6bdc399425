/*
 * Lists NewsListBean items as plain text rows of title, time and content, inflated from
 * item_notice. View type 0 returns a holder around BaseAdapter's emptyView, and bindItem ignores
 * it because it is not a NewsViewHolder. This inner NewsViewHolder is separate from the one in
 * NewsAdapter despite sharing its name.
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
import com.lannovia.thousandday_android.model.bean.mine.NewsListBean;

import app.base.BaseAdapter;

import java.util.List;

public class NoticeAdapter extends BaseAdapter<NewsListBean> {

    public NoticeAdapter(List<NewsListBean> items) {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
            return new NewsViewHolder(view);
        }
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            NewsListBean newsListBean = items.get(position);
            viewHolder.tvTitle.setText(newsListBean.getTitle());
            // Create_time is displayed exactly as the bean holds it, and a null value shows as
            // empty text.
            viewHolder.tvTime.setText(newsListBean.getCreate_time());
            viewHolder.tvContent.setText(newsListBean.getContent());

        }
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds by annotation, so all three ids must be present in item_notice.
            ButterKnife.bind(this, itemView);
        }
    }
}
