/*
 * Shows caretakers as face rows, each with a marker icon and the caretaker's name. Rows are
 * created from the face item layout unless the type is 0, which wraps the inherited emptyView, and
 * bindItem fills only face rows.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.caretaker_info.adapter;

import android.text.TextUtils;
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
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;

import app.base.BaseAdapter;

import java.util.List;

/**
 * 面部识别适配器
 */
public class FaceAdapter extends BaseAdapter<CaretakerBean> {

    public FaceAdapter(List<CaretakerBean> datas) {
        super(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {};
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face, parent, false);
        return new FaceHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Skips the empty-view holder, which has no fields to set.
        if (holder instanceof FaceHolder) {
            FaceHolder viewHolder = (FaceHolder) holder;
            CaretakerBean entity = items.get(position);
            // The face image itself is never loaded here: a null or empty faceimg shows the
            // add-face icon, and any other value shows the generic face icon.
            viewHolder.ivFace.setImageResource(TextUtils.isEmpty(entity.getFaceimg())
                    ? R.mipmap.icon_add_face : R.mipmap.icon_face);
            // The name comes from the parent field, as in CaretakerAdapter.
            viewHolder.tvName.setText(entity.getParent());
        }
    }

    class FaceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_face)
        ImageView ivFace;
        @BindView(R.id.tv_name)
        TextView tvName;

        public FaceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
