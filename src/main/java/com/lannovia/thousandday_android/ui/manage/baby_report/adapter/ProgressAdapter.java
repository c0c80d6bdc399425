/*
 * Shows one progress row per BabyReportBean.DetailsBean, with the carer name, a percentage label
 * and a progress bar. onCreateViewHolder always inflates a schedule row, and its holder binds its
 * views and sets its padding once. bindItem fills that row from the item at the same position.
 */
package com.lannovia.thousandday_android.ui.manage.baby_report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;

import app.base.BaseAdapter;

import java.util.List;

public class ProgressAdapter extends BaseAdapter<BabyReportBean.DetailsBean> {

    public ProgressAdapter(List<BabyReportBean.DetailsBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_schedule, parent, false);
        return new ProgressHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Cast without a type check, since every holder this adapter creates is a ProgressHolder.
        ProgressHolder holder = (ProgressHolder) viewHolder;
        BabyReportBean.DetailsBean bean = items.get(position);
        holder.tvTitle.setText(bean.getCarer_name());
        // "%%" prints a literal percent sign, so a class time of "72.6" shows as "72.6%".
        holder.tvPercentage.setText(String.format("%s%%", bean.getClass_time()));
        // Parsing and then casting truncates, so "72.6" sets the bar to 72. A null value or
        // non-numeric text throws here.
        holder.progress.setProgress((int) Double.parseDouble(bean.getClass_time()));
    }

    class ProgressHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.relative)
        RelativeLayout relative;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_percentage)
        TextView tvPercentage;
        @BindView(R.id.progress)
        ProgressBar progress;

        public ProgressHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getDimension returns pixels as a float, and the cast drops the fraction. Horizontal
            // padding goes on the left and right, vertical padding on the top and bottom.
            int vertical = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_10);
            int horizontal = (int) MyApplication.getAppContext().getResources().getDimension(R.dimen.dp_20);
            relative.setPadding(horizontal, vertical, horizontal, vertical);
        }
    }
}
