/*
 * Shows one row per LearnListBean, with its title, percentage text and a progress bar. The list
 * passed to the constructor is handed to BaseAdapter and read as items in bindItem. The owner
 * therefore changes that same list and then calls notifyDataSetChanged. Each row inflates
 * item_schedule, and its holder binds its views through ButterKnife in the constructor.
 */
package com.lannovia.thousandday_android.ui.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.course.LearnListBean;

import app.base.BaseAdapter;

import java.util.List;

public class ScheduleAdapter extends BaseAdapter<LearnListBean> {

    public ScheduleAdapter(List<LearnListBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent for layout params, but is not attached, so
        // RecyclerView can add it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule,
                parent, false);
        return new ScheduleViewHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ScheduleViewHolder instances.
        ScheduleViewHolder viewHolder = (ScheduleViewHolder) holder;
        LearnListBean item = items.get(position);
        viewHolder.tvTitle.setText(item.getTitle());
        // One value drives both views: a percentage of 45 shows "45%" and sets the bar to 45 on
        // its scale.
        viewHolder.tvPercentage.setText(item.getPercentage() + "%");
        viewHolder.progress.setProgress(item.getPercentage());
    }

    class ScheduleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.progress)
        ProgressBar progress;

        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor happens once per holder, so recycled holders keep their
            // views.
            ButterKnife.bind(this, itemView);
        }
    }
}
