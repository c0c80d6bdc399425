/*
 * Shows schedule slots as cards and outlines at most one selected card. View type 0 reuses
 * BaseAdapter's emptyView, and every other type inflates item_service_schedule into a
 * ServiceScheduleHolder. bindItem then fills that holder from items at the same position.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.service_schedule.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.ScheduleListBean;

import app.base.BaseAdapter;

import java.util.List;

public class ServiceScheduleAdapter extends BaseAdapter<ScheduleListBean> {
    /**
     * The value -1 means no card is outlined, because no adapter position equals it.
     */
    private int selectedPosition = -1;

    public ServiceScheduleAdapter(List<ScheduleListBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 类型 0 为空数据视图
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_schedule, parent, false);
        return new ServiceScheduleHolder(v);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the empty-state holder, which has no fields to fill.
        if (holder instanceof ServiceScheduleHolder) {
            ServiceScheduleHolder viewHolder = (ServiceScheduleHolder) holder;
            ScheduleListBean scheduleListBean = items.get(position);
            // Only the card whose position equals selectedPosition gets the outlined background.
            viewHolder.linear.setBackgroundResource(selectedPosition == position ? R.drawable.circle10_fff8d2_line : R.drawable.circle10_fff8d2);
            viewHolder.tvWeek.setText(String.format("%s%s", scheduleListBean.getTitle(), scheduleListBean.getApm() == 1 ? "上午" : "下午"));
            // The count is shown in brackets, so 3 becomes (3); it is grey when zero and orange
            // otherwise.
            viewHolder.tvCount.setText(String.format("(%d)", scheduleListBean.getCount()));
            viewHolder.tvCount.setTextColor(MyApplication.getAppContext().getResources().getColor(scheduleListBean.getCount() == 0 ? R.color.color_8e8e8e : R.color.color_fc900f));
        }
    }

    class ServiceScheduleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ServiceScheduleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A full refresh redraws both the previously outlined card and the new one; any int is
     * accepted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
