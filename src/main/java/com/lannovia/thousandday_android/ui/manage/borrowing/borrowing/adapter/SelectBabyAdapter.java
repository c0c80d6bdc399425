/*
 * Shows baby records as selectable rows and keeps the chosen ones in a map keyed by id, which the
 * caller supplies. bindItem fills each row from items and picks the marker icon by checking that
 * map. toggleSelect and selectOnly edit the map and then redraw the whole list. Each row's views
 * are looked up by ButterKnife when its SelectBabyHolder is constructed.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;

import app.base.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 借阅管理-选择宝宝的适配器。
 */
public class SelectBabyAdapter extends BaseAdapter<BabyBean> {
    // 选择模式，为 2 时未选中项显示未选图标。
    private int mode;
    // 选择的宝宝，以id为键。
    private Map<Integer, BabyBean> selectedMap;

    /**
     * The map is stored as given, so selections made here are seen by the code that passed it in.
     */
    public SelectBabyAdapter(List<BabyBean> list, Map<Integer, BabyBean> selectedMap, int mode) {
        super(list);
        this.selectedMap = selectedMap;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_select_baby, parent, false);
        return new SelectBabyHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SelectBabyHolder babyHolder = (SelectBabyHolder) holder;
        BabyBean item = items.get(position);
        babyHolder.tvName.setText(item.getBabyname());
        babyHolder.tvNurturer.setText(item.getNurtur());
        babyHolder.tvBabyStatus.setText(item.getBabystatus());
        babyHolder.tvNumber.setText(item.getStuid());
        babyHolder.tvDate.setText(item.getBirthday());
        // The lookup uses item.getId() as the key. Example: an unselected row in mode 1 gets
        // resource 0, which clears the image, while in mode 2 it shows icon_sign_w.
        babyHolder.ivSelect.setImageResource(selectedMap.containsKey(item.getId()) ? R.drawable.icon_sign_x : (mode == 2 ? R.drawable.icon_sign_w : 0));
    }

    /**
     * 选中或取消选中指定的item。
     *
     * @param id     该item的id
     * @param assets 该item所对应的数据bean
     */
    public void toggleSelect(int id, BabyBean assets) {
        // An id already in the map is removed, otherwise the bean is stored under it.
        // notifyDataSetChanged then rebinds every row, so each icon follows the map.
        if (selectedMap.containsKey(id)) {
            selectedMap.remove(new Integer(id));
        } else {
            selectedMap.put(id, assets);
        }
        notifyDataSetChanged();
    }

    /**
     * Single selection: clearing first leaves exactly one entry. For example, a map holding ids 3
     * and 7 becomes just 5 after selectOnly(5, bean).
     */
    public void selectOnly(int id, BabyBean assets) {
        selectedMap.clear();
        selectedMap.put(id, assets);
        notifyDataSetChanged();
    }

    class SelectBabyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_nurturer)
        TextView tvNurturer;
        @BindView(R.id.tv_baby_status)
        TextView tvBabyStatus;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public SelectBabyHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens in the constructor, so the view fields are filled before bindItem
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
