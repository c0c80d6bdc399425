/*
 * Lists NewsBean entries as rows with an avatar, a nickname, highlighted content and a time,
 * reusing the item_aite_list layout. View type 0 yields a holder around BaseAdapter's emptyView,
 * which bindItem leaves untouched. Other types get a CommentListViewHolder filled from items at
 * the same position.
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

public class CommentListAdapter extends BaseAdapter<NewsBean> {

    public CommentListAdapter(List<NewsBean> items) {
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
            // This adapter shares item_aite_list, so the ids bound in CommentListViewHolder must
            // exist in that layout.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aite_list, parent, false);
            return new CommentListViewHolder(view);
        }
    }

    @Override
    protected void bindItem(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommentListViewHolder) {
            CommentListViewHolder viewHolder = (CommentListViewHolder) holder;
            NewsBean newsBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, newsBean.getMe_Avatar());
            viewHolder.tvName.setText(newsBean.getMe_NickName());

            // Ms_Remark_Type 1 shows the content as is, and any other type prepends a fixed reply
            // label. For example, type 2 with content "hi" shows the label followed by "hi". The
            // prefix is part of the text passed to highlightMembers.
            String content = newsBean.getMs_Remark_Type() == 1 ? newsBean.getMs_Content() : "回复了你：" + newsBean.getMs_Content();

            viewHolder.tvContent.setText(SpannableUtil.highlightMembers(content, newsBean.getMemberList()));
            // The create time is a string of seconds, and multiplying by 1000 gives milliseconds
            // for the yyyy.MM.dd HH:mm format. Non-numeric text makes parseLong throw.
            viewHolder.tvTime.setText(TimeUtil.formatDate(Long.parseLong(newsBean.getMs_Create_Time()) * 1000, "yyyy.MM.dd HH:mm"));
        }
    }

    class CommentListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public CommentListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
