/*
 * Renders a list of course-calendar entries as cards. Each card has a month-and-week heading,
 * either a view count or an image shown in its place, two course titles with percentages, and a
 * toys line. onCreateViewHolder returns a plain holder around emptyView for view type 0 and an
 * inflated OnLineCourseHolder otherwise. bindItem fills only OnLineCourseHolder rows, so the
 * empty-view holder is left as it is.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseCalendarBean;

import app.base.BaseAdapter;

import java.util.List;

public class OnLineCourseAdapter extends BaseAdapter<CourseCalendarBean.CourseInfo> {

    public OnLineCourseAdapter(List<CourseCalendarBean.CourseInfo> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 reuses the single emptyView instance rather than inflating a layout.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {

            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_course, parent, false);
            return new OnLineCourseHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnLineCourseHolder) {
            OnLineCourseHolder viewholder = (OnLineCourseHolder) holder;
            CourseCalendarBean.CourseInfo courseInfo = items.get(position);
            // The heading reads "Month %d, week %d" in Chinese; month 3, week 2 gives 第3个月第2周.
            viewholder.tvTitle.setText(String.format("第%d个月第%d周", courseInfo.getMonth(), courseInfo.getWeek()));
            // A look count of 0 hides the count and shows ivLookNew; any other count does the
            // reverse, so exactly one of the two is visible.
            viewholder.tvBrowse.setVisibility(courseInfo.getLook_count() == 0 ? View.GONE : View.VISIBLE);
            viewholder.ivLookNew.setVisibility(courseInfo.getLook_count() == 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped in the text: 150 shows 99+, while 42 shows 42.
            viewholder.tvBrowse.setText(courseInfo.getLook_count() > 99 ? "99+" : String.valueOf(courseInfo.getLook_count()));
            // Reads the first two toy entries as the two course lines, appending % to each look
            // time; for example, 60 shows 60%.
            if (courseInfo.getToy_info() != null) {
                viewholder.tvCourseOne.setText(courseInfo.getToy_info().get(0).getCourse_title());
                viewholder.tvScheduleOne.setText(courseInfo.getToy_info().get(0).getCourse_look_time() + "%");
                viewholder.tvCourseTwo.setText(courseInfo.getToy_info().get(1).getCourse_title());
                viewholder.tvScheduleTwo.setText(courseInfo.getToy_info().get(1).getCourse_look_time() + "%");
            }
            // The prefix 玩教具： means "toys and teaching aids:", followed by getCourse_toy().
            viewholder.tvContent.setText(String.format("玩教具：%s", courseInfo.getCourse_toy()));
        }
    }

    class OnLineCourseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_course_one)
        TextView tvCourseOne;
        @BindView(R.id.tv_schedule_one)
        TextView tvScheduleOne;
        @BindView(R.id.tv_course_two)
        TextView tvCourseTwo;
        @BindView(R.id.tv_schedule_two)
        TextView tvScheduleTwo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_look_new)
        ImageView ivLookNew;

        public OnLineCourseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
