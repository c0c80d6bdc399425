/*
 * Lists EthnicBean entries, each with its name and a selection mark. The mark reflects whether a
 * caller-supplied map holds the entry's id. toggleSelection adds or removes a single entry, and
 * selectSingle replaces the map's contents with one entry. Both then redraw every row. mode
 * decides how unselected rows look: mode 2 shows an empty mark.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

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
import com.lannovia.thousandday_android.model.bean.other.EthnicBean;

import app.base.BaseAdapter;

import java.util.List;
import java.util.Map;

public class SelectNationAdapter extends BaseAdapter<EthnicBean> {

    /**
     * The caller's map is stored as is, so both selection methods change the caller's map
     * directly. It must not be null, because bindItem reads it for every row.
     */
    private Map<Integer, EthnicBean> selectedItems;
    /**
     * Only the value 2 changes behavior, in bindItem's icon choice.
     */
    private int mode;

    public SelectNationAdapter(List<EthnicBean> items,
                               Map<Integer, EthnicBean> selectedItems, int mode) {
        super(items);
        this.selectedItems = selectedItems;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collective_info, parent, false);
        return new SelectNationHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SelectNationHolder selectNationHolder = (SelectNationHolder) holder;
        EthnicBean ethnicBean = items.get(position);

        selectNationHolder.tvName.setText(ethnicBean.getEthnicName());

        // For example, with mode 2 an unselected row gets icon_sign_w. With mode 1 it gets
        // resource id 0 instead of a drawable. A selected row gets icon_sign_x in every mode.
        selectNationHolder.ivSelect.setImageResource(selectedItems.containsKey(ethnicBean.getId()) ?
                R.drawable.icon_sign_x : (mode == 2 ? R.drawable.icon_sign_w : 0));
    }

    /**
     * 选中
     */
    public void toggleSelection(int position, EthnicBean info) {
        // Here the map is keyed by the position argument. An existing key is removed, and a
        // missing one is added with info.
        if (selectedItems.containsKey(position)) {
            selectedItems.remove(new Integer(position));
        } else {
            selectedItems.put(position, info);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中一个
     */
    public void selectSingle(int position, EthnicBean info) {
        // Clearing first leaves exactly one entry in the map, so at most one row can match
        // afterwards.
        selectedItems.clear();
        selectedItems.put(position, info);
        notifyDataSetChanged();
    }

    class SelectNationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public SelectNationHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
