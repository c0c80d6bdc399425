/*
 * Feeds a RecyclerView with NewsBean rows, each showing an avatar, a nickname, the content and the
 * creation time. BaseAdapter owns the item list and an empty view. onCreateViewHolder returns the
 * base empty view for view type 0 and an inflated row for any other type. bindItem fills only row
 * holders, so the empty holder passes through unchanged.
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
import app.util.TimeUtil;
import app.image.glide.ImageUtils;

import java.util.List;

public class ZanListAdapter extends BaseAdapter<NewsBean> {

    public ZanListAdapter(List<NewsBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 wraps the base adapter's own view
        if (viewType == 0) {
            // ViewHolder is abstract, so the base emptyView is wrapped in an anonymous subclass
            // and nothing is bound to it.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_aite_list, parent, false);
        return new ZanListViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ZanListViewHolder) {
            ZanListViewHolder viewHolder = (ZanListViewHolder) holder;
            NewsBean bean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, bean.getMe_Avatar());
            viewHolder.tvName.setText(bean.getMe_NickName());
            viewHolder.tvContent.setText(bean.getMs_Content());
            // Ms_Create_Time is parsed as seconds and scaled to milliseconds, so "1600000000"
            // becomes 1600000000000L. A non-numeric value makes parseLong throw
            // NumberFormatException.
            viewHolder.tvTime.setText(TimeUtil.formatTime(Long.parseLong(bean.getMs_Create_Time()) * 1000L, "yyyy.MM.dd HH:mm"));
        }
    }

    class ZanListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ZanListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView. They stay null until this call.
            ButterKnife.bind(this, itemView);
        }
    }
}
