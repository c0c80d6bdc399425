/*
 * Adapts a list of CleanBean records for a RecyclerView. Row views come from item_clean, with one
 * special holder wrapping the base adapter's empty view. On binding, each row shows the record's
 * number and name as a title, plus its creator, report type and report time. Items are read from
 * the items list held by BaseAdapter.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CleanBean;

import app.base.BaseAdapter;

import java.util.List;

public class CleanAdapter extends BaseAdapter<CleanBean> {
    public CleanAdapter(List<CleanBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) return new RecyclerView.ViewHolder(emptyView) {
        };
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clean, parent, false);
        return new CleanHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The holder built for the empty view fails this check, so binding leaves it untouched.
        if (holder instanceof CleanHolder) {
            CleanHolder cleanHolder = (CleanHolder) holder;
            CleanBean cleanBean = items.get(position);
            // Joins the two values with one space, e.g. hyno "A01" and cname "Kitchen" give "A01
            // Kitchen".
            cleanHolder.tvTitle.setText(String.format("%s %s", cleanBean.getHyno(), cleanBean.getCname()));
            cleanHolder.tvCreatedName.setText(cleanBean.getCreateuser());
            // Codes 1, 2 and 3 show daily, weekly and monthly report. Any other value leaves the
            // view's current text as is.
            switch (cleanBean.getReporttype()) {
                case 1:
                    cleanHolder.tvReportType.setText("日报");
                    break;
                case 2:
                    cleanHolder.tvReportType.setText("周报");
                    break;
                case 3:
                    cleanHolder.tvReportType.setText("月报");
                    break;
            }
            cleanHolder.tvReportDate.setText(cleanBean.getReporttime());
        }
    }

    class CleanHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_created_name)
        TextView tvCreatedName;
        @BindView(R.id.tv_report_type)
        TextView tvReportType;
        @BindView(R.id.tv_report_date)
        TextView tvReportDate;

        public CleanHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields of this holder from its row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
