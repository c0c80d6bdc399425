/*
 * Builds the fixed left column of the timetable, with one row per TimetableBean: the title's first
 * two characters stacked as a week label beside one TextView per teacher. bindItem rebuilds the
 * teacher list on every bind. It then sets the week label's height to the list's measured height,
 * so the label spans all teacher rows.
 */
package com.lannovia.thousandday_android.ui.manage.course.timetable.adapter;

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
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.TimetableBean;

import app.base.BaseAdapter;
import app.util.ScreenUtils;

import java.util.List;

public class FirstColumnAdapter extends BaseAdapter<TimetableBean> {

    public FirstColumnAdapter(List<TimetableBean> itemList) {
        super(itemList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_first_column, parent, false);
        return new FirstColumnHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        FirstColumnHolder viewHolder = ((FirstColumnHolder) holder);
        TimetableBean bean = items.get(position);
        // The title must have at least two characters, or charAt throws; a title "AB" is shown as
        // "A" above "B".
        viewHolder.tvWeek.setText(String.format("%s\n%s",
                bean.getTitle().charAt(0),
                bean.getTitle().charAt(1)));

        // Holders are reused, so the earlier teacher views are cleared first; without this,
        // rebinding would append to the previous row's teachers.
        viewHolder.llNurturer.removeAllViews();
        for (TimetableBean.PersonBean item : bean.getPerson()) {
            // 老师列
            TextView tvNurturer = (TextView) LayoutInflater.from(MyApplication.getAppContext()).
                    inflate(R.layout.item_timetable_tab, viewHolder.llNurturer, false);
            tvNurturer.setText(item.getNurturName());
            viewHolder.llNurturer.addView(tvNurturer);

        }
        // llNurturer's measured height is read only after all teacher views are added, so the week
        // label matches the rows just built.
        ScreenUtils.measureView(viewHolder.llNurturer);
        ViewGroup.LayoutParams params = viewHolder.tvWeek.getLayoutParams();
        params.height = viewHolder.llNurturer.getMeasuredHeight();
        viewHolder.tvWeek.setLayoutParams(params);
    }

    class FirstColumnHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.ll_nurturer)
        LinearLayout llNurturer;

        public FirstColumnHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
