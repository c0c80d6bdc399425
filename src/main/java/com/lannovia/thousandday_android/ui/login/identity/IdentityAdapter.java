/*
 * Lists IdentityBean entries as single-choice rows. selectedPosition records the chosen row, and
 * bindItem shows the check icon only on that row. Callers change the choice through
 * setSelectedPosition, which redraws every row so the old check disappears.
 */
package com.lannovia.thousandday_android.ui.login.identity;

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
import com.lannovia.thousandday_android.model.bean.user.IdentityBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 其他身份适配
 */
public class IdentityAdapter extends BaseAdapter<IdentityBean> {

    /**
     * -1 matches no position, so no row shows a check until a selection is set.
     */
    private int selectedPosition = -1;

    public IdentityAdapter(List<IdentityBean> itemList) {
        super(itemList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_address row layout and hides its arrow icon in the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address,
                parent, false);
        return new IdentityViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        IdentityViewHolder identityViewHolder = (IdentityViewHolder) holder;
        IdentityBean identityBean = items.get(position);

        identityViewHolder.tvName.setText(identityBean.getName());
        identityViewHolder.ivSelect.setVisibility(selectedPosition == position ?
                View.VISIBLE : View.GONE);
    }

    /**
     * 设置当前选中
     *
     * @param position 当前选中位置
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // A full redraw is needed because both the previously checked row and the new one change.
        notifyDataSetChanged();
    }

    /**
     * holder
     */
    class IdentityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_into)
        ImageView ivInto;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public IdentityViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hidden once at creation; bindItem never touches ivInto, so it stays hidden through
            // recycling.
            ivInto.setVisibility(View.GONE);
        }
    }
}
