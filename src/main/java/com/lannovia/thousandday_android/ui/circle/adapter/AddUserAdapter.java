/*
 * Adapter that shows each MemberBean as an avatar in an item_add_user cell. onCreateViewHolder
 * inflates the cell and wraps it in AddUserHolder, and bindItem loads the member's avatar URL into
 * it with a placeholder image. No click handling is attached.
 */
package com.lannovia.thousandday_android.ui.circle.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;
import com.lannovia.thousandday_android.widget.imageView.CircleImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class AddUserAdapter extends BaseAdapter<MemberBean> {

    public AddUserAdapter(List<MemberBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_user,
                parent, false);
        return new AddUserHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder viewHolder, int position) {
        AddUserHolder holder = (AddUserHolder) viewHolder;
        MemberBean memberBean = items.get(position);
        // Only the avatar is bound, so a reused holder just has its image replaced by the new
        // member's avatar.
        ImageUtils.loadImageWithPlaceholder(holder.ivHeader, memberBean.getMe_Avatar());
    }


    class AddUserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;

        public AddUserHolder(@NonNull View view) {
            super(view);
            // Fills ivHeader through AddUserAdapter$AddUserHolder_ViewBinding; construction throws
            // if the layout lacks iv_header.
            ButterKnife.bind(this, view);
        }
    }
}
