/*
 * Builds the timetable grid. Each TimetableBean row holds a stacked week label, a column of
 * teacher cells and one horizontal strip per teacher, with a vertical list of work entries for
 * each day. bindItem walks bean, person, today and work_content, inflating views at each level. It
 * then matches each teacher cell's height to that teacher's strip and the week label's height to
 * the whole teacher column. Clicks on entries reach the OnWorkClickListener set by setListener.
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

public class TimetableAdapter extends BaseAdapter<TimetableBean> {

    /**
     * Stays null until setListener is called and is used without a check, so setListener must run
     * before any entry can be clicked.
     */
    private OnWorkClickListener listener;

    public TimetableAdapter(List<TimetableBean> itemList) {
        super(itemList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_timetable, parent, false);
        return new TimetableHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        TimetableHolder viewHolder = ((TimetableHolder) holder);
        TimetableBean bean = items.get(position);

        viewHolder.tvWeek.setText(String.format("%s\n%s",
                bean.getTitle().charAt(0),
                bean.getTitle().charAt(1)));

        // Both containers are emptied because holders are recycled; otherwise this row's teachers
        // and entries would be appended after the previous row's.
        viewHolder.llNurturer.removeAllViews();
        viewHolder.llContent.removeAllViews();
        for (TimetableBean.PersonBean item : bean.getPerson()) {
            // 每个老师的内容列
            LinearLayout llPersion = (LinearLayout) LayoutInflater.from(MyApplication.getAppContext()).
                    inflate(R.layout.item_timetable_class, viewHolder.llContent, false);
            // Orientation is set in code because llPersion and llToday share the
            // item_timetable_class layout: days sit side by side, and entries are stacked within a
            // day.
            llPersion.setOrientation(LinearLayout.HORIZONTAL);

            for (TimetableBean.PersonBean.TodayBean today : item.getToday()) {
                // 每天的内容列
                LinearLayout llToday = (LinearLayout) LayoutInflater.from(MyApplication.getAppContext()).
                        inflate(R.layout.item_timetable_class, llPersion, false);
                llToday.setOrientation(LinearLayout.VERTICAL);

                for (TimetableBean.PersonBean.TodayBean.WorkContentBean workContent : today.getWork_content()) {
                    // 每条内容
                    TextView tvContent = (TextView) LayoutInflater.from(MyApplication.getAppContext()).
                            inflate(R.layout.item_timetable_tab, llToday, false);
                    // Work type picks the styling: type 2 gets the fc900f background with 333333
                    // text, type 0 the d7d7d7 line background with 965700 text, and any other
                    // value, such as 1, the line background with 333333 text.
                    tvContent.setBackgroundResource(workContent.getWork_type() == 2 ?
                            R.drawable.rectangle_fc900f :
                            R.drawable.rectangle_d7d7d7_line);
                    tvContent.setTextColor(MyApplication.getAppContext().getResources().getColor(
                            workContent.getWork_type() == 0 ? R.color.color_965700 : R.color.color_333333));
                    tvContent.setText(workContent.getWork_content());
                    tvContent.setOnClickListener(v -> onWorkContentClick(bean, today, workContent, v));
                    llToday.addView(tvContent);
                }
                llPersion.addView(llToday);
            }
            // 老师列
            TextView tvNurturer = (TextView) LayoutInflater.from(MyApplication.getAppContext()).
                    inflate(R.layout.item_timetable_tab, viewHolder.llNurturer, false);
            // The teacher cell is sized only after llPersion holds all its days, taking that
            // strip's measured height so the teacher name lines up with it.
            ScreenUtils.measureView(llPersion);
            ViewGroup.LayoutParams params = tvNurturer.getLayoutParams();
            params.height = llPersion.getMeasuredHeight();
            tvNurturer.setLayoutParams(params);

            tvNurturer.setText(item.getNurturName());
            viewHolder.llNurturer.addView(tvNurturer);

            viewHolder.llContent.addView(llPersion);
        }
        // Same step one level up: the week label takes the measured height of the whole teacher
        // column.
        ScreenUtils.measureView(viewHolder.llNurturer);
        ViewGroup.LayoutParams params = viewHolder.tvWeek.getLayoutParams();
        params.height = viewHolder.llNurturer.getMeasuredHeight();
        viewHolder.tvWeek.setLayoutParams(params);

    }

    private void onWorkContentClick(TimetableBean bean, TimetableBean.PersonBean.TodayBean today, TimetableBean.PersonBean.TodayBean.WorkContentBean workContent, View view) {
        // Reports the row's getWe value as the day string, along with the clicked day's TodayBean
        // and the entry's work type; the clicked view is not passed on.
        listener.onWorkClick(bean.getWe(), today, workContent.getWork_type());
    }

    class TimetableHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.ll_nurturer)
        LinearLayout llNurturer;
        @BindView(R.id.ll_content)
        LinearLayout llContent;

        public TimetableHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnWorkClickListener listener) {
        this.listener = listener;
    }

    public interface OnWorkClickListener {
        void onWorkClick(String day, TimetableBean.PersonBean.TodayBean today, int type);
    }
}
