/*
 * Shows FindDetailBean course items as rows. onCreateViewHolder inflates item_find_course into a
 * FindCourseHolder, which binds its views on construction. bindItem, an override from BaseAdapter,
 * reads the item at the position from items, loads the cover image and sets the title. It mirrors
 * FindActivityAdapter, except that it uses the cover field in place of the thumbnail.
 */
package com.lannovia.thousandday_android.ui.find.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.find.FindDetailBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

/**
 * Course rows under the Find tab's header: cover and title.
 */
public class FindCourseAdapter extends BaseAdapter<FindDetailBean.CourseBean> {

    public FindCourseAdapter(List<FindDetailBean.CourseBean> list) {
        super(list);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_course, parent, false);
        return new FindCourseHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        // Safe because this adapter creates only FindCourseHolder, whatever viewType is.
        FindCourseHolder courseHolder = (FindCourseHolder) holder;
        // items is the list handed to BaseAdapter by the constructor; position must fall within
        // it.
        FindDetailBean.CourseBean bean = items.get(position);
        ImageUtils.loadImageWithPlaceholder(courseHolder.ivCover, bean.getCover());
        courseHolder.tvTitle.setText(bean.getTitle());
    }

    class FindCourseHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        FindCourseHolder(@NonNull View itemView) {
            super(itemView);
            // Fills ivCover and tvTitle at once, so bindItem never sees them null.
            ButterKnife.bind(this, itemView);
        }
    }
}
