package com.lannovia.thousandday_android.ui.manage.schedule.todolist.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.ToDoListBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class NurseToDoListAdapter extends BaseAdapter<ToDoListBean> {
    public NurseToDoListAdapter(List<ToDoListBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the empty placeholder; the anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_list, parent, false);
        return new ToDoListHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ToDoListHolder) {
            ToDoListHolder viewHolder = (ToDoListHolder) holder;

            ToDoListBean bean = items.get(position);

            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, bean.getBaby_img());
            viewHolder.tvName.setText(bean.getBaby_name());
            // Sex arrives as an int here: 1 shows the boy label, and any other value (0, 2, and so
            // on) shows the girl label.
            viewHolder.tvBoy.setVisibility(bean.getBaby_sex() == 1 ? View.VISIBLE : View.INVISIBLE);
            viewHolder.tvGirl.setVisibility(bean.getBaby_sex() == 1 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.tvCentre.setText(String.format("所属中心/站点：%s", bean.getCenter_name()));
            viewHolder.tvCaretaker.setText(String.format("照养人：%s", bean.getCarer_name()));
            viewHolder.tvDay.setText(bean.getCount_down());
            viewHolder.tvTime.setText(bean.getEnd_time());

            // Reset before the switch, so a holder that last showed an agreed or refused course
            // carries no stale status onto a row that should have none; only the status 1 and 3
            // branch turns it back on.
            viewHolder.tvStatus.setVisibility(View.GONE);
            // need_type values outside 1 to 3 match no case, leaving the tag, icon, week line and
            // date visibility as the recycled holder last had them.
            switch (bean.getNeed_type()) {
                case 1:
                    viewHolder.tvTag.setText("课程");
                    viewHolder.ivTag.setImageResource(R.mipmap.icon_bj_course);
                    // Course rows reuse the week-age view for the booking time, still read from
                    // getBaby_month_week, and hide the countdown, the day block and the end time.
                    viewHolder.tvBabyWeek.setText(String.format("约课时间：%s", bean.getBaby_month_week()));
                    viewHolder.tvCountdown.setVisibility(View.GONE);
                    viewHolder.llDay.setVisibility(View.GONE);
                    viewHolder.tvTime.setVisibility(View.GONE);
                    // Status 1 shows 已同意 (agreed) in color_2FC624 and status 3 shows 已拒绝 (refused)
                    // in color_FF5C5C; any other status leaves the label hidden.
                    if (bean.getReservation_status() == 1 || bean.getReservation_status() == 3) {
                        viewHolder.tvStatus.setVisibility(View.VISIBLE);
                        viewHolder.tvStatus.setText(bean.getReservation_status() == 1 ? "已同意" : "已拒绝");
                        viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(bean.getReservation_status() == 1 ? R.color.color_2FC624 : R.color.color_FF5C5C));
                    }
                    break;
                case 2:
                    viewHolder.tvTag.setText("视频");
                    viewHolder.ivTag.setImageResource(R.mipmap.icon_bj_video);
                    viewHolder.tvBabyWeek.setText(String.format("周龄：%s", bean.getBaby_month_week()));
                    // Turned back on because a recycled holder may come from a course row that hid
                    // these views.
                    viewHolder.tvCountdown.setVisibility(View.VISIBLE);
                    viewHolder.llDay.setVisibility(View.VISIBLE);
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    viewHolder.tvTag.setText("衔接课");
                    viewHolder.ivTag.setImageResource(R.mipmap.icon_bj_connection_course);
                    viewHolder.tvBabyWeek.setText(String.format("周龄：%s", bean.getBaby_month_week()));
                    viewHolder.tvCountdown.setVisibility(View.VISIBLE);
                    viewHolder.llDay.setVisibility(View.VISIBLE);
                    viewHolder.tvTime.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    class ToDoListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_boy)
        TextView tvBoy;
        @BindView(R.id.tv_girl)
        TextView tvGirl;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_baby_week)
        TextView tvBabyWeek;
        @BindView(R.id.tv_caretaker)
        TextView tvCaretaker;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_countdown)
        TextView tvCountdown;
        @BindView(R.id.ll_day)
        LinearLayout llDay;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;

        public ToDoListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
