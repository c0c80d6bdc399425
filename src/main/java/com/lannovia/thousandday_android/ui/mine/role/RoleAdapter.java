/*
 * Renders role rows with a name, a check mark and an icon picked by role id, and tracks a single
 * selected id. Selection is kept by id, not by position. setSelectedUrid stores the id and redraws
 * all rows, and bindItem compares each row's id with it to choose the checked or unchecked mark.
 * The activity reads the id back through getSelectedUrid when confirming.
 */
package com.lannovia.thousandday_android.ui.mine.role;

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
import com.lannovia.thousandday_android.model.bean.user.RoleBean;

import app.base.BaseAdapter;

import java.util.List;

public class RoleAdapter extends BaseAdapter<RoleBean> {

    private int selectedIndex = -1;
    /**
     * Null until set, and then no row is checked.
     */
    private String selectedUrid;

    public RoleAdapter(List<RoleBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while using the
        // parent's layout parameters.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_role, parent, false);
        return new RoleHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        RoleHolder roleHolder = (RoleHolder) holder;
        RoleBean role = items.get(position);

        roleHolder.tvTitle.setText(role.getUrname());
        // equals is called on the role's id, so a null selectedUrid just gives false, but each
        // role id must be non-null.
        if (role.getUrid().equals(selectedUrid)) {
            roleHolder.ivSelect.setImageResource(R.drawable.icon_sign_x);
        } else {
            roleHolder.ivSelect.setImageResource(R.drawable.icon_sign_w);
        }
        // Ids not listed below leave ivHeader unchanged by this method.
        switch (role.getUrid()) {
            case "110002":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_nurturer);
                break;
            case "110007":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_tb_mom);
                break;
            case "120001":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_admin);
                break;
            case "120002":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_sub_admin);
                break;
            case "120003":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_officer);
                break;
            case "120004":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_principal);
                break;
            case "120005":
                roleHolder.ivHeader.setImageResource(R.mipmap.pic_supervisio);
                break;
        }
    }

    public String getSelectedUrid() {
        return selectedUrid;
    }

    /**
     * 设置选中项
     */
    public void setSelectedUrid(String selectedUrid) {
        this.selectedUrid = selectedUrid;
        // Redrawing every row clears the mark on the previously chosen row as well.
        notifyDataSetChanged();
    }

    class RoleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_header)
        ImageView ivHeader;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public RoleHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three fields through RoleAdapter$RoleHolder_ViewBinding, using the row's
            // root view.
            ButterKnife.bind(this, itemView);
        }
    }
}
