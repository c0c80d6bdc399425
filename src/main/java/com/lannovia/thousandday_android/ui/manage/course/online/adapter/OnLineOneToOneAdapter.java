/*
 * Feeds one-to-one online course records into a RecyclerView list. onCreateViewHolder picks
 * between the empty view held by BaseAdapter and an inflated row. bindItem copies one record's
 * baby name and class time, view count, two course titles with video percentages, creator,
 * month/week text and two staff names into the row's views. The row views come from the inner
 * holder, which ButterKnife fills when it is constructed.
 */
package com.lannovia.thousandday_android.ui.manage.course.online.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.OnLineOneToOneBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

public class OnLineOneToOneAdapter extends BaseAdapter<OnLineOneToOneBean> {

    public OnLineOneToOneAdapter(List<OnLineOneToOneBean> items) {
        super(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            // The anonymous holder only wraps emptyView; bindItem skips it because it is not an
            // OnLineOneToOneHolder.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself; the
            // parent is still passed so the row's layout params are resolved.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_onetoone, parent, false);
            return new OnLineOneToOneHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OnLineOneToOneHolder) {
            OnLineOneToOneHolder viewHolder = (OnLineOneToOneHolder) holder;
            OnLineOneToOneBean attendanceBean = items.get(position);
            viewHolder.tvName.setText(String.format("%s %s", attendanceBean.getBaby_name(), attendanceBean.getBaby_class_time()));
            // A zero view count hides the number and shows ivLookNew instead; any other count does
            // the reverse, so exactly one of the two is visible.
            viewHolder.tvLook.setVisibility(attendanceBean.getLook_count() == 0 ? View.GONE : View.VISIBLE);
            viewHolder.ivLookNew.setVisibility(attendanceBean.getLook_count() == 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped in the label: 150 shows as 99+, while 7 shows as 7.
            viewHolder.tvLook.setText(attendanceBean.getLook_count() > 99 ? "99+" : String.valueOf(attendanceBean.getLook_count()));
            // The two course rows are filled only when exactly two class titles are present; null
            // or any other size clears them.
            if (attendanceBean.getClass_title() != null && attendanceBean.getClass_title().size() == 2) {
                viewHolder.tvCourseOne.setText(attendanceBean.getClass_title().get(0).getTitle());
                showProportion(viewHolder.tvCourseNumOne, attendanceBean.getClass_title().get(0).getVideo_proportion());
                viewHolder.tvCourseTwo.setText(attendanceBean.getClass_title().get(1).getTitle());
                showProportion(viewHolder.tvCourseNumTwo, attendanceBean.getClass_title().get(1).getVideo_proportion());
            } else {
                // Clearing is needed because rows are recycled; without it a row would keep the
                // course texts of the record it showed before.
                viewHolder.tvCourseOne.setText("");
                viewHolder.tvCourseNumOne.setText("");
                viewHolder.tvCourseTwo.setText("");
                viewHolder.tvCourseNumTwo.setText("");
            }
            viewHolder.tvCreatedName.setText(attendanceBean.getCreate_user());
            viewHolder.tvBabyWeek.setText(attendanceBean.getMonth_week());
            viewHolder.tvNurturer.setText(SpannableUtil.nullToDash(attendanceBean.getNurse_name()));
            viewHolder.tvCaretaker.setText(SpannableUtil.nullToDash(attendanceBean.getCarer_name()));
        }
    }

    /**
     * Appends a percent sign to the proportion text, with null or empty becoming 0%: "45" shows as
     * 45% and "" as 0%.
     */
    private void showProportion(TextView tvNum, String proportion) {
        tvNum.setText(TextUtils.isEmpty(proportion) ? "0%" : proportion + "%");
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter; its fields are
     * package-private so the binder in this package can assign them.
     */
    class OnLineOneToOneHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_look)
        TextView tvLook;
        @BindView(R.id.iv_look_new)
        ImageView ivLookNew;
        @BindView(R.id.tv_course_one)
        TextView tvCourseOne;
        @BindView(R.id.tv_course_num_one)
        TextView tvCourseNumOne;
        @BindView(R.id.tv_course_two)
        TextView tvCourseTwo;
        @BindView(R.id.tv_course_num_two)
        TextView tvCourseNumTwo;
        @BindView(R.id.tv_created_name)
        TextView tvCreatedName;
        @BindView(R.id.tv_baby_week)
        TextView tvBabyWeek;
        @BindView(R.id.tv_nurturer)
        TextView tvNurturer;
        @BindView(R.id.tv_caretaker)
        TextView tvCaretaker;

        public OnLineOneToOneHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
