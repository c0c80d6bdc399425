/*
 * Shows a paged, searchable list of babies and opens a baby's parenting activities when a row is
 * tapped. Every load sends the current page number and the screen parameters, serialized to JSON,
 * to BabyPresenter. The presenter answers through showData for a fresh first page, addData for
 * further pages, showEmpty, showNoMore or showLoadError. Search typing, pull-to-refresh and the
 * filter dialog's submit all reset pageNo to 1 before loading, while load-more advances it. The
 * filter dialog is built once and reused; its pickers return through onActivityResult, which
 * stores the chosen beans and writes the chosen ids and names back into the dialog.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.BabyBean;
import com.lannovia.thousandday_android.model.bean.manage.BabyInfoScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.BabyListAdapter;
import com.lannovia.thousandday_android.widget.dialog.BabyInfoScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.BabyInfoDialogHelper;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.BabyPresenter;
import app.util.JsonUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 宝宝课程记录
 */
public class CourseRecordActivity extends BaseActivity implements ListView<BabyBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private BabyListAdapter adapter;
    private List<BabyBean> babyList;
    /**
     * Page to request next; starts at 1, is advanced by load-more and is stepped back by
     * showLoadError when a later page fails.
     */
    private int pageNo = 1;

    /**
     * Filter sent with every load; the search text is stored in its title, and the dialog's submit
     * replaces the whole object.
     */
    private BabyInfoScreenParam screenParam;
    private BabyInfoScreenDialog screenDialog;
    /**
     * Last picks returned by the pickers: the centre for request code 1000, and selectedPerson1 to
     * 3 for 1001, 1002 and 1003. Each is sent back as the selectData extra when its picker is
     * reopened, and the dialog's reset clears all four.
     */
    private SelectCentreBean selectedCentre;
    private SelectPeopleBean selectedPerson1;
    private SelectPeopleBean selectedPerson2;
    private SelectPeopleBean selectedPerson3;

    private BabyPresenter presenter;

    @Override
    public void initView() {
        presenter = new BabyPresenter(this);
        showLoading();
        loadRecords();
    }

    @Override
    public void initData() {
        tvTitle.setText("宝宝课程记录");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_course_record), null, null, null);
        tvInput.setVisibility(View.GONE);

        screenParam = new BabyInfoScreenParam();
        // Info status 1 is the filter in effect before the user changes anything.
        screenParam.setInfoStatus(1);

        babyList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BabyListAdapter(babyList);
        adapter.setHideStatus(true);
        adapter.setEmptyView(this, R.mipmap.empty_baby_info, "暂无宝宝信息");
        recyclerView.setAdapter(adapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from the first page.
                pageNo = 1;
                loadRecords();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; if that fails, showLoadError steps pageNo back
                // so the same page is asked for again.
                pageNo++;
                loadRecords();
            }
        });
        adapter.setOnItemClickListener((view, position, bean) -> openParenting(view, position, bean));

        //监听输入内容
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change stores the trimmed text as the title filter and reloads from
                // page 1, so every keystroke issues a request.
                screenParam.setTitle(s.toString().trim());
                pageNo = 1;
                loadRecords();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * item 点击方法
     */
    private void openParenting(View view, int position, BabyBean bean) {
        // BabyParentingActivity reads these id and name extras for its query and its title.
        startActivity(new Intent(this, BabyParentingActivity.class)
                .putExtra("id", bean.getId())
                .putExtra("name", bean.getBabyname()));
    }

    /**
     * 加载宝宝信息
     */
    private void loadRecords() {
        presenter.loadBabies(pageNo, JsonUtil.toJson(screenParam));
    }

    @Override
    public void addData(List<BabyBean> list) {
        // Appends a further page; loadMoreComplete ends the footer's loading state.
        babyList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Clearing before notifying drops rows from an earlier search, so only the empty view
        // shows.
        babyList.clear();
        adapter.setShowEmpty(true);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        // Stops XRecyclerView from offering further load-more once the last page is reached.
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<BabyBean> list) {
        dismissLoading();
        // A first page replaces the list; refreshComplete ends the pull-to-refresh state.
        babyList.clear();
        babyList.addAll(list);
        adapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        // Undoes the increment made by onLoadMore so the failed page is retried next; page 1 is
        // never decremented, so pageNo stays at least 1. Example: a failure on page 3 leaves
        // pageNo at 2, and the next load-more asks for page 3 again.
        if (pageNo > 1) {
            pageNo--;
        }
        dismissLoading();
        // Both loading states are ended because the failure could come from either a refresh or a
        // load-more.
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the stored selection and the dialog untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // These request codes are only started from the screen dialog listener below, but
        // screenDialog is null if the activity was recreated meanwhile.
        switch (requestCode) {
            case 1000:
                // Each picker returns the selected bean plus idStr and nameStr strings; the bean
                // is kept for reopening the picker, and the strings fill the dialog.
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001:
                selectedPerson1 = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCreatedBy(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002:
                selectedPerson2 = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setNurturer(data.getStringExtra("idStr"), data.getStringExtra("nameStr"), 0);
                break;
            case 1003:
                selectedPerson3 = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCaretaker(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView(this);
    }

    @OnClick({R.id.backImg, R.id.iv_screen, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.iv_screen:
                // The dialog and its listener are created on the first tap only and kept, so later
                // taps show the same dialog object.
                if (screenDialog == null) {
                    screenDialog = new BabyInfoScreenDialog(this, screenParam);
                    screenDialog.setListener(new BabyInfoScreenDialog.OnScreenActionListener() {
                        @Override
                        public void onCentreClick() {
                            startActivityForResult(new Intent(CourseRecordActivity.this, SelectCentreActivity.class)
                                    .putExtra("mode", 2)
                                    .putExtra("selectData", selectedCentre), 1000);
                        }

                        @Override
                        public void onSubmit(BabyInfoScreenParam screenParam) {
                            // The submitted parameters replace the field, and refresh runs
                            // onRefresh, which resets pageNo to 1 and loads with them.
                            CourseRecordActivity.this.screenParam = screenParam;
                            recyclerView.refresh();
                        }

                        @Override
                        public void onTbMomClick() {
                            BabyInfoDialogHelper.handle(this);
                        }

                        @Override
                        public void onResetClick() {
                            // Clearing the stored picks means the pickers next open without a
                            // preselection.
                            selectedCentre = null;
                            selectedPerson1 = null;
                            selectedPerson2 = null;
                            selectedPerson3 = null;
                        }

                        @Override
                        public void onCreatedClick() {
                            // Creator, nurturer and caretaker all use CheckboxPeopleActivity, told
                            // apart by the type extra 1, 2 or 3 and by request codes 1001 to 1003.
                            startActivityForResult(new Intent(CourseRecordActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 1)
                                    .putExtra("selectData", selectedPerson1), 1001);
                        }

                        @Override
                        public void onNurturerClick() {
                            startActivityForResult(new Intent(CourseRecordActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 2)
                                    .putExtra("selectData", selectedPerson2), 1002);
                        }

                        @Override
                        public void onCaretakerClick() {
                            startActivityForResult(new Intent(CourseRecordActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 3)
                                    .putExtra("selectData", selectedPerson3), 1003);
                        }
                    });
                }
                screenDialog.show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_list;
    }

}
