/*
 * Shows one cleaning record read-only and lets the user edit it, delete it, or open its images.
 * The record id arrives in the "id" intent extra in initData. Each onResume shows the loader and
 * asks CleanDetailPresenter for the record, which answers through onDetailSuccess or
 * onDetailError, so the screen reloads every time it comes back to the front, for example after
 * the edit screen closes. Deletion goes through ApiPresenter, and onActionSuccess sets RESULT_OK
 * so the list screen that opened this one with request 2000 refreshes.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.CleanBean;
import com.lannovia.thousandday_android.ui.other.ImageListActivity;
import com.lannovia.thousandday_android.widget.dialog.BaseDialog;

import app.base.BaseActivity;
import app.view.ActionView;
import app.view.DetailView;
import app.presenter.ApiPresenter;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import presenter.clean.CleanDetailPresenter;

import java.util.ArrayList;

public class CleanDetailActivity extends BaseActivity implements DetailView<CleanBean>, ActionView {

    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_centre)
    TextView tvCentre;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_record)
    TextView tvRecord;

    private CleanDetailPresenter cleanInfoPresenter;
    private ApiPresenter cleanPresenter;

    /**
     * Read from the "id" extra and defaults to 0 when the extra is absent. The same value is used
     * for loading, editing and deleting.
     */
    private int cleanId;
    /**
     * Image paths split out of the record's cleanimg field. When the list is empty, a tap on
     * tv_img opens nothing.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onDetailSuccess(CleanBean cleanBean) {
        dismissLoading();
        tvCreatedName.setText(cleanBean.getCreateuser());
        tvCentre.setText(cleanBean.getCname());
        tvCode.setText(cleanBean.getHyno());
        tvDate.setText(cleanBean.getCleantime());
        // Report types 1, 2 and 3 map to daily, weekly and monthly labels. Any other value leaves
        // tvType with whatever text it already had.
        switch (cleanBean.getReporttype()){
            case 1:
                tvType.setText("日报");
                break;
            case 2:
                tvType.setText("周报");
                break;
            case 3:
                tvType.setText("月报");
                break;
        }
        tvImg.setText(SpannableUtil.clickToViewHint(cleanBean.getCleanimg()));
        // Cleared first because onResume reloads the record on every return, and appending again
        // would duplicate the paths.
        imagePaths.clear();
        SpannableUtil.splitInto(imagePaths, cleanBean.getCleanimg());
        tvRecord.setText(SpannableUtil.nullToDash(cleanBean.getCleaninfo()));
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        ToastUtil.showToast("删除成功");
        // RESULT_OK tells CleanListActivity, which started this screen with request 2000, to
        // refresh its list before this screen closes.
        setResult(RESULT_OK);
        onBackPressed();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_detail;
    }

    @Override
    public void initView() {
        cleanInfoPresenter = new CleanDetailPresenter(this);
        cleanPresenter = new ApiPresenter(this);
    }

    @Override
    public void initData() {
        setTitle("打扫记录详情");
        cleanId = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not just on first start, so edits made in CleanEnterActivity appear
        // when the user comes back.
        showLoading();
        cleanInfoPresenter.loadCleanDetail(cleanId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanInfoPresenter.detachView(this);
        cleanPresenter.detachView(this);
    }

    @OnClick({R.id.tv_edit, R.id.tv_delete, R.id.tv_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit:
                // Started without a result request, because the reload in onResume already picks
                // up any changes.
                startActivity(new Intent(this, CleanEnterActivity.class)
                        .putExtra("id", cleanId));
                break;
            case R.id.tv_delete:
                BaseDialog dialog = new BaseDialog(this,
                        R.mipmap.dialog_delete, "确认删除此条数据吗?",
                        "", "", "确定");
                // The first button does nothing, so only the second button ("确定") actually deletes
                // the record.
                dialog.setButtonListener(new BaseDialog.ButtonListener() {
                    @Override
                    public void onOneClicked() {
                    }

                    @Override
                    public void onTwoClicked() {
                        showLoading();
                        cleanPresenter.deleteClean(cleanId);
                    }
                });
                dialog.showCloseButton();
                dialog.show();
                break;
            case R.id.tv_img:
                // With no image paths there is nothing to show, so the image list screen is not
                // opened.
                if(imagePaths.isEmpty()){
                    return;
                }
                startActivity(new Intent(this, ImageListActivity.class)
                    .putExtra("images", imagePaths));
                break;
        }
    }
}
