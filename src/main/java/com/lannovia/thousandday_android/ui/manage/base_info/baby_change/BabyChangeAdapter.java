/*
 * Lists baby change records. Each row shows the baby name with its code, a coloured review status,
 * the changed attribute, the centre and the date. View type 0 yields a holder around the inherited
 * emptyView instead of an inflated row. bindItem skips such holders and fills only
 * BabyChangeHolder rows from the item at that position in items.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_change;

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
import com.lannovia.thousandday_android.model.bean.manage.BabyChangeBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 宝宝变更记录适配器.
 */
public class BabyChangeAdapter extends BaseAdapter<BabyChangeBean> {


    public BabyChangeAdapter(List<BabyChangeBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps emptyView;
            // it has no fields to bind.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_change, parent, false);
        return new BabyChangeHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Empty-view holders fail this check and are left as they are, so items is never indexed
        // while the list shows its empty state.
        if (holder instanceof BabyChangeHolder) {
            BabyChangeHolder viewHolder = (BabyChangeHolder) holder;
            BabyChangeBean changeBean = items.get(position);

            // Name and code are joined by one space; for example, name "Lily" and code "A01" give
            // "Lily A01".
            viewHolder.tvTitle.setText(String.format("%s %s", changeBean.getBabyname(), changeBean.getCodes()));
            // Result 0 picks one of two pending labels depending on whether getIsAdmin is 1, while
            // results 1 and 2 have fixed labels. Each case also sets its own colour. Any other
            // result sets neither text nor colour.
            switch (changeBean.getResult()) {
                case 0: {
                    viewHolder.tvStatus.setText(changeBean.getIsAdmin() == 1 ? "待审核" : "审核中");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_fc900f));
                    break;
                }
                case 1: {
                    viewHolder.tvStatus.setText("已完成");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_2FC624));
                    break;
                }
                case 2: {
                    viewHolder.tvStatus.setText("已拒绝");
                    viewHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(R.color.color_FF5C5C));
                    break;
                }
            }
            // Type codes 1 to 5 select the label of the changed attribute.
            // BabyChangeDetailActivity.showDetail holds the same mapping, so a new type code needs
            // a case in both places. Other codes set no text.
            switch (changeBean.getType()) {
                case 1: {
                    viewHolder.tvContent.setText("宝宝状态");
                    break;
                }
                case 2: {
                    viewHolder.tvContent.setText("负责养育师");
                    break;
                }
                case 3: {
                    viewHolder.tvContent.setText("所属中心/站点");
                    break;
                }
                case 4: {
                    viewHolder.tvContent.setText("服务类型");
                    break;
                }
                case 5: {
                    viewHolder.tvContent.setText("负责养育员");
                    break;
                }
            }
            viewHolder.tvCentre.setText(changeBean.getCentre());
            viewHolder.tvTime.setText(changeBean.getDate());
        }
    }


    /**
     * Views are injected by ButterKnife in the constructor, so every field is set once the holder
     * exists.
     */
    class BabyChangeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public BabyChangeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
