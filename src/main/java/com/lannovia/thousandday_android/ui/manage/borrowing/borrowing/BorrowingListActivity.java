/*
 * Lists borrowing-and-return records page by page, filtered by a search title and a filter dialog,
 * and opens the detail and entry screens. Every load goes through loadData, which sends pageNum
 * and screenParam, serialized as JSON, to BorrowingPresenter. The presenter answers through the
 * ListView callbacks. showList replaces the rows, appendList adds a page, showEmpty clears them,
 * onNoMoreData stops paging, and onLoadFailed rolls the page counter back. Picker results arrive
 * in onActivityResult and are pushed into the filter dialog. An OK result from the entry or detail
 * screen (request 2000) triggers a refresh.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.borrowing;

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
import com.lannovia.thousandday_android.model.bean.manage.BorrowingBean;
import com.lannovia.thousandday_android.model.bean.manage.BorrowingScreenParam;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectBabyBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.CheckboxPeopleActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectBabyActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.adapter.BorrowingAdapter;
import com.lannovia.thousandday_android.widget.dialog.BorrowingScreenDialog;
import com.lannovia.thousandday_android.widget.dialog.ScreenGuideDialog;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.base.BaseActivity;
import app.manage.inventory.BorrowingPresenter;
import app.util.JsonUtil;
import app.util.SpUtil;
import app.view.ListView;

import java.util.ArrayList;
import java.util.List;

public class BorrowingListActivity extends BaseActivity implements ListView<BorrowingBean> {

  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.edit_search)
  EditText editSearch;
  @BindView(R.id.recyclerView)
  XRecyclerView recyclerView;

  private BorrowingPresenter presenter;
  private List<BorrowingBean> borrowingList;
  private BorrowingAdapter borrowingAdapter;
  /**
   * Set to 1 on refresh, search and first load. It is raised before a load-more request and
   * lowered again by onLoadFailed when that request fails.
   */
  private int pageNum = 1;
  private BorrowingScreenParam screenParam;
  private BorrowingScreenDialog screenDialog;

  /**
   * Each picker's last choice is kept so the picker can reopen with it preselected. onReset clears
   * all three.
   */
  private SelectCentreBean selectedCentre;
  private SelectPeopleBean selectedPeople;
  private SelectBabyBean selectedBaby;

  @Override
  public void initView() {
    presenter = new BorrowingPresenter(this);
    showLoading();
    loadData();
  }

  @Override
  public void initData() {
    tvTitle.setText("借阅归还");
    tvTitle.setCompoundDrawablesWithIntrinsicBounds(getResources()
        .getDrawable(R.mipmap.icon_module_borrowing), null,null, null);

    screenParam = new BorrowingScreenParam();

    borrowingList = new ArrayList<>();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    borrowingAdapter = new BorrowingAdapter(borrowingList);
    borrowingAdapter.setEmptyView(this, R.mipmap.empty_borrowing,"暂无借阅归还信息");
    recyclerView.setAdapter(borrowingAdapter);

    recyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
      @Override
      public void onRefresh() {
        pageNum = 1;
        loadData();
      }

      @Override
      public void onLoadMore() {
        // Raised before the request. If page 3 fails, onLoadFailed brings the counter back to 2,
        // so the next load-more asks for page 3 again.
        pageNum++;
        loadData();
      }
    });
    borrowingAdapter.setOnItemClickListener((view, position, borrowingBean) ->
        openDetail(view, position, borrowingBean));

    editSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every text change sets the trimmed title filter and reloads from page 1, with no delay
        // between keystrokes. For example, " abc " filters as "abc".
        screenParam.setTitle(s.toString().trim());
        pageNum = 1;
        loadData();
      }
      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    // The guide dialog shows whenever the stored "screenGuide" flag is false or missing.
    if (!SpUtil.getBoolean2("screenGuide", false)){
      ScreenGuideDialog guideDialog = new ScreenGuideDialog(this);
      guideDialog.show();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled picker or screen leaves the filters and the list unchanged.
    if (resultCode != RESULT_OK) {
      return;
    }
    switch (requestCode) {
      // Codes 1000 to 1002 come only from pickers started by the filter dialog's listener, but
      // screenDialog is null after a recreate. The bean is kept so the picker can reopen with it
      // preselected; the id and name strings go into the dialog.
      case 1000:
        selectedCentre = (SelectCentreBean) data.getSerializableExtra("selectData");
        if (screenDialog != null) screenDialog.setCentre(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
        break;
      case 1001:
        selectedPeople = (SelectPeopleBean) data.getSerializableExtra("selectData");
        if (screenDialog != null) screenDialog.setCreatedUser(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
        break;
      case 1002:
        selectedBaby = (SelectBabyBean) data.getSerializableExtra("selectData");
        if (screenDialog != null) screenDialog.setBaby(data.getStringExtra("idStr"), data.getStringExtra("nameStr"));
        break;
      case 2000:
        // Refreshes the list from page 1 through the onRefresh listener set up in initData.
        recyclerView.refresh();
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_manage_list;
  }

  @OnClick({2131361912, 2131363239, 2131363133, 2131362389})
  public void onViewClicked(View view) {
    // A clicked view whose id matches none of these cases does nothing.
    switch (view.getId()) {
      case R.id.backImg:
        onBackPressed();
        break;
      case R.id.iv_screen://筛选
        // The dialog and its listener are created once, on first open, and reused afterwards, so
        // the dialog keeps its state between openings. It receives the screenParam that is current
        // at that moment.
        if (screenDialog == null) {
          screenDialog = new BorrowingScreenDialog(this, screenParam);
          screenDialog.setListener(new BorrowingScreenDialog.BorrowingScreenListener() {

            @Override
            public void onSelectCentre() {
              startActivityForResult(new Intent(BorrowingListActivity.this,
                  SelectCentreActivity.class)
                  .putExtra("mode", 2)
                  .putExtra("selectData", selectedCentre), 1000);
            }

            @Override
            public void onReset() {
              // Clears only the selections kept by this activity. Nothing reloads until onConfirm.
              selectedCentre = null;
              selectedPeople = null;
              selectedBaby = null;
            }

            @Override
            public void onSelectBaby() {//选择宝宝
              startActivityForResult(new Intent(BorrowingListActivity.this,
                  SelectBabyActivity.class)
                  .putExtra("mode", 2)
                  .putExtra("selectData", selectedBaby), 1002);
            }

            @Override
            public void onSelectCreatedUser() {
              startActivityForResult(new Intent(BorrowingListActivity.this,
                  CheckboxPeopleActivity.class)
                  .putExtra("type", 1)
                  .putExtra("selectData", selectedPeople), 1001);
            }

            @Override
            public void onConfirm(BorrowingScreenParam param) {
              // Replaces the whole filter with the dialog's result, then reloads from page 1.
              screenParam = param;
              recyclerView.refresh();
            }
          });
        }
        screenDialog.show();
        break;
      case R.id.tv_input://录入借阅归还
        // Shares request code 2000 with the detail screen, so an OK result from either one
        // refreshes the list.
        startActivityForResult(new Intent(this, BorrowingEnterMultipleActivity.class),2000);
        break;
    }
  }

  private void loadData() {
    // The JSON carries the whole filter, including the title typed into the search box.
    presenter.loadPage(pageNum, JsonUtil.toJson(screenParam));
  }

  @Override
  public void appendList(List<BorrowingBean> data) {
    // Adds the page after the existing rows and ends only the load-more indicator.
    borrowingList.addAll(data);
    borrowingAdapter.notifyDataSetChanged();
    recyclerView.loadMoreComplete();
  }

  @Override
  public void showEmpty() {
    dismissLoading();
    // Empties the rows and switches the adapter to its empty view, then ends the refresh
    // indicator.
    borrowingList.clear();
    borrowingAdapter.setShowEmpty(true);
    borrowingAdapter.notifyDataSetChanged();
    recyclerView.refreshComplete();
  }

  @Override
  public void onNoMoreData() {
    recyclerView.setNoMore(true);
  }

  @Override
  public void showList(List<BorrowingBean> data) {
    dismissLoading();
    // Replaces all rows with the first page.
    borrowingList.clear();
    borrowingList.addAll(data);
    borrowingAdapter.notifyDataSetChanged();
    recyclerView.refreshComplete();
  }

  @Override
  public void onLoadFailed() {
    dismissLoading();
    // Both indicators are ended because a failure can follow either a refresh or a load-more.
    recyclerView.refreshComplete();
    recyclerView.loadMoreComplete();
    // Undoes the increment made in onLoadMore. Page 1 stays at 1.
    if (pageNum > 1) {
      pageNum--;
    }
  }

  private void openDetail(View view, int position, BorrowingBean bean) {
    // Opens the detail screen with the record's id. Request code 2000 means an OK result refreshes
    // this list.
    startActivityForResult(new Intent(this, BorrowingDetailActivity.class)
        .putExtra("id", bean.getId()),2000);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Detaches this view from the presenter after the base class teardown.
    presenter.detachView(this);
  }
}
