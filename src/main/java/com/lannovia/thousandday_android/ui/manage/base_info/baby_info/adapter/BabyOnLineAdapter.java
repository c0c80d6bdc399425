/*
 * Lists OnLineOneToOneBean entries as item_online_course rows. Each row shows a title, a view
 * counter, up to two course titles with their video progress, and a content line. View type 0
 * returns a holder around the base adapter's emptyView, and bindItem fills only BabyOnLineHolder
 * instances. setScheduleText formats each progress value as a percentage.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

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

import java.util.List;

public class BabyOnLineAdapter extends BaseAdapter<OnLineOneToOneBean> {

    public BabyOnLineAdapter(List<OnLineOneToOneBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 wraps the empty view
        if (viewType == 0) {
            // This holder is not a BabyOnLineHolder, so bindItem skips it.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        // With attachToRoot false, the RecyclerView attaches the row itself while the parent's
        // layout params are still used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_course, parent, false);
        return new BabyOnLineHolder(view);

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BabyOnLineHolder) {
            BabyOnLineHolder holder = (BabyOnLineHolder) viewHolder;
            OnLineOneToOneBean bean = items.get(position);
            holder.tvTitle.setText(bean.getMonth_week());
            // A look count of 0 swaps the counter for the ivLookNew image. The two views are never
            // visible at the same time.
            holder.tvBrowse.setVisibility(bean.getLook_count() == 0 ? View.GONE : View.VISIBLE);
            holder.ivLookNew.setVisibility(bean.getLook_count() == 0 ? View.VISIBLE : View.GONE);
            // Counts above 99 are capped in the label. For example, 150 shows 99+ while 99 shows
            // 99.
            holder.tvBrowse.setText(bean.getLook_count() > 99 ? "99+" : String.valueOf(bean.getLook_count()));
            // class_title entries at indexes 0 and 1 fill the two course rows, and a row with no
            // entry is cleared.
            int titleCount = bean.getClass_title() == null ? 0 : bean.getClass_title().size();
            // All four course fields are blanked first because holders are recycled. Without this,
            // a bean with fewer titles would show text left over from an earlier row.
            holder.tvCourseOne.setText("");
            holder.tvScheduleOne.setText("");
            holder.tvCourseTwo.setText("");
            holder.tvScheduleTwo.setText("");
            if (titleCount > 0) {
                holder.tvCourseOne.setText(bean.getClass_title().get(0).getTitle());
                setScheduleText(holder.tvScheduleOne, bean.getClass_title().get(0).getVideo_proportion());
            }
            // Entries beyond index 1 are not shown.
            if (titleCount > 1) {
                holder.tvCourseTwo.setText(bean.getClass_title().get(1).getTitle());
                setScheduleText(holder.tvScheduleTwo, bean.getClass_title().get(1).getVideo_proportion());
            }
            // The class_info value is inserted after a fixed label prefix. String.format renders a
            // null value as the text null.
            holder.tvContent.setText(String.format("玩教具：%s", bean.getClass_info()));
        }
    }

    /**
     * Appends a percent sign to the raw progress string and treats null or empty as 0. For
     * example, 45 becomes 45% and an empty value becomes 0%. The string is not parsed as a number,
     * so it is shown as received.
     */
    private void setScheduleText(TextView textView, String schedule) {
        String result = TextUtils.isEmpty(schedule) ? "0%" : schedule + "%";
        textView.setText(result);
    }

    class BabyOnLineHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_browse)
        TextView tvBrowse;
        @BindView(R.id.tv_course_one)
        TextView tvCourseOne;
        @BindView(R.id.tv_schedule_one)
        TextView tvScheduleOne;
        @BindView(R.id.tv_course_two)
        TextView tvCourseTwo;
        @BindView(R.id.tv_schedule_two)
        TextView tvScheduleTwo;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_look_new)
        ImageView ivLookNew;

        public BabyOnLineHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
