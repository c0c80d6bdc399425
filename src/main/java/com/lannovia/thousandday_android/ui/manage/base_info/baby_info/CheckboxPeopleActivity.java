/*
 * Lets the user pick people through a row of centre tabs, each backed by a PeopleListFragment in a
 * pager. Every fragment gets the same SelectPeopleBean, so picks collect in its one map. The
 * confirm action turns that map into comma-joined id, record-id and name strings and returns them
 * as the activity result. The search box filters only the visible page, and switching pages
 * reapplies the current keyword.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectPeopleBean;
import com.lannovia.thousandday_android.widget.tabLayout.TabPagerAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseActivity;
import app.util.SpannableUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CheckboxPeopleActivity extends BaseActivity {

  @BindView(R.id.edit_search)
  EditText editSearch;
  @BindView(R.id.ll_tab)
  LinearLayout llTab;
  @BindView(R.id.view_pager)
  NoScrollViewPager viewPager;
  @BindView(R.id.ll_unassigned)
  LinearLayout llUnassigned;
  @BindView(R.id.cb_unassigned)
  CheckBox cbUnassigned;

  private TabPagerAdapter tabAdapter;
  private List<Fragment> fragments;
  private SelectPeopleBean selectedData;
  private int type;

  private String searchKeyword = "";

  @Override
  public int getLayoutId() {
    return R.layout.activity_checkbox_people;
  }

  @Override
  public void initData() {

    Intent intent = getIntent();
    // Types 4 and 5 only change the title and are then folded into 1, so fragments and the result
    // are built as for type 1.
    type = intent.getIntExtra("type", 0);
    selectedData = (SelectPeopleBean) intent.getSerializableExtra("selectData");
    boolean isShowUnassigned = intent.getBooleanExtra("isShowUnassigned", true);

    switch (type) {
      case 1:
        setTitle("创建人");
        break;
      case 2:
        setTitle("负责养育师");
        // The unassigned option is shown only for type 2, and only if the caller did not pass
        // false; the extra defaults to true.
        llUnassigned.setVisibility(isShowUnassigned ? View.VISIBLE : View.GONE);
        break;
      case 3:
        setTitle("照养人");
        break;
      case 4:
        setTitle("添加抄送人员");
        type = 1;
        break;
      case 5:
        setTitle("变更人");
        type = 1;
        break;
      case 6:
        setTitle("负责养育员");
        break;
    }

    setRightText("确定");
    setRightTextClickListener(view -> confirmSelection(view));
    // Without a passed selection, a fresh bean is used so that confirmSelection can read its map.
    if (selectedData == null) {
      selectedData = new SelectPeopleBean();
    }

    fragments = new ArrayList<>();
    tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments);
    viewPager.setAdapter(tabAdapter);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        // Reapplies the keyword, because typing only filters the page that was current at the
        // time.
        PeopleListFragment fragment = (PeopleListFragment) fragments.get(position);
        fragment.searchPeople(searchKeyword);
      }
      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
    addTab(0, "所属中心/站点");

    editSearch.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        searchKeyword = s.toString().trim();
        int currentItem = viewPager.getCurrentItem();
        PeopleListFragment fragment = (PeopleListFragment) fragments.get(currentItem);
        fragment.searchPeople(searchKeyword);
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });
  }

  private void confirmSelection(View view) {
    // Confirming requires at least one person, or the unassigned box checked.
    if (selectedData.getMap().isEmpty() && !cbUnassigned.isChecked()) {
      ToastUtil.showToast("请先选择人员");
      return;
    }
    List<Integer> id = new ArrayList<>();
    List<String> name = new ArrayList<>();
    List<Object> mrIds = new ArrayList<>();
    // Fills three parallel lists in the map's key order, so entries 7 and 9 give idStr "7,9" with
    // names in the same order.
    for (int i : selectedData.getMap().keySet()) {
      id.add(i);
      mrIds.add(selectedData.getMap().get(i).getMr_MrId());
      name.add(selectedData.getMap().get(i).getName());
    }
    Intent intent = new Intent();
    intent.putExtra("idStr", SpannableUtil.joinList(id, ","));
    intent.putExtra("mrIdStr", SpannableUtil.joinList(mrIds, ","));
    intent.putExtra("nameStr", SpannableUtil.joinList(name, ","));
    intent.putExtra("selectData", selectedData);
    // Only type 2 shows the unassigned box, so only its result carries the flag.
    if (type == 2) {
      intent.putExtra("isUnassigned", cbUnassigned.isChecked());
    }
    setResult(RESULT_OK, intent);
    onBackPressed();
  }

  @Override
  public void initView() {
  }

  public void addTab(int id, String name) {
    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_centre, llTab, false);
    ImageView icon = tabView.findViewById(R.id.icon);
    TextView tvTab = tabView.findViewById(R.id.tv_tab);
    if (id == 0) {
      icon.setVisibility(View.GONE);
    }
    tvTab.setText(name);
    tvTab.setOnClickListener(view -> removeTabsAfter(tabView, view));
    llTab.addView(tabView);
    // The fragment created when four already exist, the fifth tab, is marked as the last level.
    fragments.add(PeopleListFragment.newInstance(id, type, fragments.size() == 4, selectedData));
    tabAdapter.notifyDataSetChanged();
    viewPager.setCurrentItem(fragments.size() - 1);
  }

  private void removeTabsAfter(View tabView, View view) {
    // With four tabs and the second one clicked, index is 2, so two views and two fragments are
    // removed and page 1 becomes current.
    int index = llTab.indexOfChild(tabView) + 1; // 被点击 Tab 之后的第一个索引
    llTab.removeViews(index, fragments.size() - index); // 清除 Tab
    fragments.removeAll(fragments.subList(index, fragments.size())); // 清除 fragment
    tabAdapter.notifyDataSetChanged();
    // 更新 ViewPager 当前页面为清除后的最后一个页面
    viewPager.setCurrentItem(fragments.size() - 1);
  }
}
