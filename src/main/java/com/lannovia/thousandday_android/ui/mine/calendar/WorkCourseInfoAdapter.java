/*
 * Lists a day's course entries from WorkCalendarBean.ListBean, with view type 0 shown as the
 * inherited empty view. Only real rows are bound, and their two status numbers become fixed
 * labels.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * A day's offline course entries: time, title, baby, whether the class record is written
 * (statusB 1) and whether the baby signed in (babySignIsStatus 1).
 */
public class WorkCourseInfoAdapter extends BaseAdapter<WorkCalendarBean.ListBean> {

    public WorkCourseInfoAdapter(List<WorkCalendarBean.ListBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps the inherited emptyView in a bare holder that bindItem leaves alone.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_course_info, parent, false);
        return new CourseInfoHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The type check skips the empty-state holder.
        if (holder instanceof CourseInfoHolder) {
            CourseInfoHolder infoHolder = (CourseInfoHolder) holder;
            WorkCalendarBean.ListBean bean = items.get(position);
            // Time, title and baby name are shown as the bean gives them.
            infoHolder.tvTime.setText(bean.getSubjectTime());
            infoHolder.tvTitle.setText(bean.getSubjectTitle());
            infoHolder.tvBabyName.setText(bean.getBabyName());
            // Only 1 counts as recorded; 0 or any other value shows 待记录.
            infoHolder.tvStatus.setText(bean.getStatusB() == 1 ? "已记录" : "待记录");
            // Likewise only 1 shows 已签到, and every other value shows 未签到.
            infoHolder.tvSignStatus.setText(bean.getBabySignIsStatus() == 1 ? "已签到" : "未签到");
        }
    }

    /**
     * Filled by WorkCourseInfoAdapter$CourseInfoHolder_ViewBinding through ButterKnife.bind.
     */
    class CourseInfoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_sign_status)
        TextView tvSignStatus;

        CourseInfoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
