/*
 * Lists reservation weeks, with one selectable week. For each week bindItem sets the title, then
 * styles the row from two inputs: whether its position equals selectedPosition, and whether
 * getIs_reservation() is 1. Bookable weeks get a selection-dependent outline and title color and
 * the label "bookable". Other weeks get a fixed outline, a fixed title color and the label "fully
 * booked".
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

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
import com.lannovia.thousandday_android.model.bean.caretaker.ReservationInfoBean;

import app.base.BaseAdapter;

import java.util.List;

public class ReservationWeekAdapter extends BaseAdapter<ReservationInfoBean.WeekInfoBean> {

    /**
     * -1 matches no week, so no row is highlighted until a selection is set.
     */
    private int selectedPosition = -1;

    public ReservationWeekAdapter(List<ReservationInfoBean.WeekInfoBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation_week, parent, false);
        return new WeekHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        WeekHolder weekHolder = (WeekHolder) holder;
        ReservationInfoBean.WeekInfoBean weekInfoBean = items.get(position);
        weekHolder.tvWeek.setText(weekInfoBean.getWe_Title());
        // The status label's color depends only on selection, so a fully booked week that is
        // selected still gets the selected color.
        weekHolder.tvReservation.setTextColor(MyApplication.getAppContext().getResources().getColor(selectedPosition == position ? R.color.color_965700 : R.color.color_bfbfbf));
        // Only 1 counts as bookable; 0 or any other value takes the fully booked branch.
        if (weekInfoBean.getIs_reservation() == 1) {
            weekHolder.linear.setBackgroundResource(selectedPosition == position ? R.drawable.circle6_ffaa43_line : R.drawable.circle6_e6e6e6_line);
            weekHolder.tvWeek.setTextColor(MyApplication.getAppContext().getResources().getColor(selectedPosition == position ? R.color.color_965700 : R.color.color_333333));
            // （可预约） means "bookable".
            weekHolder.tvReservation.setText("（可预约）");
        } else {
            weekHolder.linear.setBackgroundResource(R.drawable.circle6_e7e7e7_line);
            weekHolder.tvWeek.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_bfbfbf));
            // （已约满） means "fully booked".
            weekHolder.tvReservation.setText("（已约满）");
        }
    }

    /**
     * Replaces the single selected index and redraws all rows; -1 clears the selection.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class WeekHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.tv_week)
        TextView tvWeek;
        @BindView(R.id.tv_reservation)
        TextView tvReservation;

        public WeekHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
