/*
 * Adapts a list of TagListBean tags for a RecyclerView and lets the user select several of them.
 * The selection lives in selectedMap, keyed by list position and filled by the constructor.
 * bindItem reads the map to pick each row's background and installs a click listener that flips
 * the row's entry and redraws. getSelectedTaids and getSelectedTitles read the same map to join
 * the chosen tags' ids or titles into one string.
 */
package com.lannovia.thousandday_android.ui.login.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseTypeAdapter extends BaseAdapter<TagListBean> {

    // 存放已选标签
    private Map<Integer, Boolean> selectedMap = new HashMap<>();

    public CourseTypeAdapter(List<TagListBean> itemList) {
        super(itemList);
        for (int i = 0; i < itemList.size(); i++) {
            selectedMap.put(i, false);
        }
    }

    /**
     * Pre-selects each position whose taid is in selectedList; contains decides by equals on the
     * taid values.
     */
    public CourseTypeAdapter(List<TagListBean> itemList, List<String> selectedList) {
        super(itemList);
        for (int i = 0; i < itemList.size(); i++) {
            selectedMap.put(i, selectedList.contains(itemList.get(i).getTaid()));
        }
    }

    /**
     * 标签选中状态切换
     *
     * @param position 位置
     */
    private void toggleSelected(int position, View view) {
        selectedMap.put(position, !selectedMap.get(position));
        // Redraws all rows, because the background chosen in bindItem is where the new state
        // becomes visible.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_type,
                parent, false);
        return new CourseTypeViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        CourseTypeViewHolder typeViewHolder = (CourseTypeViewHolder) holder;
        TagListBean typeBean = items.get(position);

        typeViewHolder.tvName.setText(typeBean.getTitle());
        ImageUtils.loadImageWithPlaceholder(typeViewHolder.image, typeBean.getImage());
        // A selected tag gets the outlined background, and an unselected tag gets the plain one.
        typeViewHolder.linear.setBackgroundResource(selectedMap.get(position) ?
                R.drawable.circle10_fff8d2_line : R.drawable.circle10_fff8d2);

        // The lambda captures this bind's position, and each rebind replaces the listener, so a
        // recycled holder toggles the row it currently shows.
        typeViewHolder.linear.setOnClickListener(view ->
                toggleSelected(position, view));
    }

    /**
     * 获取已选标签id
     *
     * @return 返回id列表
     */
    public String getSelectedTaids() {
        StringBuffer temp = new StringBuffer();
        for (Integer position : selectedMap.keySet()) {
            if (selectedMap.get(position)) {
                temp.append(items.get(position).getTaid()).append("@");
            }
        }
        if (temp.length() == 0) {
            return "";
        } else {
            // Drops the trailing separator. For example, two selected tags with taids 7 and 9
            // build "7@9@", which returns as "7@9"; the order follows the map's key iteration.
            return temp.substring(0, temp.length() - 1);
        }
    }

    /**
     * 获取已选名称
     *
     * @return 以顿号分隔的名称
     */
    public String getSelectedTitles() {
        StringBuffer temp = new StringBuffer();
        for (Integer position : selectedMap.keySet()) {
            if (selectedMap.get(position)) {
                temp.append(items.get(position).getTitle()).append("、");
            }
        }
        if (temp.length() == 0) {
            return "";
        } else {
            // Joins like getSelectedTaids, but uses titles and the 、 separator; with no selection
            // it returns an empty string.
            return temp.substring(0, temp.length() - 1);
        }
    }

    /**
     * holder
     */
    class CourseTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.linear)
        LinearLayout linear;

        public CourseTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
