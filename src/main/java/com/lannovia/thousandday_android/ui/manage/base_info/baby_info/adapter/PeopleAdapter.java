/*
 * Lists PeopleBean entries with an avatar, a name, a count and a selection mark. The constructor
 * used fixes one of two selection modes. With the map constructor, a row is marked when the map
 * holds its bean's id, and toggleSelection adds or removes entries. With the type constructor, one
 * selected position is kept through setSelectedPosition, and the type decides whether the count
 * block shows. Both setters call notifyDataSetChanged, because a change can unmark other rows.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter;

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
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;
import java.util.Map;

public class PeopleAdapter extends BaseAdapter<PeopleBean> {

    /**
     * This is set only by the second constructor. With the map constructor it stays 0, so the
     * count block is hidden.
     */
    private int type;
    /**
     * The caller's map is stored by reference, so toggleSelection writes into that same map. It
     * stays null with the type constructor, which switches bindItem to single-choice mode.
     */
    private Map<Integer, PeopleBean> selectedItems = null;
    /**
     * -1 matches no position, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    public PeopleAdapter(List<PeopleBean> items, Map<Integer, PeopleBean> selectedItems) {
        super(items);
        this.selectedItems = selectedItems;
    }

    public PeopleAdapter(List<PeopleBean> items, int type) {
        super(items);
        this.type = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 wraps the base class's emptyView. Other types inflate item_people.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_people, parent, false);
            return new PeopleHolder(view);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PeopleHolder) {
            PeopleBean bean = items.get(position);
            PeopleHolder peopleHolder = (PeopleHolder) holder;

            // A null map means single choice. For example, after setSelectedPosition(2), only row
            // 2 gets icon_sign_x and every other row gets icon_sign_w.
            if (selectedItems == null) {
                peopleHolder.ivSelect.setImageResource(selectedPosition == position ?
                        R.drawable.icon_sign_x : R.drawable.icon_sign_w);
            } else {
                // In multi-choice mode, membership is tested with the bean's id as the key.
                peopleHolder.ivSelect.setImageResource(selectedItems.containsKey(bean.getId()) ?
                        R.drawable.icon_sign_x : R.drawable.icon_sign_w);
            }

            ImageUtils.loadImageWithPlaceholder(peopleHolder.ivHeader, bean.getHeader());
            peopleHolder.tvName.setText(bean.getName());
            peopleHolder.tvNumber.setText(String.valueOf(bean.getCount()));
        }
    }

    /**
     * 切换选中状态（多选）
     */
    public void toggleSelection(int position, PeopleBean peopleBean) {
        // Here the map is keyed by the position passed in: a present key is removed, and an absent
        // one is added with peopleBean. This needs the map constructor, since selectedItems is
        // null otherwise.
        if (selectedItems.containsKey(position)) {
            selectedItems.remove(new Integer(position));
        } else {
            selectedItems.put(position, peopleBean);
        }
        notifyDataSetChanged();
    }

    /**
     * 选中（单选）
     */
    public void setSelectedPosition(int position) {
        // Only one row can match this value, so setting it moves the mark; a full redraw clears
        // the old row.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    class PeopleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_select)
        ImageView ivSelect;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_number)
        LinearLayout llNumber;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        /**
         * The count block's visibility is set once here from the adapter's type, and bind never
         * changes it. Type 6 shows the block, and any other value, including the default 0,
         * removes it from layout.
         */
        public PeopleHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);

            // type 为 6 时显示人数，否则隐藏
            llNumber.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        }
    }
}
