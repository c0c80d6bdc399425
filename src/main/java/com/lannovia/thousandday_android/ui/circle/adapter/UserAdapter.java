/*
 * Lists members for picking people to mention, keeping a per-position selected flag in
 * selectedMap. initSelection must fill the map for every position before binding, because bindItem
 * and onSelectClick unbox the flag directly. A row tap asks the UserListener to select or
 * unselect, subject to the ten-person cap. It then flips the flag and redraws that row's icon
 * only.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;
import app.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAdapter extends BaseAdapter<MemberBean> {
    /**
     * Keyed by adapter position, not by member, so the flags describe rows by index.
     */
    private Map<Integer, Boolean> selectedMap = new HashMap<>();
    private UserListener userListener;
    /**
     * Compared against 10 on each tap; the caller is expected to keep it up to date with
     * setMaxSelectCount.
     */
    private int maxSelectCount;
    private boolean selectHidden;

    public UserAdapter(List<MemberBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps the base adapter's emptyView; other types inflate item_user.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {};
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user, parent, false);
            return new UserHolder(itemView);
        }
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof UserHolder) {
            UserHolder h = (UserHolder) holder;
            MemberBean item = items.get(position);
            // When hidden, the icon is still given its image below, so showing it later needs only
            // a rebind.
            h.ivSelect.setVisibility(selectHidden ? View.GONE : View.VISIBLE);
            ImageUtils.loadImageWithPlaceholder(h.ivHeader, item.getMe_Avatar());
            h.tvName.setText(item.getMe_NickName());
            // icon_sign_x marks a selected row and icon_sign_w an unselected one. A missing map
            // entry makes this unboxing throw.
            h.ivSelect.setImageResource(selectedMap.get(position) ? R.drawable.icon_sign_x : R.drawable.icon_sign_w);
            // The click lambda captures this bind's position and holder.
            h.rlItem.setOnClickListener(v -> onSelectClick(position, h, v));
        }
    }

    /**
     * 选中或取消选中
     */
    private void onSelectClick(int position, UserHolder h, View v) {
        // Without a listener, the flag still flips below and the ten-person cap is not checked.
        if (null != userListener) {
            if (selectedMap.get(position)) {
                userListener.onUnselected(position);
            } else {
                // When maxSelectCount equals 10, the tap is refused with a toast and the return
                // skips the flag flip, so the row stays unselected.
                if (maxSelectCount == 10) {
                    ToastUtil.showToast("最多可@10人");
                    return;
                }
                userListener.onSelected(position);
            }
        }
        // 切换选中状态
        selectedMap.put(position, !selectedMap.get(position));
        // Only this holder's icon is redrawn; no notify call is made.
        h.ivSelect.setImageResource(selectedMap.get(position) ? R.drawable.icon_sign_x : R.drawable.icon_sign_w);
    }

    /**
     * Returns the live map, so changes made through it affect what later binds show.
     */
    public Map<Integer, Boolean> getSelectedMap() {
        return selectedMap;
    }

    /**
     * 初始化变量
     */
    public void initSelection(int size) {
        // Fills only the indices from the current map size up to size, keeping earlier flags. For
        // example, a map of 20 entries and initSelection(30) adds false for positions 20 to 29; a
        // smaller size adds nothing.
        for (int i = selectedMap.size(); i < size; i++) {
            selectedMap.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void setListener(UserListener listener) {
        this.userListener = listener;
    }

    /**
     * Only stores the flag; it takes effect on the next bind of each row.
     */
    public void setSelectHidden(boolean selectHidden) {
        this.selectHidden = selectHidden;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    class UserHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_item) RelativeLayout rlItem;
        @BindView(R.id.iv_select) ImageView ivSelect;
        @BindView(R.id.iv_header) CircleImageView ivHeader;
        @BindView(R.id.tv_name) TextView tvName;

        public UserHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface UserListener {
        void onSelected(int position);

        void onUnselected(int position);
    }
}
