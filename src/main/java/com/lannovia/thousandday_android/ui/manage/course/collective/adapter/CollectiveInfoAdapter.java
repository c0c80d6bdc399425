/*
 * Lists ActivityInfoBean entries, each with a selection mark, and records the chosen ones in a map
 * supplied by the caller. toggleSelected lets several entries be chosen, while selectOnly keeps
 * exactly one. Both change that map in place and redraw every row, so the caller sees the same
 * selections through its own reference.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;

import app.base.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 功能描述：活动信息列表适配器
 */
public class CollectiveInfoAdapter extends BaseAdapter<ActivityInfoBean> {

    /* 用于标记被选中的实体数据 */
    private Map<Integer, ActivityInfoBean> selectedMap;
    /* 选择模式，为 2 时未选中项显示未选图标 */
    private int mode;

    public CollectiveInfoAdapter(List<ActivityInfoBean> items, Map<Integer, ActivityInfoBean> selectedMap, int mode) {
        super(items);
        this.selectedMap = selectedMap;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collective_info, parent, false);
        return new CollectiveInfoHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The cast has no check because onCreateViewHolder only ever creates this holder type.
        CollectiveInfoHolder infoHolder = (CollectiveInfoHolder) holder;
        ActivityInfoBean bean = items.get(position);
        infoHolder.tvName.setText(bean.getAititle());
        // The map is checked with getAiid, so callers of toggleSelected and selectOnly must pass
        // that same value as id for the mark to appear. An unselected row shows the unselected
        // icon in mode 2. In any other mode it gets resource 0, which leaves the ImageView without
        // an image.
        infoHolder.ivSelect.setImageResource(selectedMap.containsKey(bean.getAiid())
                ? R.drawable.icon_sign_x
                : mode == 2
                ? R.drawable.icon_sign_w
                : 0);
    }

    /**
     * 切换某一项数据的选中状态
     */
    public void toggleSelected(int id, ActivityInfoBean bean) {
        // Example: if id 5 is already in the map, this call removes it, and a second call with 5
        // puts it back.
        if (selectedMap.containsKey(id)) {
            selectedMap.remove(new Integer(id));
        } else {
            selectedMap.put(id, bean);
        }
        notifyDataSetChanged();
    }

    /**
     * 单选中一项数据
     */
    public void selectOnly(int id, ActivityInfoBean bean) {
        // Clearing first means exactly one entry remains after the call, even if id was already
        // selected.
        selectedMap.clear();
        selectedMap.put(id, bean);
        notifyDataSetChanged();
    }

    class CollectiveInfoHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public CollectiveInfoHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
