/*
 * Shows ManageBean items as workbench tiles. onCreateViewHolder inflates item_workbench into a
 * WorkbenchHolder, and bindItem sets the icon resource, the title, the badge from isShowMsgTip and
 * the remove mark from the adapter's editMode flag. setEditMode flips that flag for every tile at
 * once.
 */
package com.lannovia.thousandday_android.ui.find.adapter;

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
import com.lannovia.thousandday_android.model.bean.mine.ManageBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * Workbench shortcut tiles: icon, title and the unread badge (isShowMsgTip). In edit mode each
 * tile shows a remove mark.
 */
public class WorkbenchesAdapter extends BaseAdapter<ManageBean> {

    /**
     * One flag for all tiles; it starts false until setEditMode changes it.
     */
    private boolean editMode;

    public WorkbenchesAdapter(List<ManageBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_workbench, parent, false);
        return new WorkbenchHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        WorkbenchHolder workbenchHolder = (WorkbenchHolder) holder;
        ManageBean bean = items.get(position);
        // getRes must be a drawable resource id; setImageResource fails on an id that is not one.
        workbenchHolder.ivIcon.setImageResource(bean.getRes());
        workbenchHolder.tvName.setText(bean.getTitle());
        // GONE, not INVISIBLE, so a hidden badge or remove mark takes no space in the tile.
        workbenchHolder.viewMsg.setVisibility(bean.isShowMsgTip() ? View.VISIBLE : View.GONE);
        workbenchHolder.ivDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // The flag changes every tile, so the whole list is rebound instead of a single item.
        notifyDataSetChanged();
    }

    class WorkbenchHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.view_msg)
        View viewMsg;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        WorkbenchHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
