/*
 * Lets the user pick one or more courses from a paged, searchable list and returns the choice to
 * the caller. The earlier SelectCourseBean arrives as "selectData". Its id-to-course map becomes
 * the selection shared with CourseInfoAdapter, and tvNumber shows the size of that map. Pages come
 * from CourseInfoPresenter using pageNo and keyword. Confirm returns comma-joined ids and titles
 * as "idStr" and "nameStr", plus the bean as "selectData", with RESULT_OK. ParentingListActivity
 * reads these under request code 1002.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseActivity;
import app.manage.schedule.CourseInfoPresenter;
import app.util.SpannableUtil;
import app.util.ToastUtil;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CourseInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCourseBean;
import com.lannovia.thousandday_android.ui.manage.course.parenting.adapter.CourseInfoAdapter;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.view.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectCourseActivity extends BaseActivity implements ListView<CourseInfoBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.iv_screen)
    ImageView ivScreen;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private CourseInfoPresenter presenter;
    private CourseInfoAdapter adapter;
    private List<CourseInfoBean> courseList;
    private int pageNo = 1;
    /**
     * Starts empty, so the first load requests page 1 without any search filter.
     */
    private String keyword = "";
    /**
     * Sent back to the caller as "selectData" on confirm. It is never null after initData.
     */
    private SelectCourseBean selectedCourseBean;
    /**
     * Map from course id to course, taken from the bean. The adapter is given this map, and
     * tvNumber displays its size.
     */
    private Map<Integer, CourseInfoBean> selectedCourses;

    /**
     * The adapter toggles the tapped course by id. The counter is then reread from the map's size.
     */
    private void toggleCourse(View view, int position, CourseInfoBean data) {
        adapter.toggleSelection(data.getId(), data);
        tvNumber.setText(String.valueOf(selectedCourses.size()));
    }

    private void loadCourses() {
        presenter.loadPage(pageNo, keyword);
    }

    @OnClick({R.id.backImg, R.id.tv_search, R.id.tv_confirm, R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_confirm:
                // An empty selection shows a toast and keeps the screen open with no result set.
                if (selectedCourses.isEmpty()) {
                    ToastUtil.showToast("请选择");
                    return;
                }
                List<Integer> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                // Both lists are filled in the same key order, so the n-th name is the title of
                // the course stored under the n-th id.
                for (Integer id : selectedCourses.keySet()) {
                    idList.add(id);
                    nameList.add(selectedCourses.get(id).getTitle());
                }
                Intent intent = new Intent();
                intent.putExtra("idStr", SpannableUtil.joinList(idList, ","));
                intent.putExtra("nameStr", SpannableUtil.joinList(nameList, ","));
                intent.putExtra("selectData", selectedCourseBean);
                // The result must be set before the screen closes, or the caller receives no data.
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
        }
    }

    @Override
    public void initView() {
        // Creates the presenter and immediately starts the first page load.
        presenter = new CourseInfoPresenter(this);
        showLoading();
        loadCourses();
    }

    @Override
    public void initData() {
        selectedCourseBean = (SelectCourseBean) getIntent().getSerializableExtra("selectData");
        // A caller that passes no selection gets a fresh, empty bean, so getMap can be called on
        // it.
        if (selectedCourseBean == null) {
            selectedCourseBean = new SelectCourseBean();
        }
        // The filter button is hidden because this picker has no filter dialog.
        ivScreen.setVisibility(View.GONE);
        tvTitle.setText("课程信息");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_course),
                null, null, null);

        selectedCourses = selectedCourseBean.getMap();
        tvNumber.setText(String.valueOf(selectedCourses.size()));
        courseList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CourseInfoAdapter(courseList, selectedCourses);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh restarts at page 1. Load-more advances first, and onLoadFailed reverts
        // that step if the request fails.
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadCourses();
            }

            @Override
            public void onLoadMore() {
                pageNo++;
                loadCourses();
            }
        });

        // Forwards each row tap to toggleCourse, which changes the selection and the counter.
        adapter.setOnItemClickListener((view, position, data) -> toggleCourse(view, position, data));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change requests page 1 with the trimmed keyword. Clearing the box
                // sends "".
                keyword = s.toString().trim();
                pageNo = 1;
                loadCourses();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_list;
    }

    @Override
    public void appendList(List<CourseInfoBean> list) {
        // Appends the next page and ends the load-more spinner.
        courseList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Clears old rows when the search has no results.
        courseList.clear();
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onNoMoreData() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showList(List<CourseInfoBean> list) {
        dismissLoading();
        // Replaces all rows with the first page of results.
        courseList.clear();
        courseList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
        // Rolls back a failed load-more so that page is requested again next time. Page 1 is never
        // decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        // Both spinners are stopped because either a refresh or a load-more may have been pending.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }
}
