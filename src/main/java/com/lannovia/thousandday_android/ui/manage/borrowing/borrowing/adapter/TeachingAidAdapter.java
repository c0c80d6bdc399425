/*
 * Lists teaching aids as selectable rows and records the picks in a caller-supplied map keyed by
 * id. View type 0 yields a placeholder row built from the inherited emptyView. bindItem fills only
 * real rows, showing name and stuid together and choosing the icon from the map. toggleSelect and
 * selectOnly edit the map and then redraw the whole list.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;

import app.base.BaseAdapter;

import java.util.List;
import java.util.Map;

/**
 * 借阅管理-选择教具的适配器。
 */
public class TeachingAidAdapter extends BaseAdapter<TeachingAidsBean> {
    // 选择模式，为 2 时未选中项显示未选图标。
    private int mode;
    // 选择的教具，以id为键。
    private Map<Integer, TeachingAidsBean> selectedMap;

    public TeachingAidAdapter(List<TeachingAidsBean> list, Map<Integer, TeachingAidsBean> selectedMap, int mode) {
        super(list);
        this.selectedMap = selectedMap;
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 类型 0 为空布局
        if (viewType == 0) {
            // This anonymous holder has no bound fields, which is why bindItem checks the holder
            // type before casting.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_teaching_aid, parent, false);
        return new TeachingAidHolder(itemView);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Skips placeholder holders, so an empty-state row is never cast or filled.
        if (holder instanceof TeachingAidHolder) {
            TeachingAidHolder itemHolder = (TeachingAidHolder) holder;
            TeachingAidsBean item = items.get(position);
            // Example: stuname "Blocks" and stuid "A12" show as "Blocks A12". A null part appears
            // as the text null.
            itemHolder.tvName.setText(item.getStuname() + " " + item.getStuid());
            itemHolder.ivSelect.setImageResource(selectedMap.containsKey(item.getId()) ? R.drawable.icon_sign_x : (mode == 2 ? R.drawable.icon_sign_w : 0));
        }
    }

    /**
     * 选中或取消选中指定的item。
     *
     * @param id     该item的id
     * @param assets 该item所对应的数据bean
     */
    public void toggleSelect(int id, TeachingAidsBean assets) {
        if (selectedMap.containsKey(id)) {
            selectedMap.remove(new Integer(id));
        } else {
            selectedMap.put(id, assets);
        }
        notifyDataSetChanged();
    }

    public void selectOnly(int id, TeachingAidsBean assets) {
        selectedMap.clear();
        selectedMap.put(id, assets);
        notifyDataSetChanged();
    }


    class TeachingAidHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public TeachingAidHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
