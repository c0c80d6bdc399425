/*
 * Adapts a list of course detail beans to course rows with a cover image, title, shortened
 * profile, learned count and up to three tag labels. onCreateViewHolder inflates a course row
 * unless the view type selects the empty view. bindItem fills only course holders and rebuilds the
 * tag row on every bind.
 */
package com.lannovia.thousandday_android.ui.course.course.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.CourseDetailBean;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;
import com.lannovia.thousandday_android.widget.imageView.RoundImageView;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;

import java.util.List;

public class CourseAdapter extends BaseAdapter<CourseDetailBean> {

    public CourseAdapter(List<CourseDetailBean> items) {
        super(items);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // view type 0 shows the empty view
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, parent, false);
        return new CourseViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CourseViewHolder) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            CourseDetailBean bean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivCover, bean.getCover());
            viewHolder.tvTitle.setText(bean.getTitle());
            // Profiles longer than 100 characters are cut to their first 100, so a 150-character
            // profile shows characters 0 to 99; getProfile() must not return null here.
            viewHolder.tvContent.setText(bean.getProfile().length() > 100 ?
                    bean.getProfile().substring(0, 100) : bean.getProfile());
            // The learned count becomes text and fills the %s in front of a fixed suffix.
            viewHolder.tvStudyNum.setText(String.format("%s人学过", String.valueOf(bean.getLearned())));
            // A recycled holder still carries the tags of the item it showed before. Emptying the
            // container first keeps tags from piling up across binds.
            viewHolder.linearTag.removeAllViews();
            int size = bean.getTags().size();
            List<TagListBean> tagList = bean.getTags();
            // At most three tags are shown. Five tags give a subList view of the first three; two
            // tags use the whole list. getTags() must not return null.
            List<TagListBean> list = size > 3 ? tagList.subList(0, 3) : tagList;
            for (TagListBean tagListBean : list) {
                // Each label is inflated with the container as parent for its layout params but
                // not attached, then added explicitly; the cast needs the tag layout's root to be
                // a TextView.
                TextView tvTag = (TextView) LayoutInflater.from(MyApplication.getAppContext()).inflate(R.layout.item_course_list_tag, viewHolder.linearTag, false);
                tvTag.setText(tagListBean.getTitle());
                viewHolder.linearTag.addView(tvTag);
            }
        }
    }


    class CourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linear_tag)
        LinearLayout linearTag;
        @BindView(R.id.iv_cover)
        RoundImageView ivCover;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_study_num)
        TextView tvStudyNum;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
