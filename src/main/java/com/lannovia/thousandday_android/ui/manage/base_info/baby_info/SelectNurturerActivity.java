/*
 * Lists nurturers for one course with search. A tap either opens ArrangeCourseActivity for that
 * person or, on the first "待分配" row, saves an unassigned state through ApiPresenter and closes.
 * PeopleListPresenter delivers results to showPeople, which rebuilds dataList in place with the
 * placeholder row at index 0. ApiPresenter reports back through onActionSuccess or onActionError.
 * The course id, baby type and baby id from the intent are passed on to whichever path runs.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.NurturerAdapter;

import app.base.BaseActivity;
import app.view.ActionView;
import app.view.PeopleView;
import app.manage.people.PeopleListPresenter;
import app.presenter.ApiPresenter;
import app.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择负责养育师
 */
public class SelectNurturerActivity extends BaseActivity
        implements PeopleView<PeopleBean>, ActionView {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.rv_nurturer)
    RecyclerView rvNurturer;

    private NurturerAdapter adapter;
    private List<PeopleBean> dataList;

    private PeopleListPresenter peopleListPresenter;
    private ApiPresenter coursePresenter;

    /**
     * From the "cid" extra; it filters the people query and is forwarded to ArrangeCourseActivity.
     */
    private int courseId;
    private int babyType;

    private String searchText = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_nurturer;
    }

    @Override
    public void initView() {
        peopleListPresenter = new PeopleListPresenter(this);
        coursePresenter = new ApiPresenter(this);

        showLoading();
        searchNurturers();
    }

    @Override
    public void initData() {
        setTitle("负责养育师");
        Intent intent = getIntent();
        courseId = intent.getIntExtra("cid", 0);
        babyType = intent.getIntExtra("babyType", 0);
        // Kept local; the click lambda below captures it, so every click passes it on.
        String babyId = intent.getStringExtra("babyId");

        dataList = new ArrayList<>();
        rvNurturer.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NurturerAdapter(dataList);
        rvNurturer.setAdapter(adapter);
        adapter.setOnItemClickListener((view, position, bean) -> onItemClick(babyId, view, position, bean));

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchText = s.toString().trim();
                searchNurturers();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void searchNurturers() {
        // Type 2 is the value SelectPeopleByCentreActivity titles 养育师, and it is filtered here by
        // course id and trimmed search text.
        peopleListPresenter.loadPeople(2, courseId, searchText);
    }

    /**
     * For role id 110002, at most the first entry whose ids equals the current user id is kept. If
     * none matches, only the placeholder row remains.
     */
    @Override
    public void showPeople(List<PeopleBean> performanceBeans) {
        dismissLoading();
        dataList.clear();
        if ("110002".equals(MyApplication.getRoleId())) {
            // 该角色只能选择自己
            for (PeopleBean bean : performanceBeans) {
                if (bean.getIds() == MyApplication.getInstance().getUserId()) {
                    dataList.add(bean);
                    break;
                }
            }
        } else {
            dataList.addAll(performanceBeans);
        }

        // The placeholder with id 0 is inserted last at index 0, so it stays first after either
        // branch; onItemClick treats id 0 as this row.
        dataList.add(0, new PeopleBean(0, "", "待分配"));
        adapter.notifyDataSetChanged();
    }

    private void onItemClick(String babyId, View view, int position, PeopleBean bean) {
        // Id 0 means the placeholder: the record is sent with 0 and an empty string, and success
        // arrives in onActionSuccess, which toasts and closes.
        if (bean.getId() == 0) {
            showLoading();
            coursePresenter.fetchRecord(babyId, 0, "");
        } else {
            // A real person opens the course arrangement screen, and this activity stays open
            // underneath.
            startActivity(new Intent(SelectNurturerActivity.this, ArrangeCourseActivity.class)
                    .putExtra("id", bean.getId())
                    .putExtra("nurturer", bean.getName())
                    .putExtra("cid", courseId)
                    .putExtra("babyType", babyType)
                    .putExtra("babyId", babyId));
        }
    }

    @Override
    public void onActionSuccess(String message) {
        dismissLoading();
        ToastUtil.showToast("保存成功");
        onBackPressed();
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        peopleListPresenter.detachView(this);
        coursePresenter.detachView(this);
    }

}
