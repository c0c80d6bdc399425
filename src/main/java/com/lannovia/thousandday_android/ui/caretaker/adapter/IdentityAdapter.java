/*
 * Lists string options as checkboxes, with at most one shown checked. selectedPosition is the only
 * selection state: bindItem checks a row exactly when its position equals it. setSelectedPosition
 * replaces it and redraws every row, so the previously checked row is cleared too.
 */
package com.lannovia.thousandday_android.ui.caretaker.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;

import app.base.BaseAdapter;

import java.util.List;

public class IdentityAdapter extends BaseAdapter<String> {

    /**
     * -1 matches no row, so nothing is checked until a selection is set.
     */
    private int selectedPosition = -1;

    public IdentityAdapter(List<String> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_identity, parent, false);
        return new IdentityHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        IdentityHolder identityHolder = (IdentityHolder) holder;
        identityHolder.checkbox.setText(items.get(position));
        identityHolder.checkbox.setChecked(selectedPosition == position);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Any value outside 0..size-1, such as -1, clears the check from all rows. For example,
     * setting 2 and then 0 leaves only row 0 checked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    class IdentityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        public IdentityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
