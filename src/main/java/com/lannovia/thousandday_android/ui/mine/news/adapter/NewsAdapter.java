/*
 * Shows one ConversationBean per row with an avatar, a nickname, a time, a content preview and an
 * unread count. View type 0 wraps BaseAdapter's emptyView and bindItem skips it. Other types
 * inflate item_news into a NewsViewHolder.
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
import com.lannovia.thousandday_android.model.bean.news.ConversationBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class NewsAdapter extends BaseAdapter<ConversationBean> {

    public NewsAdapter(List<ConversationBean> items) {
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
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
            return new NewsViewHolder(view);
        }
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof NewsViewHolder) {
            NewsViewHolder viewHolder = (NewsViewHolder) holder;
            ConversationBean conversationBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, conversationBean.getMe_Avatar());
            viewHolder.tvName.setText(conversationBean.getMe_NickName());
            // Info_time is shown as given, with no parsing or seconds conversion.
            viewHolder.tvTime.setText(conversationBean.getInfo_time());
            // Type 1 shows the text content. Any other type shows a fixed image placeholder label
            // instead of the content string, which would be an address.
            viewHolder.tvContent.setText(conversationBean.getInformation_type() == 1 ?
                    conversationBean.getInformation_content() : "[图片]");
            // Visibility is set in both directions on every bind so that recycled rows never keep
            // an old badge. A count of 0 hides the badge and 3 shows "3". The text is set even
            // while the badge is hidden.
            viewHolder.tvNumber.setVisibility(conversationBean.getNoread() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.tvNumber.setText(String.valueOf(conversationBean.getNoread()));

        }
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
