/*
 * Lists ConfigureBean entries as item_centre_time rows, each showing the bean's name as the text
 * of a CheckBox. onCreateViewHolder ignores viewType and always inflates the row layout, so there
 * is no empty-view holder here.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;

import app.base.BaseAdapter;

import java.util.List;

public class CentreTimeAdapter extends BaseAdapter<ConfigureBean> {

    public CentreTimeAdapter(List<ConfigureBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_centre_time, parent, false);
        return new CentreTimeHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int realPosition) {
        // The unconditional cast relies on onCreateViewHolder creating only CentreTimeHolder
        // instances.
        CentreTimeHolder holder = (CentreTimeHolder) viewHolder;
        ConfigureBean bean = items.get(realPosition);
        // Only the text is bound here; this adapter never reads or sets the CheckBox's checked
        // state.
        holder.tvTitle.setText(bean.getName());
    }

    class CentreTimeHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        CheckBox tvTitle;

        public CentreTimeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
