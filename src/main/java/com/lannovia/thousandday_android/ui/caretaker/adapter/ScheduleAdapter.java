/*
 * Shows per-entry progress rows inside a course card from CompleteSituationAdapter. Each row has a
 * label from getIdentity(), plus a percentage text and a ProgressBar that are both taken from the
 * same getVideo_long() string. The holder pads its container once at creation using two dimension
 * resources, so bindItem only sets text and progress.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.caretaker.CourseDetailBean;

import app.base.BaseAdapter;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter<CourseDetailBean.CourseInfo.CourseInfoBean> {

    public ScheduleAdapter(List<CourseDetailBean.CourseInfo.CourseInfoBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ScheduleHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ScheduleHolder viewHolder = (ScheduleHolder) holder;
        CourseDetailBean.CourseInfo.CourseInfoBean courseInfoBean = items.get(position);
        viewHolder.tvTitle.setText(courseInfoBean.getIdentity());
        // %% prints a literal percent sign, so a value of 75 shows 75%.
        viewHolder.tvPercentage.setText(String.format("%s%%", courseInfoBean.getVideo_long()));
        // The same string is parsed as an int for the bar. Integer.parseInt throws
        // NumberFormatException for text that is not a plain integer, such as 75.5.
        viewHolder.progress.setProgress(Integer.parseInt(courseInfoBean.getVideo_long()));
    }

    class ScheduleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.progress)
        ProgressBar progress;


        public ScheduleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The dimensions are read as floats and cast to int, which drops any fractional pixel.
            int t_b = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_10);
            int l_r = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_15);
            // l_r pads the left and right edges and t_b the top and bottom, since setPadding takes
            // left, top, right, bottom in that order.
            relative.setPadding(l_r, t_b, l_r, t_b);

        }
    }
}
