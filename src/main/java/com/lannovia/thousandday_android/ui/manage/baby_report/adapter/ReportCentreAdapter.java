/*
 * Lists health centres, one row per ReportCentreBean, using the equipment row layout. View type 0
 * gets the base adapter's empty view, and other types get an inflated row. bindItem writes only
 * the centre name, while the count label is blanked once when the holder is built.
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
import com.lannovia.thousandday_android.model.bean.manage.ReportCentreBean;

import app.base.BaseAdapter;

import java.util.List;

public class ReportCentreAdapter extends BaseAdapter<ReportCentreBean> {

    public ReportCentreAdapter(List<ReportCentreBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty placeholder view
        if (viewType == 0) {
            // This anonymous holder has no row fields, which is why bindItem checks the class.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment, parent, false);
            return new ReportCentreHolder(view);
        }

    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        // Leaves the empty-view holder untouched.
        if (viewHolder instanceof ReportCentreHolder) {
            ReportCentreHolder holder = (ReportCentreHolder) viewHolder;
            ReportCentreBean bean = items.get(position);
            holder.tvCentre.setText(bean.getCenter_name());
        }
    }

    class ReportCentreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public ReportCentreHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // bindItem never writes tvNumber, so clearing it here keeps the layout's own text out
            // of every row, recycled ones included.
            tvNumber.setText("");
        }
    }
}
