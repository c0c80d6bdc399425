/*
 * Lets a signed-in user pick course types before reaching the main screen. initView shows the
 * loading dialog and asks TagPresenter for tags with argument 1, and showList puts the result into
 * a CourseTypeAdapter in a two-column grid. The open button reads the adapter's selected ids,
 * refuses an empty selection and passes them to ApiPresenter's submitShare. On success
 * MainActivity is started with FLAG_ACTIVITY_CLEAR_TOP. Swipe-back and the initial back press are
 * both disabled, and both presenters are detached in onDestroy.
 */
package com.lannovia.thousandday_android.ui.login;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;
import com.lannovia.thousandday_android.ui.MainActivity;
import com.lannovia.thousandday_android.ui.login.adapter.CourseTypeAdapter;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.presenter.common.TagPresenter;
import app.util.ToastUtil;
import app.view.ActionView;
import app.view.CaretakerView;

import java.util.List;

/**
 * @desc 选择课程类型
 */
public class CourseTypeActivity extends BaseActivity implements CaretakerView<TagListBean>, ActionView {

    @BindView(R.id.rv_type)
    RecyclerView rvType;

    private TagPresenter tagPresenter;
    private ApiPresenter loginPresenter;
    private CourseTypeAdapter courseTypeAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_type;
    }

    @Override
    public void initView() {
        tagPresenter = new TagPresenter(this);
        loginPresenter = new ApiPresenter(this);

        showLoading();
        // Every outcome of this request (showList or showError) dismisses the loading dialog
        // opened just above.
        tagPresenter.loadTags(1);
    }

    @Override
    public void initData() {
        getSwipeBackLayout().setEnableGesture(false);
        rvType.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void showList(List<TagListBean> beanList) {
        dismissLoading();
        // A new adapter replaces any earlier one each time results arrive.
        courseTypeAdapter = new CourseTypeAdapter(beanList);
        rvType.setAdapter(courseTypeAdapter);
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @OnClick(R.id.tv_open)
    public void onViewClicked() {
        // The adapter is null until tags load. Treating that as an empty selection gives the same
        // prompt instead of a crash.
        String talentTaids = courseTypeAdapter == null ? "" : courseTypeAdapter.getSelectedTaids();
        if (talentTaids.isEmpty()) {
            ToastUtil.showToast("请选择感兴趣的课程");
            return;
        }
        showLoading();
        loginPresenter.submitShare(talentTaids);
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        // CLEAR_TOP removes any activities above an existing MainActivity in the task.
        startActivity(new Intent(this, MainActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the first back key event so the user cannot leave without submitting. Repeated
        // events from a held key go to the default handler.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters were created with this activity and are released here.
        tagPresenter.detachView(this);
        loginPresenter.detachView(this);
    }
}
