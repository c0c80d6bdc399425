/*
 * Shows AddressBean entries as rows, each with a name, an arrow and a check mark. The hosting
 * screen gives the list through the constructor, can hide the arrow on every row, and marks one
 * row as selected. bindItem reads these two flags for each row as it is drawn.
 */
package com.lannovia.thousandday_android.ui.location;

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
import com.lannovia.thousandday_android.model.bean.other.AddressBean;

import app.base.BaseAdapter;

import java.util.List;

public class AddressAdapter extends BaseAdapter<AddressBean> {

    /**
     * -1 matches no row, since positions start at 0, so no check mark shows until a selection is
     * made.
     */
    private int selectedPosition = -1;
    private boolean hideArrow;

    public AddressAdapter(List<AddressBean> addressList) {
        super(addressList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressViewHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        AddressViewHolder viewHolder = (AddressViewHolder) holder;
        viewHolder.tvName.setText(items.get(position).getName());
        viewHolder.ivInto.setVisibility(hideArrow ? View.GONE : View.VISIBLE);
        viewHolder.ivSelect.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
    }

    /**
     * Does not redraw rows itself, so it only affects rows bound after the call. AreaActivity sets
     * it before attaching the adapter.
     */
    public void setHideArrow(boolean hideArrow) {
        this.hideArrow = hideArrow;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;

        // Redraws every row so the previously checked row hides its mark. Selecting row 2 and then
        // row 5 hides row 2's check and shows row 5's.
        notifyDataSetChanged();
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
