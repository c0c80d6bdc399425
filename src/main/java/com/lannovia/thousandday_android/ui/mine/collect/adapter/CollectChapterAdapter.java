/*
 * Lists collected course chapters in a RecyclerView whose rows slide sideways to reveal a delete
 * area. bindItem writes the chapter title and duration into a row. It also routes taps on the
 * content or delete area, with the row position, to the listener given through setSlidingListener.
 * Each row's SlidingButtonView reports back to this adapter, which tracks the open row in
 * openedButton. That row is closed when another row is touched or when a delete is reported.
 */
package com.lannovia.thousandday_android.ui.mine.collect.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ChapterBean;
import com.jcodecraeer.xrecyclerview.slidingbutton.SlidingButtonView;
import com.jcodecraeer.xrecyclerview.slidingbutton.IonSlidingViewClickListener;

import app.base.BaseAdapter;
import app.util.ScreenUtils;

import java.util.List;

public class CollectChapterAdapter extends BaseAdapter<ChapterBean> implements
        SlidingButtonView.IonSlidingButtonListener {

    private IonSlidingViewClickListener listener;
    private SlidingButtonView openedButton = null;

    public CollectChapterAdapter(List<ChapterBean> items) {
        super(items);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 returns a bare holder around BaseAdapter's emptyView; every other type
        // inflates a chapter row.
        if (viewType == 0) {
            return new RecyclerView.ViewHolder(emptyView) {
            };
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_collect_chapter, parent, false);
        return new CollectChapterViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, final int position) {
        // The empty-view holder fails this check, so nothing is bound to it.
        if (holder instanceof CollectChapterViewHolder) {
            CollectChapterViewHolder viewHolder = (CollectChapterViewHolder) holder;
            ChapterBean course = items.get(position);
            // The number view is hidden on every bind. tvTrySee is bound but not set here, so it
            // keeps its layout state.
            viewHolder.tvNumber.setVisibility(View.GONE);
            viewHolder.tvTitle.setText(course.getTitle());
            viewHolder.tvDuration.setText(course.getDuration());

            // Listeners are replaced on every bind because holders are recycled, and each one
            // captures the position from that bind.
            viewHolder.delete.setOnClickListener(v -> onDeleteClick(position, v));
            viewHolder.contentCourse.setOnClickListener(v -> onContentClick(position, v));
        }
    }

    /**
     * 用于点击"删除"操作
     */
    private void onDeleteClick(int position, View v) {
        // Without a listener, neither the callback nor the menu close happens.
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
        // before calling.
        openedButton.closeMenu();
        openedButton = null;
    }

    @Override
    public void onMenuIsOpen(View view) {
        // The reported view must be a SlidingButtonView because of this cast.
        openedButton = (SlidingButtonView) view;
    }

    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        // Touching the row that is already open leaves it open; touching a different row closes
        // the open one.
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

    // Item View
    class CollectChapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sliding_course)
        SlidingButtonView slidingCourse;
        @BindView(R.id.content_course)
        RelativeLayout contentCourse;
        @BindView(R.id.relative_delete)
        RelativeLayout delete;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_try_see)
        TextView tvTrySee;

        public CollectChapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Hooks this row into the adapter's onMenuIsOpen and onDownOrMove callbacks.
            slidingCourse.setSlidingButtonListener(CollectChapterAdapter.this);
            //内容区宽度设为屏幕宽度，侧滑菜单位于屏幕之外
            ViewGroup.LayoutParams lp = contentCourse.getLayoutParams();
            // Set once when the holder is created, and kept when the holder is recycled.
            lp.width = ScreenUtils.getScreenWidth(MyApplication.getAppContext());
            contentCourse.setLayoutParams(lp);
        }
    }
}
