/*
 * Shows a calendar grid of days. bindItem styles each cell in layers, and each later layer wins.
 * First it resets the background, then it colors the number by whether the day is in the current
 * month, then it highlights today, and last it shows the selected cell. A tag marker appears for
 * days whose value is 1. The selected index is stored through setSelectedPosition.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.clock_in.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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

public class DateAdapter extends BaseAdapter<DayBean> {

    public DateAdapter(List<DayBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_date, parent, false);
        return new DateHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        DateHolder viewHolder = (DateHolder) holder;
        DayBean dayBean = items.get(position);
        // The background is cleared first, so a recycled cell loses any earlier today or selection
        // circle.
        viewHolder.rlContent.setBackgroundResource(0);
        // Days outside the current month get the lighter color.
        viewHolder.tvContent.setTextColor(MyApplication.getAppContext().getResources().getColor(dayBean.isCurrentMonth() ? R.color.color_333333 : R.color.color_bfbfbf));
        if (dayBean.isCurrentDay()) {
            viewHolder.tvContent.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_965700));
            viewHolder.rlContent.setBackgroundResource(R.drawable.circle_fff8d2);
        }
        viewHolder.tvContent.setText(String.valueOf(dayBean.getDay()));
        // Selection is applied after the today style, so a selected today cell shows white text on
        // the selected circle.
        if (selectedPosition == position) {
            viewHolder.rlContent.setBackgroundResource(R.drawable.circle_fed412);
            viewHolder.tvContent.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.white));
        }
        viewHolder.tvTag.setVisibility(dayBean.getValue() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Java starts this int at 0, so cell 0 counts as selected until setSelectedPosition is called.
     */
    private int selectedPosition;

    /**
     * This only stores the index. Unlike MonthAdapter it does not notify, so the new selection
     * appears after the caller refreshes the list.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    class DateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_tag)
        View tvTag;

        public DateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
