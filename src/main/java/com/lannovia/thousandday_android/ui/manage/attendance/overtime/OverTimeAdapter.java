/*
 * Renders OverTimeBean records in a RecyclerView, one card per request showing applicant, apply
 * time, status, overtime person, start and end times and reason. onCreateViewHolder returns one of
 * two holders. For view type 0 it returns a bare holder around the inherited emptyView; otherwise
 * it returns an OverTimeHolder inflated from item_overtime. bindItem fills only the
 * OverTimeHolder. The auditMode flag given at construction changes only the wording of the pending
 * status.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.overtime;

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
import com.lannovia.thousandday_android.model.bean.manage.OverTimeBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

/**
 * 描述：加班申请 待审核 已审核
 */

public class OverTimeAdapter extends BaseAdapter<OverTimeBean> {

    /**
     * True when listing requests for a reviewer; then status 1 reads "待审核" instead of "审核中".
     */
    private boolean auditMode;

    public OverTimeAdapter(List<OverTimeBean> items, boolean auditMode) {
        super(items);
        this.auditMode = auditMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // View type 0 carries no data. The anonymous holder just wraps emptyView, and bindItem
        // skips it through its instanceof check.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_overtime, viewGroup, false);
        return new OverTimeHolder(inflate);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof OverTimeHolder) {
            OverTimeHolder holder = (OverTimeHolder) viewHolder;
            // Position i indexes items directly, so it must refer to a real record whenever the
            // holder is an OverTimeHolder.
            OverTimeBean bean = items.get(i);
            ImageUtils.loadImageWithPlaceholder(holder.ivHeader, bean.getHeader());
            holder.tvName.setText(bean.getUname());
            holder.tvApplyTime.setText(String.format("申请时间：%s", bean.getApplytime()));
            // Status codes 1 to 4 each set both the label and its own colour resource. Any other
            // value sets neither.
            switch (bean.getStatus()) {
                case 1:
                    holder.tvStatus.setText(auditMode ? "待审核" : "审核中");
                    // Colours are resolved through the application context, so no view context is
                    // needed here.
                    holder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                    break;
                case 2:
                    holder.tvStatus.setText("已同意");
                    holder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    break;
                case 3:
                    holder.tvStatus.setText("已拒绝");
                    holder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                    break;
                case 4:
                    holder.tvStatus.setText("作废");
                    holder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_81888e));
                    break;
            }
            holder.tvOvertimeName.setText(bean.getApplyuname());
            holder.tvStartTime.setText(bean.getStarttime());
            holder.tvEndTime.setText(bean.getEndtime());
            holder.tvReason.setText(bean.getInfo());
        }
    }

    class OverTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_overtime_name)
        TextView tvOvertimeName;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        public OverTimeHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching view-binding class; the fields stay
            // null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }
}
