/*
 * Shows FindDetailBean activity items as cards. onCreateViewHolder inflates item_find_activity
 * into a FindActivityHolder, whose constructor binds ivCover and tvTitle. bindItem, an override
 * from BaseAdapter, then takes the item at the given position, loads its thumbnail into the cover
 * and sets the title. The constructor's list goes to BaseAdapter and is read back here as items.
 */
package com.lannovia.thousandday_android.ui.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.find.FindDetailBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

/**
 * Horizontal activity cards on the Find tab: thumbnail and title.
 */
public class FindActivityAdapter extends BaseAdapter<FindDetailBean.ActivityBean> {

    public FindActivityAdapter(List<FindDetailBean.ActivityBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_activity, parent, false);
        return new FindActivityHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds, because onCreateViewHolder creates only FindActivityHolder.
        FindActivityHolder activityHolder = (FindActivityHolder) holder;
        // position indexes items directly, so it must be within the list passed to the
        // constructor.
        FindDetailBean.ActivityBean bean = items.get(position);
        ImageUtils.loadImageWithPlaceholder(activityHolder.ivCover, bean.getThumbnail());
        activityHolder.tvTitle.setText(bean.getTitle());
    }

    class FindActivityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        FindActivityHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields before any bindItem call reads
            // them.
            ButterKnife.bind(this, itemView);
        }
    }
}
