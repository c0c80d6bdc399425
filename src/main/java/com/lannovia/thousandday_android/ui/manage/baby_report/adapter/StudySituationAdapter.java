/*
 * Lists per-carer viewing counts, one row per BabyReportBean.DetailsBean. View type 0 gets the
 * base adapter's empty view, and other types get an inflated study row. bindItem writes the carer
 * name with a fixed suffix and the count from the item at the same position.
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

public class StudySituationAdapter extends BaseAdapter<BabyReportBean.DetailsBean> {

    public StudySituationAdapter(List<BabyReportBean.DetailsBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty placeholder view
        if (viewType == 0) {
            // An anonymous holder around emptyView with no fields, hence the class check in
            // bindItem.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_situation, parent, false);
            return new StudySituationHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof StudySituationHolder) {
            StudySituationHolder holder = (StudySituationHolder) viewHolder;
            BabyReportBean.DetailsBean bean = items.get(position);
            // The suffix follows the name directly, with no space, and a null name is written as
            // the text "null".
            holder.tvName.setText(String.format("%s实看", bean.getCarer_name()));
            holder.tvCount.setText(bean.getClass_really());
        }
    }

    class StudySituationHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public StudySituationHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, not on each bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
