/*
 * Shows a list of staff allocation records in a RecyclerView, with an empty-view row when the base
 * adapter asks for view type 0. Real rows are inflated into a holder whose views ButterKnife
 * binds. bindItem then fills the avatar, name, phone, centre, identity tag and allocation status
 * from the bean at that position. The hideStatus flag is read by both the holder constructor and
 * bindItem and turns the status column off.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.site.adapter;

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
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.SiteAllocationBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class SiteAllocationAdapter extends BaseAdapter<SiteAllocationBean> {

    private boolean hideStatus;

    public SiteAllocationAdapter(List<SiteAllocationBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            // An anonymous holder wraps the base adapter's emptyView directly, with no inflation.
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_site_allocation, parent, false);
        return new SiteAllocationHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips the empty-view holder, which has no fields to fill.
        if (holder instanceof SiteAllocationHolder) {
            SiteAllocationHolder siteHolder = (SiteAllocationHolder) holder;
            SiteAllocationBean allocationBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(siteHolder.ivHeader, allocationBean.getMe_Avatar());
            siteHolder.tvName.setText(allocationBean.getMe_RealName());
            siteHolder.tvPhone.setText(allocationBean.getMe_Phone());
            siteHolder.tvCentre.setText(allocationBean.getCenter_name());
            // Only an exact match of the identity string with this label picks the nurture tag;
            // any other value, including null, gets the other tag.
            siteHolder.ivTag.setImageResource("养育师".equals(allocationBean.getUser_identity()) ?
                    R.mipmap.tag_nurture : R.mipmap.tag_tb);

            // When status is hidden, the status text and colour are left untouched.
            if (!hideStatus) {
                // An allocation flag of 1 shows the allocated label in green; every other value,
                // such as 0, shows the pending label in orange.
                siteHolder.tvStatus.setText(allocationBean.getIs_allocation() == 1 ? "已分配" : "待分配");
                siteHolder.tvStatus.setTextColor(MyApplication.getAppContext().getResources().getColor(
                        allocationBean.getIs_allocation() == 1 ? R.color.color_2FC624 : R.color.color_fc900f));
            }
        }
    }

    /**
     * Set this before rows are created, because each holder reads the flag once in its
     * constructor.
     */
    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }

    class SiteAllocationHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_centre)
        TextView tvCentre;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_tag)
        ImageView ivTag;

        public SiteAllocationHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Visibility is fixed here from the flag's value at the moment the holder is built.
            tvStatus.setVisibility(hideStatus ? View.GONE : View.VISIBLE);
        }
    }
}
