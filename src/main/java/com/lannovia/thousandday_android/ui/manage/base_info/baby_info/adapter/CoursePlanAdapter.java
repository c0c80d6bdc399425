/*
 * Shows SubjectPlanBean entries as numbered, collapsible rows built from item_course_plan, with a
 * plain holder over emptyView for view type 0. The open state lives in each bean's isOpen field
 * rather than in the adapter or holder, so it survives recycling. Tapping a title bar flips that
 * field through toggleOpen and redraws the list.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanBean;

import app.base.BaseAdapter;

import java.util.List;

public class CoursePlanAdapter extends BaseAdapter<SubjectPlanBean> {

    public CoursePlanAdapter(List<SubjectPlanBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_plan, parent, false);
        return new CoursePlanHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int realPosition) {
        if (viewHolder instanceof CoursePlanHolder) {
            CoursePlanHolder holder = (CoursePlanHolder) viewHolder;
            SubjectPlanBean bean = items.get(realPosition);
            //设置编号
            holder.tvNumber.setText(realPosition < 9 ? String.format("0%d",realPosition+1) :
                    String.valueOf(realPosition+1));
            // An isOpen value of 1 shows the details; any other value hides them.
            holder.rlContent.setVisibility(bean.getIsOpen() == 1 ? View.VISIBLE : View.GONE);
            //设置标题
            holder.llTitle.setOnClickListener(v -> toggleOpen(bean, v));
            holder.tvTitle.setText(bean.getTitle());
            holder.tvBabyWeeks.setText(bean.getWeekAge());
            holder.tvClassDate.setText(bean.getSubjectDate());
            holder.tvCalendar.setText(bean.getDateSection());
            holder.tvCourseInfo.setText(bean.getSubjectInfo());
        }
    }


    class CoursePlanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_baby_weeks)
        TextView tvBabyWeeks;
        @BindView(R.id.tv_class_date)
        TextView tvClassDate;
        @BindView(R.id.tv_calendar)
        TextView tvCalendar;
        @BindView(R.id.tv_course_info)
        TextView tvCourseInfo;

        public CoursePlanHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private void toggleOpen(SubjectPlanBean bean, View view) {
        // Flips the value between 1 and 0; any value other than 1 becomes 1.
        bean.setIsOpen(bean.getIsOpen() == 1 ? 0 : 1);
        notifyDataSetChanged();
    }
}
