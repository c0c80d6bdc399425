/*
 * Shows CentreBean rows on top of BaseAdapter, which supplies items, emptyView and the bindItem
 * callback. Each row has a title, an optional selection icon, an optional arrow and a tip label.
 * View type 0 gets a plain holder over emptyView, and any other type inflates item_centre. The
 * icon image follows the selectedBeans map, checked by bean id. The tip follows selectedPosition
 * or selectedIds. Taps on the icon go out through OnItemClickListener. toggleSelection,
 * selectSingle and setSelectedPosition change this state and then redraw every row.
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
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;

import app.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CentreAdapter extends BaseAdapter<CentreBean> {

    private boolean selectable;
    private boolean arrowHidden;
    /**
     * The caller's map is stored by reference. bindItem reads it and toggleSelection and
     * selectSingle modify it, so it must be non-null before either of those is called.
     */
    private Map<Integer, CentreBean> selectedBeans;
    private ArrayList<Integer> selectedIds;
    /**
     * A value of -1 means no row shows the tip. A real index shows the tip on that row only. A
     * value of -2 instead shows it on every row whose bean id is in selectedIds.
     */
    private int selectedPosition = -1;
    private OnItemClickListener itemClickListener;

    public CentreAdapter(List<CentreBean> list, boolean selectable) {
        super(list);
        this.selectable = selectable;
    }

    public CentreAdapter(List<CentreBean> list, boolean selectable, boolean arrowHidden, Map<Integer, CentreBean> selectedBeans) {
        super(list);
        this.selectable = selectable;
        this.arrowHidden = arrowHidden;
        this.selectedBeans = selectedBeans;
    }

    public CentreAdapter(List<CentreBean> list, boolean selectable, boolean arrowHidden, Map<Integer, CentreBean> selectedBeans, ArrayList<Integer> selectedIds) {
        super(list);
        this.selectable = selectable;
        this.arrowHidden = arrowHidden;
        this.selectedBeans = selectedBeans;
        this.selectedIds = selectedIds;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 is the empty state; the anonymous subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_centre, parent, false);
        return new CentreHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int realPosition) {
        if (viewHolder instanceof CentreHolder) {
            CentreHolder holder = (CentreHolder) viewHolder;
            CentreBean bean = items.get(realPosition);
            holder.tvTitle.setText(bean.getCename());
            //不可跳转
            holder.ivInto.setVisibility(arrowHidden ? View.GONE : View.VISIBLE);
            // The tip is hidden first because holders are recycled, and an earlier row may have
            // left it visible.
            holder.tvTip.setVisibility(View.GONE);
            if (selectedPosition == realPosition) {
                holder.tvTip.setVisibility(View.VISIBLE);
            } else if (selectedPosition == -2 && selectedIds.contains(bean.getId())) {
                holder.tvTip.setVisibility(View.VISIBLE);
            }
            // When no map was given, the icon keeps whatever image the layout set.
            if (selectedBeans != null) {
                //设置选中状态
                holder.ivSelect.setImageResource(selectedBeans.containsKey(bean.getId()) ? R.drawable.icon_sign_x :
                        R.drawable.icon_sign_w);
            }
            // The lambda captures realPosition and bean at bind time. Every state change here
            // calls notifyDataSetChanged, so rows are rebound and the captured values stay
            // current.
            holder.ivSelect.setOnClickListener(v -> notifyItemClick(realPosition, bean, v));
        }
    }

    public void setOnItemCheckListener(OnItemClickListener l) {
        this.itemClickListener = l;
    }

    private void notifyItemClick(int position, CentreBean bean, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position, bean);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CentreBean bean);
    }

    class CentreHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.tv_tip)
        TextView tvTip;

        public CentreHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Icon visibility is decided once per holder at creation, not on each bind.
            ivSelect.setVisibility(selectable ? View.VISIBLE : View.GONE);
        }
    }



    /**
     * Adds the entry if the key is absent and removes it if present. Example: with an empty map,
     * toggling 3 adds key 3, and toggling 3 again removes it.
     */
    public void toggleSelection(int position, CentreBean bean) {
        if(selectedBeans.containsKey(position)){
            selectedBeans.remove(new Integer(position));
        }else {
            selectedBeans.put(position, bean);
        }
        notifyDataSetChanged();
    }

    public void selectSingle(int position, CentreBean bean) {
        // Clearing first leaves exactly one entry, so the icons behave as a single choice.
        selectedBeans.clear();
        selectedBeans.put(position, bean);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
