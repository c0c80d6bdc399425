/*
 * Renders parenting records as list rows. A row shows the subject date (optionally prefixed by the
 * baby's name), a colored class status, a fill/view/edit action label, the creator, the baby's age
 * in months and weeks, and the nurturer. View type 0 gets a bare holder around BaseAdapter's
 * emptyView. bindItem skips that holder by checking the holder's class, so only real rows are
 * filled.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.ParentingBean;

import app.base.BaseAdapter;
import app.util.SpannableUtil;

import java.util.List;

/**
 * 育儿列表
 */

public class ParentingAdapter extends BaseAdapter<ParentingBean> {
    /**
     * When true, the title line shows the baby's name as well as the date. This is fixed per
     * adapter instance.
     */
    private boolean showBabyName;

    public ParentingAdapter(List<ParentingBean> parentingBeans, boolean showBabyName) {
        super(parentingBeans);
        this.showBabyName = showBabyName;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The empty holder wraps the shared emptyView directly instead of inflating a layout.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parenting, parent, false);
        return new ParentingHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The class check keeps the empty-view holder from being cast or read from items.
        if (holder instanceof ParentingHolder) {
            ParentingHolder viewHolder = (ParentingHolder) holder;
            ParentingBean bean = items.get(position);
            // With the flag on, the name and date are joined by one space, e.g. name "Mia" and
            // date "X" give "Mia X".
            if (showBabyName) {
                viewHolder.tvName.setText(String.format("%s %s", bean.getBabyName(), bean.getSubjectDate()));
            } else {
                viewHolder.tvName.setText(bean.getSubjectDate());
            }
            // Status labels: 0 is waiting for class (orange), 1 and 3 are class attended (green),
            // 2 is overdue (red).
            switch (bean.getStatus()) {
                case 0:
                    viewHolder.tvStatus.setText("待上课");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                    break;
                case 1:
                    viewHolder.tvStatus.setText("已上课");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    break;
                case 2:
                    viewHolder.tvStatus.setText("已逾期");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                    break;
                case 3:
                    viewHolder.tvStatus.setText("已上课");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    break;
            }

            // statusB drives the action button. 0 shows "fill in" and 1 shows "view", both on the
            // yellow background. 2 shows "edit" with grey text on an outlined grey background.
            switch (bean.getStatusB()) {
                case 0:
                    viewHolder.tvSee.setText("填写");
                    viewHolder.tvSee.setBackgroundResource(R.drawable.circle24_fed412);
                    viewHolder.tvSee.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_965700));
                    break;
                case 1:
                    viewHolder.tvSee.setText("查看");
                    viewHolder.tvSee.setBackgroundResource(R.drawable.circle24_fed412);
                    viewHolder.tvSee.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_965700));
                    break;
                case 2:
                    viewHolder.tvSee.setText("编辑");
                    viewHolder.tvSee.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_555555));
                    viewHolder.tvSee.setBackgroundResource(R.drawable.circle24_d7d7d7_line);
                    break;
            }

            viewHolder.tvCreatedName.setText(bean.getCreateUser());
            // Example: month 3 and week 2 produce "第3个月第2周", that is month 3, week 2.
            viewHolder.tvBabyWeeks.setText(String.format("第%d个月第%d周", bean.getMonth(), bean.getWeek()));
            viewHolder.tvNurturer.setText(SpannableUtil.nullToDash(bean.getNurtur()));
        }
    }

    class ParentingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_created_name)
        TextView tvCreatedName;
        @BindView(R.id.tv_baby_weeks)
        TextView tvBabyWeeks;
        @BindView(R.id.tv_nurturer)
        TextView tvNurturer;
        @BindView(R.id.tv_see)
        TextView tvSee;

        public ParentingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
