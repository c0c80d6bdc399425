/*
 * Shows a paged list of sign records, narrowed by a search box and a filter dialog, and opens the
 * detail screen or the manual entry screen. screenParam holds the filters, and each request sends
 * it as JSON together with pageNo. A refresh or a search edit resets pageNo to 1 and replaces the
 * list through showData or showEmpty. Load-more increments pageNo and appends through addData, and
 * showLoadError undoes that increment. The filter dialog's pickers return through
 * onActivityResult, and onConfirm swaps in new filters and refreshes.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.sign_in;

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
import com.lannovia.thousandday_android.model.bean.manage.SignBean;
import com.lannovia.thousandday_android.model.bean.manage.SignScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectBabyBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectSignInBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.adapter.SignInAdapter;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.lannovia.thousandday_android.widget.dialog.SignInScreenDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.people.SignPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：签到签退列表
 */
public class SignInListActivity extends BaseActivity implements ListView<SignBean> {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * The page sent with each request. It is 1 after a refresh or a search edit and goes up by one
     * for each load-more.
     */
    private int pageNo = 1;
    /**
     * The adapter is built on this same list, so changes here must be followed by a notify call.
     */
    private List<SignBean> signList;
    private SignInAdapter signInAdapter;
    /**
     * Created on the first filter tap and reused after that, so its state lasts between openings.
     */
    private SignInScreenDialog screenDialog;

    /**
     * Replaced as a whole by onConfirm. The search box writes its title into whichever object is
     * current.
     */
    private SignScreenParam screenParam;
    /**
     * The last result of each picker. It is passed back to the same picker when reopened and
     * cleared by onReset.
     */
    private SelectCentreBean selectedCentre;
    private SelectBabyBean selectedBaby;
    private SelectPeopleBean selectedPeople;
    private SelectSignInBean selectedSignIn;
    private SignPresenter signInListPresenter;

    //打开签到详情
    private void openDetail(View v, int position, SignBean bean) {
        // Only the record's id is passed to the detail screen.
        startActivity(new Intent(this, SignInDetailActivity.class)
                .putExtra("id", bean.getId()));
    }

    //加载数据
    private void requestList() {
        // screenParam is serialized on every call, so each request carries the latest filters and
        // search text.
        signInListPresenter.loadSigns(pageNo, JsonUtil.toJson(screenParam));
    }

    @Override
    public void addData(List<SignBean> dataList) {
        // Appends a load-more page. loadMoreComplete ends the footer's loading state.
        signList.addAll(dataList);
        signInAdapter.notifyDataSetChanged();
        recyclerView.loadMoreComplete();
    }

