/*
 * Lists PeopleBean entries as item_nurturer rows showing an avatar, a name and a count. A bean
 * with id 0 gets the bundled pic_header image and its count area hidden. Other beans load their
 * header image through ImageUtils with a placeholder and show the count.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class NurturerAdapter extends BaseAdapter<PeopleBean> {

    public NurturerAdapter(List<PeopleBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nurturer, parent, false);
        return new NurturerHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int realPosition) {
        NurturerHolder holder = (NurturerHolder) viewHolder;
        PeopleBean bean = items.get(realPosition);
        // Both branches set the avatar and the count visibility, so a recycled holder never keeps
        // the other case's state.
        if (bean.getId() == 0) {
            holder.llNumber.setVisibility(View.GONE);
            holder.ivHeader.setImageResource(R.mipmap.pic_header);
        } else {
            holder.llNumber.setVisibility(View.VISIBLE);
            ImageUtils.loadImageWithPlaceholder(holder.ivHeader, bean.getHeader());
        }

        holder.tvName.setText(bean.getName());
        // The count is passed as a String, because an int given to setText would be taken as a
        // string resource id.
        holder.tvNumber.setText(String.valueOf(bean.getCount()));
    }

    class NurturerHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.ll_number)
        LinearLayout llNumber;

        public NurturerHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
