/*
 * Renders one day's online classes from WorkCalendarOnLineBean.Data items. Type 0 rows wrap the
 * base adapter's emptyView and are skipped during binding; other rows inflate
 * item_work_online_course into an OnLineCourseHolder. For each class, bindItem copies the time,
 * baby and centre, joins the course titles after the month-week number, and turns class_status
 * into a held or not-held label.
 */
package com.lannovia.thousandday_android.ui.mine.calendar;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.WorkCalendarOnLineBean;

import app.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A day's online one-to-one classes: time, baby, centre, the month-week number with the course
 * titles, and whether the class has been held (class_status 1).
 */
public class WorkOnLineCourseAdapter extends BaseAdapter<WorkCalendarOnLineBean.Data> {

    public WorkOnLineCourseAdapter(List<WorkCalendarOnLineBean.Data> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same empty-view rule as the nurturer list: the bare holder fails the instanceof check in
        // bindItem.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_online_course, parent, false);
        return new OnLineCourseHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnLineCourseHolder) {
            OnLineCourseHolder courseHolder = (OnLineCourseHolder) holder;
            WorkCalendarOnLineBean.Data data = items.get(position);
            courseHolder.tvTime.setText(data.getTime());
            courseHolder.tvBabyName.setText(data.getBaby());
            courseHolder.tvCentre.setText(data.getCenter());
            // Collects just the title strings so that TextUtils.join can separate them with "、".
            List<String> titles = new ArrayList<>();
            for (WorkCalendarOnLineBean.Data.Title title : data.getTitle()) {
                titles.add(title.getTitle());
            }
            // With month_week_number "3-2" and titles A and B the text is "3-2 A、B"; an empty
            // title list leaves "3-2 " with a trailing space.
            courseHolder.tvTitle.setText(String.format("%s %s", data.getMonth_week_number(),
                    TextUtils.join("、", titles)));
            // Only status 1 reads 已上课; any other value, including 0 or an unknown code, shows 未上课.
            courseHolder.tvStatus.setText(data.getClass_status() == 1 ? "已上课" : "未上课");
        }
    }

    class OnLineCourseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        OnLineCourseHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
