/*
 * Shows a strip of months built from DayBean items. Each cell reads "<month>月". The current month
 * gets a highlight, and the selected index gets a stronger style. setSelectedPosition stores the
 * index and redraws every row, so the old and new selections both update.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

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
import com.lannovia.thousandday_android.model.bean.other.DayBean;

import app.base.BaseAdapter;

import java.util.List;

public class MonthAdapter extends BaseAdapter<DayBean> {

    public MonthAdapter(List<DayBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month, parent, false);
        return new MonthHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        MonthHolder viewHolder = (MonthHolder) holder;
        DayBean dayBean = items.get(position);
        // For example, getMonth() returning 3 gives "3月".
        viewHolder.tvMonth.setText(String.format("%d月", dayBean.getMonth()));
        // Background and color are reset before the highlights are applied, because recycled
        // holders keep their earlier style.
        viewHolder.tvMonth.setBackgroundResource(0);
        viewHolder.tvMonth.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_333333));
        if (dayBean.isCurrentMonth()) {
            viewHolder.tvMonth.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_965700));
            viewHolder.tvMonth.setBackgroundResource(R.drawable.circle16_fff8d2);
        }
        // The selection check runs last, so a selected current month shows the selected style and
        // not the current month style.
        if (selectedPosition == position) {
            viewHolder.tvMonth.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.white));
            viewHolder.tvMonth.setBackgroundResource(R.drawable.circle24_fed412);
        }
    }

    /**
     * This starts at 0, so the first month looks selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redrawing all rows clears the style on the previously selected month, without tracking
        // which one it was.
        notifyDataSetChanged();
    }

    class MonthHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;

        public MonthHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
