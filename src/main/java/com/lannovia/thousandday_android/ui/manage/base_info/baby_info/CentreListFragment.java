/*
 * Shows one level of a centre hierarchy as a list and records picks in a selection map shared with
 * the adapter and the calling screen. initView reads the arguments from newInstance; initData
 * creates the presenter and loads at once only for the root level (id 0), while other loads go
 * through setSearchKeyword. Rows arrive through showList, which recounts how many are already
 * selected. In mode 1 selection is single; otherwise it is multiple, with a select-all toggle.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.CentreAdapter;

import app.base.BaseFragment;
import app.manage.people.CentrePresenter;
import app.view.CaretakerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CentreListFragment extends BaseFragment implements CaretakerView<CentreBean> {

  @BindView(R.id.rl_top)
  RelativeLayout rlTop;
  @BindView(R.id.tv_select_all)
  TextView tvSelectAll;
  @BindView(R.id.tv_number)
  TextView tvNumber;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private CentrePresenter presenter;
  private CentreAdapter centreAdapter;

  private List<CentreBean> centreList;
  private int centreId;
  /**
   * The same map object is handed to the adapter, so its entries and the adapter's checked state
   * stay in step; it may also hold centres from other levels.
   */
  private Map<Integer, CentreBean> selectedCentres;
  private int mode;
  /**
   * Counts only the selected centres in the current centreList, unlike tvNumber, which shows the
   * size of the whole map.
   */
  private int selectedCount;
  private boolean onlySelectLast;
  private ArrayList<Integer> hasCourseList;
  private boolean isLast;

  private String searchKeyword = "";

  public static CentreListFragment newInstance(int centreId, boolean isLast,
      int mode, SelectCentreBean centre, boolean onlySelectLast, ArrayList<Integer> hasCourseList) {
    CentreListFragment fragment = new CentreListFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("id", centreId);
    bundle.putInt("mode", mode);
    bundle.putBoolean("isLast", isLast);
    bundle.putSerializable("selectId", centre);
    bundle.putBoolean("onlySelectLast", onlySelectLast);
    bundle.putIntegerArrayList("hasCourseList", hasCourseList);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public View createContentView() {
    View view = inflater.inflate(R.layout.fragment_centre, container, false);
    return view;
  }

  @Override
  public void initData() {
    presenter = new CentrePresenter(this);
    // Depends on initView having already read centreId from the arguments.
    if (centreId == 0) {
      loadCentres();
    }
  }

  @Override
  public void initView() {
    Bundle b = getArguments();
    centreId = b.getInt("id");
    mode = b.getInt("mode");
    onlySelectLast = b.getBoolean("onlySelectLast", false);
    hasCourseList = b.getIntegerArrayList("hasCourseList");
    isLast = b.getBoolean("isLast");
    SelectCentreBean centre = (SelectCentreBean) b.getSerializable("selectId");
    // The map comes from the passed SelectCentreBean, so a null "selectId" argument fails here.
    selectedCentres = centre.getMap();

    rlTop.setVisibility(mode == 1 ? View.GONE : View.VISIBLE);

    centreList = new ArrayList<>();
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // In single mode, or when only the last level may be picked, the adapter's second flag follows
    // isLast; otherwise it is true.
    centreAdapter = new CentreAdapter(centreList, mode == 1 || onlySelectLast ? isLast : true, isLast, selectedCentres,
        hasCourseList);
    recyclerView.setAdapter(centreAdapter);

    centreAdapter.setOnItemClickListener((view, position, centreBean) -> onCentreItemClick(view, position, centreBean));
    centreAdapter.setOnItemCheckListener((position, centreBean) -> toggleCentreSelection(position, centreBean));
  }

  private void onCentreItemClick(View view, int position, CentreBean centreBean) {
    // Clicking a row on the final level adds no tab; on other levels the cast below requires the
    // host to be SelectCentreActivity.
    if (isLast) {
      return;
    }
    SelectCentreActivity activity = (SelectCentreActivity) getActivity();
    activity.addTab(centreBean.getId(), centreBean.getCename(), centreBean.getType());
  }

  private void toggleCentreSelection(int position, CentreBean centreBean) {
    if (mode == 1) {
      centreAdapter.selectSingle(centreBean.getId(), centreBean);
    } else {
      // Centres listed in hasCourseList are neither toggled nor counted; the adapter only receives
      // their position.
      if (hasCourseList != null) {
        if (hasCourseList.contains(centreBean.getId())) {
          centreAdapter.setSelectedPosition(position);
          return;
        }
      }
      // The count is adjusted before the adapter toggles, so containsKey still reflects the state
      // before this click.
      if (selectedCentres.containsKey(centreBean.getId())) {
        selectedCount--;
      } else {
        selectedCount++;
      }
      centreAdapter.toggleSelection(centreBean.getId(), centreBean);
      updateSelectionState();
    }
  }

  @OnClick({R.id.tv_select_all})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.tv_select_all) {
      if (onlySelectLast && !isLast) {
        return;
      }
      // Any existing selection makes the button clear; none makes it select all. With 3 rows and 1
      // selected, a click clears the count to 0; with 0 selected, all 3 go into the map and the
      // count becomes 3.
      if (selectedCount == centreList.size() || selectedCount > 0) {
        if (hasCourseList == null || hasCourseList.isEmpty()) {
          selectedCount = 0;
          for (CentreBean bean : centreList) {
            selectedCentres.remove(bean.getId());
          }
        } else {
          // Centres in hasCourseList stay selected and keep their share of the count, so the icon
          // can stay partial after clearing.
          for (CentreBean bean : centreList) {
            if (selectedCentres.keySet().contains(bean.getId())) {
              if (!hasCourseList.contains(bean.getId())) {
                selectedCount--;
                selectedCentres.remove(bean.getId());
              }
            }
          }
          centreAdapter.setSelectedPosition(-2);
        }
      } else {
        for (CentreBean bean : centreList) {
          selectedCount++;
          selectedCentres.put(bean.getId(), bean);
        }
      }
      updateSelectionState();
      centreAdapter.notifyDataSetChanged();
    }
  }

  // 设置搜索关键词
  public void setSearchKeyword(String keyword) {
    this.searchKeyword = keyword;
    loadCentres();
  }

  // 加载中心数据
  private void loadCentres() {
    presenter.loadCentresByType(centreId, searchKeyword);
  }

  @Override
  public void showError() {
  }

  // 更新选择状态
  private void updateSelectionState() {
    if (!centreList.isEmpty() && selectedCount == centreList.size()) {
      tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_select_all), null, null,
          null);
    } else if (selectedCount > 0) {
      tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_select_part), null, null,
          null);
    } else {
      tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_not_selected), null, null,
          null);
    }
    // Shows the size of the whole map: 5 entries with 2 in this list gives the partial icon and
    // the number 5.
    tvNumber.setText(String.valueOf(selectedCentres.size()));
  }

  @Override
  public void showList(List<CentreBean> data) {
    centreList.clear();
    centreList.addAll(data);
    centreAdapter.notifyDataSetChanged();
    // Recounted from the shared map, because it may already hold some of the new rows.
    selectedCount = 0;
    for (CentreBean centreBean : data) {
      if (selectedCentres.containsKey(centreBean.getId())) {
        selectedCount++;
      }
    }
    updateSelectionState();
  }
}
