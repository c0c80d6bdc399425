/*
 * Turns a list of centre beans into rows that show each centre's name and its number of carers in
 * brackets. Rows of type 0 wrap the inherited emptyView; other rows are inflated from the
 * equipment item layout and filled in bindItem.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 照护单元列表适配器
 */
public class EquipmentAdapter extends BaseAdapter<CentreBean> {

    public EquipmentAdapter(List<CentreBean> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 gets a plain holder around emptyView, which bindItem then leaves untouched.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {};
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_equipment, parent, false);
        return new EquipmentHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EquipmentHolder) {
            EquipmentHolder viewHolder = (EquipmentHolder) holder;
            CentreBean entity = items.get(position);
            viewHolder.tvCentre.setText(entity.getCename());
            // The count is written inside full-width brackets with the 人 suffix, so a count of 12
            // shows as （12人）.
            viewHolder.tvNumber.setText(String.format("（%d人）", entity.getCarernums()));
        }
    }

    /**
     * Holder whose two text views are filled by ButterKnife when it is built.
     */
    class EquipmentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public EquipmentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
