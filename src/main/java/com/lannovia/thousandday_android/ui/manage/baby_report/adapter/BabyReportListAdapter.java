/*
 * Shows a list of baby reports, one row per BabyReportBean. onCreateViewHolder returns either the
 * base adapter's empty view or an inflated report row, whose views ButterKnife binds in the holder
 * constructor. bindItem then copies the bean at the same position into that row. The sex label's
 * text, colour, background and icon all follow one test on the baby's sex code.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class BabyReportListAdapter extends BaseAdapter<BabyReportBean> {

    public BabyReportListAdapter(List<BabyReportBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty placeholder view
        if (viewType == 0) {
            // Wraps the shared emptyView in an anonymous holder with no bound fields. bindItem
            // recognises it by its class and leaves it alone.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            // Inflated with attachToRoot false, so the RecyclerView adds the row itself later
            // while parent still supplies the layout parameters.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_baby_report_list, parent, false);
            return new BabyReportListHolder(view);
        }

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Skips the empty-view holder, which has none of the row fields.
        if (viewHolder instanceof BabyReportListHolder) {
            BabyReportListHolder holder = (BabyReportListHolder) viewHolder;
            // Position indexes items directly, so rows and list entries must stay in the same
            // order.
            BabyReportBean bean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(holder.ivHeader, bean.getBaby_img());
            holder.tvBabyName.setText(bean.getBaby_name());
            // Only a code of 1 takes the boy text, colour, background and icon. Every other value,
            // such as 0 or 2, takes the girl set.
            holder.tvSex.setText(bean.getBaby_sex() == 1 ? "男" : "女");
            holder.tvSex.setTextColor(MyApplication.getAppContext().getResources().getColor(bean.getBaby_sex() == 1 ? R.color.color_53A9D7 : R.color.color_D77ABC));
            holder.tvSex.setBackgroundResource(bean.getBaby_sex() == 1 ? R.drawable.circle10_e8f8fd : R.drawable.circle10_fdf1fb);
            // The icon goes in the left slot. The three nulls leave the top, right and bottom
            // slots empty.
            holder.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                    MyApplication.getAppContext().getResources().getDrawable(bean.getBaby_sex() == 1 ? R.mipmap.icon_sex_boy : R.mipmap.icon_sex_girl), null, null, null);
            holder.tvDate.setText(bean.getSend_date());
            // Each label is a fixed prefix followed by the bean value. String.format writes a null
            // value as the text "null".
            holder.tvCentre.setText(String.format("所属中心/站点：%s", bean.getCenter_name()));
            holder.tvHealthCenter.setText(String.format("所属卫生院：%s", bean.getMember_name()));
            holder.tvBabyWeek.setText(String.format("周龄：%s", bean.getBaby_month()));
            holder.tvCaretaker.setText(String.format("认证照养人：%s", bean.getCarer_name()));
        }
    }

    class BabyReportListHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_health_center)
        TextView tvHealthCenter;
        @BindView(R.id.tv_baby_week)
        TextView tvBabyWeek;
        @BindView(R.id.tv_caretaker)
        TextView tvCaretaker;

        public BabyReportListHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor means each holder looks up its views once, not on every
            // rebind.
            ButterKnife.bind(this, itemView);
        }
    }
}
