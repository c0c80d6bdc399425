/*
 * Renders the management menu as a vertical list of groups, each holding its own four-column grid
 * of tiles. The outer adapter binds a group by creating a fresh ChildAdapter over the group's
 * children. ChildAdapter is an inner class, so its bindItem reads the outer editMode and
 * selectedIds directly, and both setters only need to refresh the outer list for every grid to be
 * rebuilt. A tap on a tile travels from the child adapter's listener through a lambda to the
 * single ItemClickListener set on the outer adapter.
 */
package com.lannovia.thousandday_android.ui.manage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.mine.ManageBean;

import app.base.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Management menu: one row per group (a ManageBean with a title and children), each row a grid
 * of the group's tiles. A tile shows its unread badge when isShowMsgTip. In edit mode every tile
 * also shows whether its id is among the selected workbench ids. Tile taps go to the item click
 * listener with the tile's position in its group.
 */
public class ManageParentAdapter extends BaseAdapter<ManageBean> {

    /**
     * May stay null, and taps are then ignored. The lambda in bindItem reads this field at tap
     * time, so a listener set after binding still receives taps.
     */
    private ItemClickListener itemClickListener;
    private boolean editMode;
    /**
     * Starts empty rather than null, so the contains check in ChildAdapter works before any
     * selection is set. Ids are compared as strings, so tile id 7 counts as selected only if the
     * list holds "7".
     */
    private List<String> selectedIds = new ArrayList<>();

    public ManageParentAdapter(List<ManageBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_parent, parent, false);
        return new ParentHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        ParentHolder parentHolder = (ParentHolder) holder;
        ManageBean group = items.get(position);
        parentHolder.tvTitle.setText(group.getTitle());
        // A new layout manager and a new ChildAdapter are made on every bind, so a recycled row
        // never shows the previous group's tiles.
        parentHolder.rvChild.setLayoutManager(new GridLayoutManager(parentHolder.rvChild.getContext(), 4));
        ChildAdapter childAdapter = new ChildAdapter(group.getChild());
        childAdapter.setOnItemClickListener((view, childPosition, bean) -> {
            if (itemClickListener != null) {
                // The position passed on is the tile's index inside its own group, not across the
                // whole menu, so a caller that needs the entry should use the bean.
                itemClickListener.onItemClick(childPosition, bean);
            }
        });
        parentHolder.rvChild.setAdapter(childAdapter);
    }

    /**
     * Child grids read editMode only while binding. The outer refresh rebinds each group and
     * rebuilds its grid, and that is what makes the change show.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * The list is read on every bind, so the caller's later changes show after a refresh.
     */
    public void setSelectedIds(ArrayList<String> selectedIds) {
        this.selectedIds = selectedIds;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position, ManageBean manageBean);
    }

    class ParentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.rv_child)
        RecyclerView rvChild;

        ParentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ChildAdapter extends BaseAdapter<ManageBean> {

        ChildAdapter(List<ManageBean> list) {
            super(list);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_manage_child, parent, false);
            return new ChildHolder(view);
        }

        @Override
        protected void bindItem(RecyclerView.ViewHolder holder, int position) {
            ChildHolder childHolder = (ChildHolder) holder;
            ManageBean bean = items.get(position);
            childHolder.ivIcon.setImageResource(bean.getRes());
            childHolder.tvName.setText(bean.getTitle());
            // Both visibilities are set on every bind, whichever way they go, so a recycled tile
            // never keeps the badge or edit marker of the tile it showed before.
            childHolder.viewMsg.setVisibility(bean.isShowMsgTip() ? View.VISIBLE : View.GONE);
            childHolder.ivEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The marker image is chosen even while edit mode hides it, so turning edit mode on
            // shows the right state at once.
            childHolder.ivEdit.setImageResource(selectedIds.contains(String.valueOf(bean.getId()))
                    ? R.mipmap.icon_manage_selected : R.mipmap.icon_manage_add);
        }

        class ChildHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_icon)
            ImageView ivIcon;
            @BindView(R.id.tv_name)
            TextView tvName;
            @BindView(R.id.view_msg)
            View viewMsg;
            @BindView(R.id.iv_edit)
            ImageView ivEdit;

            ChildHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
