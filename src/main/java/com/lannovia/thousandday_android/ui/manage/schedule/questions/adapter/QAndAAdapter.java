/*
 * Turns a list of conversations into RecyclerView rows, with a placeholder row for the empty case.
 * onCreateViewHolder returns either the empty view or an inflated item_qanda row wrapped in
 * QAndAHolder. bindItem then copies one ConversationBean into that holder's views. The list
 * reaches BaseAdapter through the constructor.
 */
package com.lannovia.thousandday_android.ui.manage.schedule.questions.adapter;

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

public class QAndAAdapter extends BaseAdapter<ConversationBean> {

    public QAndAAdapter(List<ConversationBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // view type 0 is the empty placeholder
        if (viewType == 0)
            return new RecyclerView.ViewHolder(emptyView) {
            };
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_qanda, viewGroup, false);
        return new QAndAHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        // The instanceof check skips the empty placeholder holder, which has no conversation to
        // show.
        if (viewHolder instanceof QAndAHolder) {
            QAndAHolder holder = (QAndAHolder) viewHolder;
            ConversationBean item = items.get(i);
            ImageUtils.loadImageWithPlaceholder(holder.ivHeader, item.getMe_Avatar());
            holder.tvName.setText(item.getMe_NickName());    // 名称
            holder.tvTime.setText(item.getInfo_time());  // 时间
            // Information type 1 shows the message text; any other type shows the fixed "[图片]"
            // label instead of the content.
            holder.tvContent.setText(item.getInformation_type() == 1 ? item.getInformation_content() : "[图片]");    // 内容
            // For example, noread 3 shows the badge with "3" and noread 0 hides it. The text is
            // still set while the badge is hidden.
            holder.tvNumber.setVisibility(item.getNoread() == 0 ? View.GONE : View.VISIBLE);    // 消息数量
            holder.tvNumber.setText(String.valueOf(item.getNoread()));
        }
    }

    /**
     * Inner holder whose five view fields ButterKnife fills from the row view when the holder is
     * constructed.
     */
    class QAndAHolder extends RecyclerView.ViewHolder {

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

        public QAndAHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
