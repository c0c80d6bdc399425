/*
 * Lists the weeks of a month as labelled chips, one item per list of DayBean. It highlights two of
 * them: the current week passed in at construction and the week the user has selected. Callers
 * change the selection with setSelectedPosition, which redraws every row so the previous chip
 * loses its selected look.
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

public class WeekAdapter extends BaseAdapter<List<DayBean>> {

    /**
     * Labels are picked by adapter position, so position 0 shows the first entry; there are six
     * labels.
     */
    private String[] weekNames = {"第一周", "第二周", "第三周", "第四周", "第五周", "第六周"};
    private int selectedPosition; // 选中的下标
    private int currentWeek = -1;

    public WeekAdapter(List<List<DayBean>> items, int currentWeek) {
        super(items);
        this.currentWeek = currentWeek;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_week, parent, false);
        return new WeekHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        WeekHolder holder = (WeekHolder) viewHolder;
        // Holders are recycled, so the plain background and colour are restored first; otherwise a
        // row that once showed the current or selected week would keep that style.
        holder.tvWeek.setBackgroundResource(0);
        holder.tvWeek.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_333333));
        holder.tvWeek.setText(weekNames[position]);

        if (currentWeek == position) {
            holder.tvWeek.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_965700));
            holder.tvWeek.setBackgroundResource(R.drawable.circle16_fff8d2);
        }

        // Checked after the current-week branch, so when both match the selected style wins.
        if (selectedPosition == position) {
            holder.tvWeek.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.white));
            holder.tvWeek.setBackgroundResource(R.drawable.circle24_fed412);
        }
    }

    /**
     * 设置选中的位置
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class WeekHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_week)
        TextView tvWeek;

        public WeekHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
