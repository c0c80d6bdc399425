/*
 * Lists the dates of earlier reports, one row per PreviousReportBean.BabyOldReport. View type 0
 * gets the base adapter's empty view, and other types get an inflated date row whose holder binds
 * its field once. bindItem writes the report date of the item at the same position.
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
import com.lannovia.thousandday_android.model.bean.manage.PreviousReportBean;

import app.base.BaseAdapter;

import java.util.List;

public class ReportDateAdapter extends BaseAdapter<PreviousReportBean.BabyOldReport> {

    public ReportDateAdapter(List<PreviousReportBean.BabyOldReport> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty placeholder view
        if (viewType == 0) {
            // An anonymous holder around the shared emptyView. bindItem skips it by its class
            // check.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_date, parent, false);
            return new ReportDateHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Only real date rows have tvDate, so the empty holder is left alone.
        if (viewHolder instanceof ReportDateHolder) {
            ReportDateHolder holder = (ReportDateHolder) viewHolder;
            // Position maps straight into items, so the list order is the display order.
            PreviousReportBean.BabyOldReport bean = items.get(position);
            holder.tvDate.setText(bean.getReport_date());
        }
    }

    class ReportDateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;

        public ReportDateHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
