/*
 * Lists sign-in sheets. Each row shows caretaker, relation and sign time, the baby's name, and a
 * mark for whether the sheet is selected. toggleSelect and selectOnly change the shared selection
 * map and redraw every row. bindItem reads the same map to choose each mark.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.SignBean;

import app.base.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 选择签到单: sign-in sheets with a selection mark. The selected map is the caller's own,
 * keyed by sheet id, so the caller reads the choice from it.
 */
public class SelectSignInAdapter extends BaseAdapter<SignBean> {
    // 选择模式，1 为单选；其他值时未选中项显示未选图标。
    private int mode;
    /**
     * bindItem looks rows up by bean.getId(), so callers must pass that same id to toggleSelect
     * and selectOnly.
     */
    private Map<Integer, SignBean> selectedMap;

    public SelectSignInAdapter(List<SignBean> list, Map<Integer, SignBean> selectedMap, int mode) {
        super(list);
        this.selectedMap = selectedMap;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, so RecyclerView can add the row itself; every view type gets
        // this row layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_sign_in, parent, false);
        return new SelectSignInHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        SelectSignInHolder signInHolder = (SelectSignInHolder) holder;
        SignBean bean = items.get(position);
        // For example, parent A, relation B and time T give "A B T".
        signInHolder.tvName.setText(String.format("%s %s %s", bean.getParentname(), bean.getRelation(), bean.getSigntime()));
        signInHolder.tvBabyName.setText(bean.getBabyname());
        // In mode 1 an unselected row gets resource 0, so its image view is left without a mark.
        signInHolder.ivSelect.setImageResource(selectedMap.containsKey(bean.getId())
                ? R.drawable.icon_sign_x : (mode == 1 ? 0 : R.drawable.icon_sign_w));
    }

    /**
     * Adds the sheet, or removes it when it is already selected.
     */
    public void toggleSelect(int id, SignBean bean) {
        if (selectedMap.containsKey(id)) {
            selectedMap.remove(id);
        } else {
            selectedMap.put(id, bean);
        }
        // Redraws all rows, because only the sheet's id is known here, not its position.
        notifyDataSetChanged();
    }

    /**
     * Replaces the selection with this one sheet.
     */
    public void selectOnly(int id, SignBean bean) {
        // Clearing first leaves at most one entry, whatever the mode.
        selectedMap.clear();
        selectedMap.put(id, bean);
        // Every row is redrawn, because the clear can remove the mark from any of them.
        notifyDataSetChanged();
    }

    /**
     * Its fields are filled by SelectSignInAdapter$SelectSignInHolder_ViewBinding through
     * ButterKnife.bind.
     */
    class SelectSignInHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_baby_name)
        TextView tvBabyName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        SelectSignInHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
