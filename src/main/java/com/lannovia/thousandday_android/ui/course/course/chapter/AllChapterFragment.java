/*
 * Shows a course's chapters in a vertical list with no pull-to-refresh or load-more, and opens a
 * chapter's detail screen on tap. initView creates the list and hands that same instance to the
 * adapter, so setChapters refills it in place and notifies the adapter. Calls to setChapters
 * before initView do nothing because the list is still null. A tap opens ChapterDetailActivity
 * with the chapter's rvid, unless the application reports an empty token and the chapter's is_play
 * is not 1; then a dialog offers to open LoginActivity.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.course.ChapterBean;
import com.lannovia.thousandday_android.ui.course.course.adapter.ChapterAdapter;
import com.lannovia.thousandday_android.ui.login.LoginActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AllChapterFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    private ChapterAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be changed in place and never reassigned.
     */
    private List<ChapterBean> chapters;
    /**
     * Built on the first locked-chapter tap and reused on later taps.
     */
    private BaseDialog dialog;
    private View inflatedView;

    @Override
    public void lazyLoad() {

    }

    @Override
    public View createContentView() {
        inflatedView = inflater.inflate(R.layout.base_xrecyclerview, container, false);
        return inflatedView;
    }

    @Override
    public void initView() {
        chapters = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both gestures are off, so setChapters is the only way data reaches the list.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);

        adapter = new ChapterAdapter(chapters);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_course, "暂无相关课程哦");
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, item) -> onChapterClick(view, position, item));
    }

    private void onChapterClick(View view, int position, ChapterBean item) {
        // Without a login only playable chapters open; others prompt to log in.
        if (MyApplication.getInstance().isTokenEmpty()) {
            if (item.getIs_play() == 1) {
                startActivity(new Intent(getActivity(), ChapterDetailActivity.class).putExtra("rvid", item.getRvid()));
            } else {
                // Creating it only once means the close button and listener are set up a single
                // time.
                if (dialog == null) {
                    dialog = new BaseDialog(getActivity(), R.mipmap.dialog_study,
                            "登录后可以免费学习课程哦", "", "", "去登录");
                    dialog.showCloseButton();
                    // With no left label only the second button (去登录) shows.
                    dialog.setButtonListener(new BaseDialog.ButtonListener() {
                        @Override
                        public void onOneClicked() {

                        }

                        @Override
                        public void onTwoClicked() {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        }
                    });
                }
                dialog.show();
            }
        } else {
            startActivity(new Intent(getActivity(), ChapterDetailActivity.class).putExtra("rvid", item.getRvid()));
        }
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    /**
     * Precondition: the argument must be non-null, since addAll reads it. An empty argument turns
     * on the adapter's empty view. A later non-empty call does not switch that flag back here.
     */
    public void setChapters(List<ChapterBean> chapters) {
        if (this.chapters != null) {
            this.chapters.clear();
            this.chapters.addAll(chapters);
            if (this.chapters.isEmpty()) {
                adapter.setShowEmpty(true);
            }
            adapter.notifyDataSetChanged();
        }
    }
}
