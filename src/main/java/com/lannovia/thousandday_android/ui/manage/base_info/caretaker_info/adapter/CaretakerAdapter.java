/*
 * Adapts a list of caretaker beans to rows showing the caretaker's name and, when authenticated, a
 * badge icon. onCreateViewHolder picks between the inherited empty view and an inflated row, and
 * bindItem fills only real rows from the inherited items list.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter;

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

import app.base.BaseAdapter;

import java.util.List;

/**
 * 照护人列表
 */
public class CaretakerAdapter extends BaseAdapter<CaretakerBean> {

    public CaretakerAdapter(List<CaretakerBean> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 reuses the single emptyView from BaseAdapter in a bare holder with no bound
        // fields.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {};
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caretaker_name, parent, false);
        return new CaretakerHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The type check skips the empty-view holder, whose row has nothing to fill.
        if (holder instanceof CaretakerHolder) {
            CaretakerHolder viewHolder = (CaretakerHolder) holder;
            CaretakerBean entity = items.get(position);
            viewHolder.tvName.setText(entity.getParent());
            // Only the value 1 shows the badge; 0 or any other value hides it with GONE, so the
            // row keeps no space for it.
            viewHolder.ivAuth.setVisibility(entity.getIs_authentication() == 1 ? View.VISIBLE : View.GONE);
        }
    }

    class CaretakerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;

        public CaretakerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
