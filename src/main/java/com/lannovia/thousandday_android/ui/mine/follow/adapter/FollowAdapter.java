/*
 * Shows members as rows with avatar, name, profile line and a follow button whose look depends on
 * the member's follow status. BaseAdapter holds the item list and the empty view.
 * onCreateViewHolder returns a bare holder around that empty view for view type 0 and an inflated
 * item_follow row for any other type, and bindItem fills only the row holders. Taps on the button
 * or the avatar go to the listener set by setOnFollowActionListener, with the bound position, and
 * are dropped while no listener is set.
 */
package com.lannovia.thousandday_android.ui.mine.follow.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class FollowAdapter extends BaseAdapter<MemberBean> {
    private OnFollowActionListener listener;

    public FollowAdapter(List<MemberBean> items) {
        super(items);
    }

    /**
     * The view argument is unused; only the position reaches the listener.
     */
    private void onFollowClick(int position, View view) {
        if (listener != null) {
            listener.onFollowClick(position);
        }
    }

    private void onHeaderClick(int position, View view) {
        if (listener != null) {
            listener.onHeaderClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty placeholder view
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
            // placeholder; it has no fields, and the instanceof check in bindItem skips it.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_follow, parent, false);
        return new FollowViewHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FollowViewHolder) {
            FollowViewHolder viewHolder = (FollowViewHolder) holder;
            MemberBean memberBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, memberBean.getMe_Avatar());
            viewHolder.tvName.setText(memberBean.getMe_NickName());
            // Only a null profile gets the placeholder text (roughly "this person is lazy and
            // wrote nothing"); an empty string is shown as it is, leaving the line blank.
            viewHolder.tvInfo.setText(memberBean.getMe_Profile() == null ? "这家伙很懒，什么也没有写～" : memberBean.getMe_Profile());

            // Every branch sets the background, left icon, text colour and label, because a
            // recycled holder keeps whatever its previous row set. Status 1 gives the grey "已关注"
            // (followed) button with the icon_follow_yes drawable.
            if (memberBean.getF_status() == 1) {
                viewHolder.rlBtn.setBackgroundResource(R.drawable.circle15_b6b6b6_line);
                Drawable drawable = MyApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_follow_yes);
                viewHolder.tvBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                viewHolder.tvBtn.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_8e8e8e));
                viewHolder.tvBtn.setText("已关注");
            } else if (memberBean.getF_status() == 3) {
                viewHolder.rlBtn.setBackgroundResource(R.drawable.circle15_b6b6b6_line);
                viewHolder.tvBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                viewHolder.tvBtn.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_8e8e8e));
                viewHolder.tvBtn.setText("相互关注");
            } else {
                viewHolder.rlBtn.setBackgroundResource(R.drawable.circle24_fc900f_line);
                Drawable drawable = MyApplication.getAppContext().getResources().getDrawable(R.mipmap.icon_follow_add);
                viewHolder.tvBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                viewHolder.tvBtn.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                viewHolder.tvBtn.setText("关注");
            }

            // Both listeners are replaced on every bind, so a recycled row reports the position it
            // was last bound to, which the caller uses as an index into the item list.
            viewHolder.rlBtn.setOnClickListener(v -> onFollowClick(position, v));
            viewHolder.ivHeader.setOnClickListener(v -> onHeaderClick(position, v));
        }
    }

    public void setOnFollowActionListener(OnFollowActionListener listener) {
        this.listener = listener;
    }


    /**
     * Inner class whose fields are package-visible so that
     * FollowAdapter$FollowViewHolder_ViewBinding can assign them when ButterKnife.bind runs in the
     * constructor.
     */
    class FollowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.rl_btn)
        RelativeLayout rlBtn;
        @BindView(R.id.tv_btn)
        TextView tvBtn;

        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Callback for the two tappable parts of a row; each method gets the position captured when
     * the row was bound.
     */
    public interface OnFollowActionListener {
        void onFollowClick(int position);

        void onHeaderClick(int position);
    }

}
