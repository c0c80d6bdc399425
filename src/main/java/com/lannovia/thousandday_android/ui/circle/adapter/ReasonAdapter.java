/*
 * Shows report reasons as a single-choice list of checkboxes. The adapter keeps the chosen index,
 * and each bind checks only the row whose position matches it.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.ReportBean;

import app.base.BaseAdapter;

import java.util.List;

public class ReasonAdapter extends BaseAdapter<ReportBean> {
    /**
     * -1 leaves every box unchecked until a selection is made.
     */
    private int selectedPosition = -1;

    public ReasonAdapter(List<ReportBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reason, parent, false);
        return new ReasonHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ReasonHolder h = (ReasonHolder) holder;
        ReportBean item = items.get(position);
        h.tvContent.setText(item.getTitle());
        // Setting the checked state on every bind overrides any toggle the CheckBox made on its
        // own and any state left over from recycling.
        h.tvContent.setChecked(selectedPosition == position);
    }

    /**
     * Rebinding all rows with notifyDataSetChanged keeps at most one box checked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class ReasonHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content) CheckBox tvContent;

        public ReasonHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
