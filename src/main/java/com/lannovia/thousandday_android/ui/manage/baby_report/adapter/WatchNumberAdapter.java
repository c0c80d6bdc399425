/*
 * Shows a baby report's DetailsBean entries as rows that pair a count with a carer's name.
 * onCreateViewHolder inflates the row layout and wraps it in a WatchNumberHolder, whose
 * constructor binds the two text views through ButterKnife. bindItem then reads the entry at the
 * row's position from the inherited items list and writes its class number and carer name into
 * those views.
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
import com.lannovia.thousandday_android.model.bean.manage.BabyReportBean;

import app.base.BaseAdapter;

import java.util.List;

public class WatchNumberAdapter extends BaseAdapter<BabyReportBean.DetailsBean> {

    public WatchNumberAdapter(List<BabyReportBean.DetailsBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_number, parent, false);
        return new WatchNumberHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail because onCreateViewHolder only creates WatchNumberHolder here,
        // with no separate empty-view type.
        WatchNumberHolder viewHolder = (WatchNumberHolder) holder;
        BabyReportBean.DetailsBean detailsBean = items.get(position);

        viewHolder.tvCount.setText(detailsBean.getClass_num());
        viewHolder.tvName.setText(detailsBean.getCarer_name());
    }


    /**
     * Fields stay package-private so the generated binding class in this package can assign them
     * and null them again.
     */
    class WatchNumberHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_name)
        TextView tvName;

        public WatchNumberHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
