/*
 * Picks centres through a drill-down of tabs, each tab paired with a CentreListFragment page in a
 * pager, and returns the chosen ids, names and selection. addTab appends a tab view and its
 * fragment together and shows the new page. Clicking a tab removes every later tab and page, so
 * the tab row and the fragment list keep the same length and order. The search keyword is pushed
 * to whichever page is current, and the SelectCentreBean shared by every fragment holds the
 * selection returned on confirm.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CentreBean;
import com.lannovia.thousandday_android.model.bean.manage.select.SelectCentreBean;
import com.lannovia.thousandday_android.widget.tabLayout.TabFragmentAdapter;
import com.lannovia.thousandday_android.widget.viewPager.NoScrollViewPager;

import app.base.BaseActivity;
import app.util.SpannableUtil;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 选择中心
 */
public class SelectCentreActivity extends BaseActivity {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.vp_centre)
    NoScrollViewPager vpCentre;

    private List<Fragment> fragments;
    private TabFragmentAdapter tabAdapter;

    /**
     * One selection object shared by all pages, so choices made at different levels land in the
     * same map.
     */
    private SelectCentreBean selectedCentres;
    /**
     * Null when the caller omits "hasCourseList". It is passed to each fragment unchanged.
     */
    private ArrayList<Integer> hasCourseIds;

    private int mode;
    /**
     * Read from the launch extras and handed to every page; this activity does not read it itself.
     */
    private boolean onlySelectLast;
    private String searchKeyword = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_select_centre;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mode = intent.getIntExtra("mode", 0);
        selectedCentres = (SelectCentreBean) intent.getSerializableExtra("selectData");
        onlySelectLast = intent.getBooleanExtra("onlySelectLast", false);
        hasCourseIds = intent.getIntegerArrayListExtra("hasCourseList");

        setTitle("所属中心/站点");
        setRightText("确定");
        setRightTextClickListener(this::onConfirmClick);

        if (selectedCentres == null) {
            selectedCentres = new SelectCentreBean();
        }

        fragments = new ArrayList<>();
        tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        vpCentre.setAdapter(tabAdapter);
        vpCentre.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A page that comes into view gets the current keyword, since typing only updates
                // the page that was showing.
                CentreListFragment fragment = (CentreListFragment) fragments.get(position);
                fragment.setSearchKeyword(searchKeyword);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The root tab: pid 0, which also hides its icon.
        addTab(0, "所属中心/站点", 0);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchKeyword = editSearch.getText().toString().trim();
                CentreListFragment fragment = (CentreListFragment) fragments.get(vpCentre.getCurrentItem());
                fragment.setSearchKeyword(searchKeyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each call adds one tab and one fragment at the end, keeping the two lists in step. pid goes
     * to the new fragment, and 0 hides the tab's icon.
     */
    public void addTab(int pid, String title, int isLast) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_centre, llTab, false);
        ImageView imageView = view.findViewById(R.id.icon);
        TextView textView = view.findViewById(R.id.tv_tab);
        if (pid == 0) {
            imageView.setVisibility(View.GONE);
        }
        textView.setText(title);
        // The tab's root view is captured so its position is looked up at click time, after later
        // tabs may have been added or removed.
        textView.setOnClickListener(v -> onTabClicked(view, v));
        llTab.addView(view);
        // The second argument depends on how many pages exist before this one. With isLast 1 it is
        // true only when three already exist, so the new page is the fourth; otherwise it is true
        // only when two exist, making the new page the third.
        fragments.add(CentreListFragment.newInstance(pid,
                (isLast == 1 ? fragments.size() == 3 : fragments.size() == 2),
                mode,
                selectedCentres,
                onlySelectLast,
                hasCourseIds));
        tabAdapter.notifyDataSetChanged();
        // Switches to the page just added, which is the last one.
        vpCentre.setCurrentItem(fragments.size() - 1);
    }

    // Removes every tab and page after the clicked one
    private void onTabClicked(View _view, View view) {
        // Example: with four tabs, clicking index 1 removes two views starting at index 2 and
        // drops fragments 2 and 3, leaving index 1 current. Clicking the last tab removes nothing.
        int index = llTab.indexOfChild(_view);
        llTab.removeViews(index + 1, fragments.size() - index - 1);
        fragments.removeAll(fragments.subList(index + 1, fragments.size()));
        tabAdapter.notifyDataSetChanged();
        vpCentre.setCurrentItem(fragments.size() - 1);
    }

    private void onConfirmClick(View view) {
        // Only mode 1 demands a choice. Other modes may confirm an empty selection, which gives
        // empty id and name lists.
        if (selectedCentres.getMap().isEmpty() && mode == 1) {
            ToastUtil.showToast("请先选择中心");
            return;
        }
        List<Integer> idList = new ArrayList<>();
        List<String> nameList = new ArrayList<>();
        int type = 0;
        for (Integer id : selectedCentres.getMap().keySet()) {
            idList.add(id);
            nameList.add(((CentreBean) selectedCentres.getMap().get(id)).getCename());
            // type is overwritten on each pass, so the result holds the type of the last centre in
            // the map's key order.
            type = ((CentreBean) selectedCentres.getMap().get(id)).getType();
        }
        Intent intent = new Intent();
        intent.putExtra("idStr", SpannableUtil.joinList(idList, ","));
        intent.putExtra("nameStr", SpannableUtil.joinList(nameList, ","));
        intent.putExtra("selectData", selectedCentres);
        if (mode == 1) {
            // centreType is sent only in mode 1.
            intent.putExtra("centreType", type);
        }
        setResult(RESULT_OK, intent);
        onBackPressed();
    }
}
