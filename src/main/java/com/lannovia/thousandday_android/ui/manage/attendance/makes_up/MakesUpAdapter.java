/*
 * Binds make-up clock-in requests into list rows showing an avatar, the applicant name, the apply
 * time, a colored status label, the requested clock time and the reason. The base adapter holds
 * the items and an empty view. onCreateViewHolder returns a plain holder around that empty view
 * for view type 0 and a MakesUpHolder otherwise. bindItem fills only MakesUpHolder instances.
 */
package com.lannovia.thousandday_android.ui.manage.attendance.makes_up;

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
import com.lannovia.thousandday_android.model.bean.manage.CardReplacementBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class MakesUpAdapter extends BaseAdapter<CardReplacementBean> {

    /**
     * Affects only the status 1 label: reviewers see "待审核" and applicants see "审核中".
     */
    private boolean isAudit;

    public MakesUpAdapter(List<CardReplacementBean> items, boolean isAudit) {
        super(items);
        this.isAudit = isAudit;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 is the empty state; its holder wraps emptyView as is and bindItem never
        // fills it.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_makes_up, parent, false);
        return new MakesUpHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the empty holder, which has no row fields.
        if (holder instanceof MakesUpHolder) {
            MakesUpHolder makesUpHolder = (MakesUpHolder) holder;
            CardReplacementBean bean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(makesUpHolder.ivHeader, bean.getHeader());
            makesUpHolder.tvName.setText(bean.getApplyuser());
            // The raw applytime string follows the fixed prefix "申请时间：".
            makesUpHolder.tvApplyTime.setText(String.format("申请时间：%s", bean.getApplytime()));

            // Each of the four handled status values sets both the text and a color resource, so a
            // recycled row never pairs one status's text with another's color.
            switch (bean.getStatus()) {
                case 1:
                    makesUpHolder.tvStatus.setText(isAudit ? "待审核" : "审核中");
                    makesUpHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                    break;
                case 2:
                    makesUpHolder.tvStatus.setText("已同意");
                    makesUpHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    break;
                case 3:
                    makesUpHolder.tvStatus.setText("已拒绝");
                    makesUpHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                    break;
                case 4:
                    makesUpHolder.tvStatus.setText("作废");
                    makesUpHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_81888e));
                    break;
            }
            makesUpHolder.tvCardTime.setText(bean.getSupplytime());
            makesUpHolder.tvReason.setText(bean.getReason());
        }
    }

    class MakesUpHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_apply_time)
        TextView tvApplyTime;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_card_time)
        TextView tvCardTime;
        @BindView(R.id.tv_reason)
        TextView tvReason;

        public MakesUpHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields from the inflated row before the holder is returned to
            // the list.
            ButterKnife.bind(this, itemView);
        }
    }
}
