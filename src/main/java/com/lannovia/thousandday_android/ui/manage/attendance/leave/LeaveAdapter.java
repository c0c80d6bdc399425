/*
 * RecyclerView adapter for leave requests built on BaseAdapter, which supplies the items list and
 * emptyView. View type 0 gets a bare holder around emptyView; other types inflate item_leave into
 * a LeaveHolder. bindItem fills only LeaveHolder rows: avatar, name, apply time, status, leave
 * type, start and end times, and reason. The status code sets both the text and the colour.
 * auditMode is fixed at construction and only changes the wording for pending requests.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.leave;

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
import com.lannovia.thousandday_android.model.bean.manage.LeaveBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class LeaveAdapter extends BaseAdapter<LeaveBean> {

    /**
     * Pending requests read "待审核" when true and "审核中" when false.
     */
    private boolean auditMode;

    public LeaveAdapter(List<LeaveBean> dataList, boolean auditMode) {
        super(dataList);
        this.auditMode = auditMode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 空数据视图
        if (viewType == 0) {
            // ViewHolder is abstract, so an empty anonymous subclass is needed just to wrap the
            // shared empty view.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_leave, parent, false);
        return new LeaveHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder has no fields to fill, so it is skipped.
        if (holder instanceof LeaveHolder) {
            LeaveHolder leaveHolder = (LeaveHolder) holder;
            // position is used directly as the index into items.
            LeaveBean leave = items.get(position);
            ImageUtils.loadImageWithPlaceholder(leaveHolder.ivHeader, leave.getHeader());
            leaveHolder.tvName.setText(leave.getUname());
            leaveHolder.tvApplyTime.setText(leave.getApplytime());

            // 状态1待审核，2同意，3拒绝，4作废
            switch (leave.getStatus()) {
                case 1:
                    if (auditMode) {
                        leaveHolder.tvStatus.setText("待审核");
                    } else {
                        leaveHolder.tvStatus.setText("审核中");
                    }
                    // The colour comes from the application context, so the adapter needs no
                    // reference to an activity context.
                    leaveHolder.tvStatus.setTextColor(MyApplication.getAppContext()
                            .getResources().getColor(R.color.color_fc900f));
                    break;
                case 2:
                    leaveHolder.tvStatus.setText("已同意");
                    leaveHolder.tvStatus.setTextColor(MyApplication.getAppContext()
                            .getResources().getColor(R.color.color_2FC624));
                    break;
                case 3:
                    leaveHolder.tvStatus.setText("已拒绝");
                    leaveHolder.tvStatus.setTextColor(MyApplication.getAppContext()
                            .getResources().getColor(R.color.color_FF5C5C));
                    break;
                case 4:
                    leaveHolder.tvStatus.setText("作废");
                    leaveHolder.tvStatus.setTextColor(MyApplication.getAppContext()
                            .getResources().getColor(R.color.color_81888e));
                    break;
                default:
                    break;
            }

            leaveHolder.tvLeaveType.setText(leave.getLeaveTypeName());
            leaveHolder.tvStartTime.setText(leave.getStarttime());
            leaveHolder.tvEndTime.setText(leave.getEndtime());
            leaveHolder.tvReason.setText(leave.getInfo());
        }
    }

    /**
     * Holds the row's views. ButterKnife.bind fills the annotated fields once when the holder is
     * created, so bindItem can reuse them for each row it binds.
     */
    class LeaveHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_leave_type)
        TextView tvLeaveType;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        public LeaveHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
