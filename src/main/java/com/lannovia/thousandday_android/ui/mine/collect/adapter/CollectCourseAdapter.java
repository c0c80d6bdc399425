/*
 * Lists collected courses in a RecyclerView whose rows slide sideways to reveal a delete area.
 * bindItem fills each row with a cover image, title, shortened profile, learner count and up to
 * three tag chips. Taps on the content or delete area go, with the row position, to the listener
 * set through setSlidingListener. Every row's SlidingButtonView reports to this adapter, which
 * records the open row in openedButton. It closes that row when another row is touched or when a
 * delete is reported.
 */
package com.lannovia.thousandday_android.ui.mine.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.IonSlidingViewClickListener;

import app.base.BaseAdapter;
import app.image.glide.ImageUtils;
import app.util.ScreenUtils;

import java.util.List;

public class CollectCourseAdapter extends BaseAdapter<CourseDetailBean> implements
        SlidingButtonView.IonSlidingButtonListener {

    private IonSlidingViewClickListener listener;
    private SlidingButtonView openedButton = null;

    public CollectCourseAdapter(List<CourseDetailBean> items) {
        super(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 wraps BaseAdapter's emptyView; any other type inflates a course row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_collect_course, parent, false);
        return new CollectCourseViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CollectCourseViewHolder) {
            CollectCourseViewHolder viewHolder = (CollectCourseViewHolder) holder;
            CourseDetailBean courseBean = items.get(position);
            ImageUtils.loadImageWithPlaceholder(viewHolder.ivCover, courseBean.getCover());
            viewHolder.tvTitle.setText(courseBean.getTitle());
            // Profiles longer than 100 characters are cut to their first 100 with no ellipsis
            // added. For example, a 150-character profile shows characters 0 to 99.
            viewHolder.tvContent.setText(courseBean.getProfile().length() > 100 ? courseBean
                    .getProfile().substring(0, 100) : courseBean.getProfile());
            // The learner count gets the suffix "人学过", so 25 becomes "25人学过".
            viewHolder.tvStudyNum.setText(String.format("%s人学过", String.valueOf(courseBean
                    .getLearned())));

            // Chips from an earlier bind are removed first, because the holder may be recycled
            // from another course.
            viewHolder.linearTag.removeAllViews();
            int tagNum = courseBean.getTags().size();
            List<TagListBean> tags = courseBean.getTags();
            // Only the first three tags are shown: five tags give subList(0, 3), while two tags
            // are used as they are. subList is a view over the bean's list, not a copy.
            if (tagNum > 3) {
                tags = tags.subList(0, 3);
            }
            for (TagListBean tagBean : tags) {
                // Each chip is inflated with the tag container as parent, so it gets matching
                // layout params, but it is not attached. addView then attaches it.
                TextView tvTag = (TextView) LayoutInflater.from(MyApplication.getAppContext())
                        .inflate(R.layout.item_course_list_tag, viewHolder.linearTag, false);
                tvTag.setText(tagBean.getTitle());
                viewHolder.linearTag.addView(tvTag);
            }

            // Listeners are reset on each bind and capture this bind's position.
            viewHolder.delete.setOnClickListener(v -> onDeleteClick(position, v));
            viewHolder.contentCourse.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 用于点击"删除"操作
     */
    private void onDeleteClick(int position, View v) {
        // With no listener, the delete tap neither reports nor closes the open menu.
        if (null != listener) {
            listener.onDeleteBtnClick(v, position);
            if (hasOpenedButton()) {
                closeOpenedButton();
            }
        }
    }

    /**
     * 用于点击"Item"操作
     */
    private void onContentClick(int position, View v) {
        if (null != listener) {
            listener.onItemClick(v, position);
        }
    }

    // SlidingButtonView
    public void closeOpenedButton() {
        // Requires openedButton to be non-null; the callers in this class check hasOpenedButton
        // first.
        openedButton.closeMenu();
        openedButton = null;
    }

    @Override
    public void onMenuIsOpen(View view) {
        openedButton = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching the already open row keeps it open; touching any other row closes the open one
        // first.
        if (hasOpenedButton() && openedButton != slidingButtonView) {
            closeOpenedButton();
        }
    }

    public Boolean hasOpenedButton() {
        if (null != openedButton) {
            return true;
        }
        return false;
    }

    public void setSlidingListener(IonSlidingViewClickListener listener) {
        this.listener = listener;
    }

    class CollectCourseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sliding_course)
        SlidingButtonView slidingCourse;
        @BindView(R.id.content_course)
        RelativeLayout contentCourse;
        @BindView(R.id.relative_delete)
        RelativeLayout delete;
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

        public CollectCourseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Sends this row's open and touch events to the adapter, which uses them to maintain
            // openedButton.
            slidingCourse.setSlidingButtonListener(CollectCourseAdapter.this);
            //内容区宽度设为屏幕宽度，侧滑菜单位于屏幕之外
            ViewGroup.LayoutParams lp = contentCourse.getLayoutParams();
            // Applied once per holder, and recycled holders keep the width.
            lp.width = ScreenUtils.getScreenWidth(MyApplication.getAppContext());
            contentCourse.setLayoutParams(lp);
        }
    }
}
