/*
 * Shows the time slots of one reservation week, with a single selected slot. selectedPosition
 * drives the alarm icon and, for slots whose getIs_reservation_day() is 1, the outline and text
 * color. Other slots always get one fixed outline and one fixed text color, whatever the
 * selection. setSelectedPosition stores a new index and redraws the whole list so the old
 * selection loses its highlight.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class ReservationAdapter extends BaseAdapter<ReservationInfoBean.WeekInfoBean.TimeConfBean> {

    /**
     * -1 matches no slot, so every row starts unselected.
     */
    private int selectedPosition = -1;

    public ReservationAdapter(List<ReservationInfoBean.WeekInfoBean.TimeConfBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reservation, parent, false);
        return new ReservationHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ReservationHolder reservationHolder = (ReservationHolder) holder;
        ReservationInfoBean.WeekInfoBean.TimeConfBean timeConfBean = items.get(position);
        reservationHolder.tvTime.setText(timeConfBean.getSc_time());
        // The icon follows selection alone, so even a slot whose getIs_reservation_day() is not 1
        // shows the selected icon if its position is chosen.
        reservationHolder.icon.setImageResource(selectedPosition == position ? R.mipmap.icon_alarm_sel : R.mipmap.icon_alarm_default);
        // Only the value 1 gets selection-dependent styling; any other value, such as 0, falls to
        // the fixed style below.
        if (timeConfBean.getIs_reservation_day() == 1) {
            reservationHolder.linear.setBackgroundResource(selectedPosition == position ? R.drawable.circle6_ffaa43_line : R.drawable.circle6_e6e6e6_line);
            // The selected and unselected text colors pair with the selected and unselected
            // outlines set just above.
            reservationHolder.tvTime.setTextColor(MyApplication.getAppContext().getResources().getColor(selectedPosition == position ? R.color.color_965700 : R.color.color_333333));
        } else {
            reservationHolder.linear.setBackgroundResource(R.drawable.circle6_e7e7e7_line);
            reservationHolder.tvTime.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_b0b0b0));
        }
    }

    /**
     * Passing -1, or any index past the end of the list, clears the highlight from every slot.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class ReservationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear)
        LinearLayout linear;
        @BindView(R.id.icon)
        ImageView icon;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public ReservationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
