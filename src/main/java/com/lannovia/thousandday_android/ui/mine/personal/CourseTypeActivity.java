/*
 * Lets the user pick course tags in a two-column grid and returns the picked ids and titles to the
 * caller. Preselected ids come from the "taids" extra, and TagPresenter loads the tags. Once the
 * list arrives, showList builds a CourseTypeAdapter with both. The title-bar save action splits
 * the adapter's "@"-joined selection back into a list and finishes with RESULT_OK.
 */
package com.lannovia.thousandday_android.ui.mine.personal;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.other.TagListBean;
import com.lannovia.thousandday_android.ui.login.adapter.CourseTypeAdapter;

import app.base.BaseActivity;
import app.presenter.common.TagPresenter;
import app.util.ToastUtil;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseTypeActivity extends BaseActivity implements CaretakerView<TagListBean> {

    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_open)
    TextView tvOpen;

    private TagPresenter presenter;
    private CourseTypeAdapter adapter;

    /**
     * Ids that are currently selected. They are handed to the adapter when the list arrives and
     * rewritten in place on save.
     */
    private ArrayList<String> selectedTagIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_type;
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    @Override
    public void initView() {
        presenter = new TagPresenter(this);
        showLoading();
        presenter.loadTags(1);
    }

    @Override
    public void initData() {
        setTitle("");
        setRightText("保存");
        setRightTextColorRes(getResources().getColor(R.color.color_333333));
        setRightTextClickListener(this::saveSelection);

        selectedTagIds = getIntent().getStringArrayListExtra("taids");
        if (selectedTagIds == null) {
            selectedTagIds = new ArrayList<>();
        }

        tvOpen.setVisibility(View.GONE);
        rvType.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void showList(List<TagListBean> list) {
        dismissLoading();
        adapter = new CourseTypeAdapter(list, selectedTagIds);
        rvType.setAdapter(adapter);
    }

    private void saveSelection(View view) {
        // Saving before the tag list has arrived does nothing, because there is no adapter to read
        // from yet.
        if (adapter == null) {
            return;
        }
        String taids = adapter.getSelectedTaids();
        // An empty selection is refused with a toast, so the caller never receives an empty
        // "taids" list from here.
        if (taids.isEmpty()) {
            ToastUtil.showToast("请选择感兴趣的课程");
            return;
        }

        if (selectedTagIds == null) {
            selectedTagIds = new ArrayList<>();
        }
        selectedTagIds.clear();
        // The selection is one "@"-separated string, so "3@7" becomes ["3", "7"]. It replaces the
        // earlier ids rather than adding to them.
        Collections.addAll(selectedTagIds, taids.split("@"));
        Intent intent = new Intent();
        intent.putStringArrayListExtra("taids", selectedTagIds);
        intent.putExtra("name", adapter.getSelectedTitles());
        setResult(RESULT_OK, intent);
        // setResult must come before closing the screen, so the caller's onActivityResult sees
        // RESULT_OK with both extras.
        onBackPressed();
    }
}
