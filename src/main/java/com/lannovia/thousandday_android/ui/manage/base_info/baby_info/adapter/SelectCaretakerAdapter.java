/*
 * Shows CaretakerBean entries as rows with an avatar, a name and a selection mark, and allows
 * exactly one marked row. The adapter reuses the item_people layout, has no empty-view branch, and
 * tracks the chosen row as a position. setSelectedPosition stores that position and redraws every
 * row, so the previous mark is replaced.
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
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class SelectCaretakerAdapter extends BaseAdapter<CaretakerBean> {

    /**
     * -1 matches no row, so nothing is marked until a position is set.
     */
    private int selectedPosition = -1;

    public SelectCaretakerAdapter(List<CaretakerBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout, so the base class's emptyView is never
        // used here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people, parent, false);
        return new SelectCaretakerHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast cannot fail, because onCreateViewHolder only ever creates SelectCaretakerHolder
        // instances.
        SelectCaretakerHolder selectCaretakerHolder = (SelectCaretakerHolder) holder;
        CaretakerBean bean = items.get(position);

        ImageUtils.loadImageWithPlaceholder(selectCaretakerHolder.ivHeader, bean.getHeader());
        // The row's name text comes from the bean's getParent value.
        selectCaretakerHolder.tvName.setText(bean.getParent());
        // For example, with selectedPosition 1, row 1 shows icon_sign_x and all other rows
        // icon_sign_w. Each bind sets the icon, so recycled rows never keep a stale mark.
        selectCaretakerHolder.ivSelect.setImageResource(selectedPosition == position ?
                R.drawable.icon_sign_x : R.drawable.icon_sign_w);
    }

    /**
     * 选中（护理人）
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    class SelectCaretakerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public SelectCaretakerHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
