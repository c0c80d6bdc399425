/*
 * Shows a single-choice list of mechanism names, reusing the item_address row layout. A selected
 * index is kept in the adapter, and setting it rebinds every row so that only the matching row
 * shows its check mark. The row's arrow icon is hidden once when the holder is created.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.MechanismBean;

import app.base.BaseAdapter;

import java.util.List;

public class MechanismAdapter extends BaseAdapter<MechanismBean> {
    /**
     * -1 matches no row, so nothing is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public MechanismAdapter(List<MechanismBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // No empty-view case here: every view type becomes a MechanismViewHolder.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new MechanismViewHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        MechanismViewHolder h = (MechanismViewHolder) holder;
        MechanismBean item = items.get(position);
        h.tvName.setText(item.getIs_Name());
        // Both branches are set on every bind, so a recycled row never keeps an old mark.
        h.ivSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    /**
     * notifyDataSetChanged rebinds all rows, clearing the previous mark and showing the new one in
     * a single call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class MechanismViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name) TextView tvName;
        @BindView(R.id.iv_into) ImageView ivInto;
        @BindView(R.id.iv_select) ImageView ivSelect;

        public MechanismViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden in the constructor rather than in bindItem, because nothing ever shows it
            // again for this holder.
            ivInto.setVisibility(View.GONE);
        }
    }
}
