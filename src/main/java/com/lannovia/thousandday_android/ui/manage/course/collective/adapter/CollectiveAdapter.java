/*
 * Turns a list of ActivityBean entries into rows for the collective activity list, and gives an
 * empty-state row for view type 0. Each row shows the title with its creation time, a status
 * label, the creator, a headcount and the centre name. Status 1 gets different labels, colours and
 * button styles from every other status. This matches the list screen, which opens status 1 rows
 * for viewing and all others for editing.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.ActivityBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 功能描述：课程管理模块-集体活动列表适配器
 */
public class CollectiveAdapter extends BaseAdapter<ActivityBean> {

    public CollectiveAdapter(List<ActivityBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 视图类型 0 为空数据视图
        if (viewType == 0) {
            // Wraps the emptyView inherited from the base adapter. This holder has no fields, so
            // bindItem skips it.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collective, parent, false);
        return new CollectiveHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The empty-view holder fails this check, so nothing is bound for it.
        if (holder instanceof CollectiveHolder) {
            CollectiveHolder collectiveHolder = (CollectiveHolder) holder;

            ActivityBean bean = items.get(position);
            // Example: title "A" and create time "T" give the text "A T".
            collectiveHolder.tvName.setText(String.format("%s %s", bean.getTitle(), bean.getCreateTime()));
            // Any status other than 1, not just one particular value, is shown as a draft.
            collectiveHolder.tvStatus.setText(bean.getStatus() == 1 ? "生效" : "草稿");
            collectiveHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources()
                    .getColor(bean.getStatus() == 1
                            ? R.color.color_2FC624
                            : R.color.color_fc900f));
            collectiveHolder.tvCreatedName.setText(bean.getCreateuser());
            // The count is followed by the 人 unit, so a count of 12 is shown as "12人".
            collectiveHolder.tvBabyNumber.setText(String.format("%d人", bean.getCount()));
            collectiveHolder.tvCentre.setText(bean.getCname());

            // The action reads view for status 1 and edit for any other status, which matches
            // where onItemClick in the list screen sends the tap.
            collectiveHolder.tvSee.setText(bean.getStatus() == 1 ? "查看" : "编辑");
            collectiveHolder.tvSee.setTextColor(MyApplication.getAppContext().getResources()
                    .getColor(bean.getStatus() == 1
                            ? R.color.color_965700
                            : R.color.color_555555));
            collectiveHolder.tvSee.setBackgroundResource(bean.getStatus() == 1
                    ? R.drawable.circle24_fed412
                    : R.drawable.circle24_d7d7d7_line);
        }
    }

    class CollectiveHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_created_name)
        TextView tvCreatedName;
        @BindView(R.id.tv_baby_number)
        TextView tvBabyNumber;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_see)
        TextView tvSee;

        public CollectiveHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
