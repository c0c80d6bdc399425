/*
 * Shows a list of ActivityDetailBean items in a RecyclerView, one item_activity card per entry, on
 * top of BaseAdapter, which supplies the item list and the emptyView. onCreateViewHolder picks
 * between a bare holder for emptyView and an ActivityViewHolder. bindItem fills only the
 * ActivityViewHolder and leaves the empty row untouched.
 */
package com.lannovia.thousandday_android.ui.course.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.activity.ActivityDetailBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class ActivityAdapter extends BaseAdapter<ActivityDetailBean> {

    public ActivityAdapter(List<ActivityDetailBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        // View type 0 wraps the adapter's emptyView in an anonymous holder; bindItem's instanceof
        // check then skips it, so no bean is read for that row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_activity, viewGroup, false);
        return new ActivityViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int index) {
        if (holder instanceof ActivityViewHolder) {
            ActivityViewHolder viewHolder = (ActivityViewHolder) holder;
            ActivityDetailBean activityDetailBean = items.get(index);

            ImageUtils.loadImageWithPlaceholder(viewHolder.ivCover, activityDetailBean.getThumbnail());
            // Type 140002 gets the label 线上 and, further down, has its address and status block
            // hidden; every other type gets 线下 with both shown.
            viewHolder.tvType.setText(activityDetailBean.getType() == 140002 ? "线上" : "线下");
            viewHolder.tvRegNum.setText(String.valueOf(activityDetailBean.getReg_num()));
            // With apply_num 0 the "/N" suffix is hidden; with reg_num 5 and apply_num 20 the row
            // reads 5 and /20 side by side.
            viewHolder.tvApplyNum.setVisibility(activityDetailBean.getApply_num() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.tvApplyNum.setText(String.format("/%d", activityDetailBean.getApply_num()));
            viewHolder.tvTitle.setText(activityDetailBean.getTitle());
            viewHolder.tvTime.setText(activityDetailBean.getOpening_time());
            viewHolder.tvAddress.setVisibility(activityDetailBean.getType() == 140002 ? View.GONE : View.VISIBLE);
            viewHolder.llStatus.setVisibility(activityDetailBean.getType() == 140002 ? View.GONE : View.VISIBLE);
            viewHolder.tvAddress.setText(activityDetailBean.getAddress());
            // Only activitystate 3 shows 已结束; every other state shows 报名中.
            viewHolder.tvTag.setText(activityDetailBean.getActivitystate() == 3 ? "已结束 " : "报名中 ");
        }
    }

    class ActivityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_reg_num)
        TextView tvRegNum;
        @BindView(R.id.tv_apply_num)
        TextView tvApplyNum;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.ll_status)
        LinearLayout llStatus;

        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the ViewBinding class for this holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
