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
import com.lannovia.thousandday_android.model.bean.manage.MomToDoListBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class MomToDoListAdapter extends BaseAdapter<MomToDoListBean> {
    public MomToDoListAdapter(List<MomToDoListBean> items) {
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
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row, while
        // parent's layout params still apply to it.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_todo_list, parent, false);
        return new ToDoListHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ToDoListHolder) {
            ToDoListHolder viewHolder = (ToDoListHolder) holder;

            MomToDoListBean bean = items.get(position);

            ImageUtils.loadImageWithPlaceholder(viewHolder.ivHeader, bean.getBaby_img());
            viewHolder.tvName.setText(bean.getBaby_name());
            // Exactly one of the two labels shows: the boy label when the sex string equals 男, and
            // the girl label for any other value. INVISIBLE rather than GONE keeps the row's
            // spacing the same either way.
            viewHolder.tvBoy.setVisibility(bean.getBaby_sex().equals("男") ? View.VISIBLE : View.INVISIBLE);
            viewHolder.tvGirl.setVisibility(bean.getBaby_sex().equals("男") ? View.INVISIBLE : View.VISIBLE);
            viewHolder.tvCentre.setText(String.format("所属中心/站点：%s", bean.getCenter()));
            viewHolder.tvCaretaker.setText(String.format("照养人：%s", bean.getCarer_name()));
            viewHolder.tvDay.setText(bean.getCountdown());
            viewHolder.tvTime.setText(bean.getEnd_time());
            // Type 1 gets the toy tag and icon, and type 2 the video tag and icon; both also fill
            // the week-age line from getBaby_year. Any other type sets none of these three views,
            // so a recycled holder keeps what it last displayed.
            switch (bean.getType()) {
                case 1:
                    viewHolder.tvTag.setText("玩教具");
                    viewHolder.ivTag.setImageResource(R.mipmap.icon_bj_toy);
                    viewHolder.tvBabyWeek.setText(String.format("周龄：%s", bean.getBaby_year()));
                    break;
                case 2:
                    viewHolder.tvTag.setText("视频");
                    viewHolder.ivTag.setImageResource(R.mipmap.icon_bj_video);
                    viewHolder.tvBabyWeek.setText(String.format("周龄：%s", bean.getBaby_year()));
                    break;
            }
        }
    }

    /**
     * Fields stay package-visible because the binding class assigns them directly.
     * ButterKnife.bind in the constructor runs that binding, so every field is set before bindItem
     * sees the holder.
     */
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

        public ToDoListHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