    @Override
    public void showEmpty() {
        dismissLoading();
        // Old rows are cleared too, so an earlier result does not stay under the empty view.
        signList.clear();
        signInAdapter.setShowEmpty(true);
        signInAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showNoMore() {
        recyclerView.setNoMore(true);
    }

    @Override
    public void showData(List<SignBean> dataList) {
        dismissLoading();
        // Replaces the list with a first page. The clear and the notify keep the adapter in step
        // with the list.
        signList.clear();
        signList.addAll(dataList);
        signInAdapter.notifyDataSetChanged();
        recyclerView.refreshComplete();
    }

    @Override
    public void showLoadError() {
        dismissLoading();
        recyclerView.refreshComplete();
        recyclerView.loadMoreComplete();
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. For example, a failed load of page 3 sets pageNo back to 2, and the next
        // load-more asks for 3 again. A failed refresh stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 2000://手工录入
                // The entry screen sets RESULT_OK only after a successful submit. refresh goes
                // through onRefresh, so the list reloads from page 1.
                recyclerView.refresh();
                break;
            case 1000://选择中心
                // The selection object is kept so it can be passed back when the picker reopens.
                // The id and name strings go to the dialog.
                selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
                // 1000–1003 are only started from screenDialog's listener, but it is null if the
                // activity was recreated meanwhile.
                if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1001://选择宝宝
                selectedBaby = (SelectBabyBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setBaby(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1002://选择照养人
                selectedPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setCaretaker(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
            case 1003://选择签到单
                selectedSignIn = (SelectSignInBean) data.getSerializableExtra("selectData");
                if (screenDialog != null) screenDialog.setSignSheet(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        signInListPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({2131361912, 2131363239, 2131363133, 2131362389})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backImg:
                onBackPressed();
                break;
            case R.id.tv_input://手工录入
                // Request 2000 makes a successful entry refresh this list.
                startActivityForResult(
                        new Intent(this, SignInEnterMultipleActivity.class), 2000);
                break;
            case R.id.iv_screen://筛选
                // The listener is set only once, when the dialog is first created.
                if (screenDialog == null) {
                    screenDialog = new SignInScreenDialog(this, screenParam);
                    screenDialog.setListener(new SignInScreenDialog.SignScreenListener() {
                        @Override
                        public void selectCentre() {
                            // Mode 2 and the current selection are passed in, and the result comes
                            // back as request 1000.
                            startActivityForResult(
                                    new Intent(SignInListActivity.this, SelectCentreActivity.class)
                                            .putExtra("mode", 2)
                                            .putExtra("selectData", selectedCentre), 1000);
                        }

                        @Override
                        public void onReset() {
                            // Clears only the selections held here, so the pickers next open
                            // without a prior selection.
                            selectedCentre = null;
                            selectedBaby = null;
                            selectedPeople = null;
                            selectedSignIn = null;
                        }

                        @Override
                        public void selectBaby() {
                            startActivityForResult(new Intent(SignInListActivity.this, SelectBabyActivity.class)
                                    .putExtra("mode", 2).putExtra("selectData", selectedBaby), 1001);
                        }

                        @Override
                        public void selectCaretaker() {
                            // The caretaker picker is a different screen with type 3, and its
                            // result comes back as request 1002.
                            startActivityForResult(new Intent(SignInListActivity.this, CheckboxPeopleActivity.class)
                                    .putExtra("type", 3).putExtra("selectData", selectedPeople), 1002);
                        }

                        @Override
                        public void selectSignInSheet() {
                            startActivityForResult(new Intent(SignInListActivity.this, SelectSignInActivity.class)
                                    .putExtra("mode", 2).putExtra("selectData", selectedSignIn), 1003);
                        }

                        @Override
                        public void onConfirm(SignScreenParam param) {
                            // refresh runs onRefresh, which resets pageNo to 1 before the request
                            // with the new filters.
                            screenParam = param;
                            recyclerView.refresh();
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

    @Override
    public void initView() {
        signInListPresenter = new SignPresenter(this);
        // The spinner is hidden again by showData, showEmpty or showLoadError.
        showLoading();
        requestList();
    }

    @Override
    public void initData() {
        tvTitle.setText("签到签退");
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_module_sign_in),
                null, null, null);
        // Starts with empty filters, so the first request is not narrowed.
        screenParam = new SignScreenParam();
        signList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        signInAdapter = new SignInAdapter(signList);
        signInAdapter.setEmptyView(this, R.mipmap.empty_sign_in, "暂无签到签退信息");
        recyclerView.setAdapter(signInAdapter);
        recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts at page 1, and the page-1 result replaces the
                // list.
                pageNo = 1;
                requestList();
            }

            @Override
            public void onLoadMore() {
                // The increment comes before the request, and showLoadError rolls it back if the
                // request fails.
                pageNo++;
                requestList();
            }
        });
        signInAdapter.setOnItemClickListener((v, position, entity) ->
                openDetail(v, position, entity));
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change sends a new page-1 request with the trimmed text. Changes are
                // not debounced, so typing a word sends one request per character.
                screenParam.setTitle(s.toString().trim());
                pageNo = 1;
                requestList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The guide is shown whenever the "screenGuide" flag is false. Nothing here sets that
        // flag.
        if (!SpUtil.getBoolean2("screenGuide", false)) {
            new ScreenGuideDialog(this).show();
        }
    }
}
