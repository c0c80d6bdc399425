/*
 * Screen titled "一对一亲子活动" with two buttons and no data to load. btn_back closes it through
 * onBackPressed, and btn_write opens QuestionnaireListActivity.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.content.Intent;
import android.view.View;

import app.base.BaseActivity;

import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.ui.manage.questionnaire.QuestionnaireListActivity;

public class SubmitSuccessActivity extends BaseActivity {

    @OnClick({R.id.btn_back, R.id.btn_write})
    public void onViewClicked(View view) {
        // Uses an if-chain on the clicked id. An id matching neither button is ignored.
        int id = view.getId();
        if (id == R.id.btn_back) {
            onBackPressed();
        } else if (id == R.id.btn_write) {
            startActivity(new Intent(this, QuestionnaireListActivity.class));
        }
    }

    @Override
    public void initData() {
        setTitle("一对一亲子活动");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_success;
    }

    @Override
    public void initView() {

    }
}
