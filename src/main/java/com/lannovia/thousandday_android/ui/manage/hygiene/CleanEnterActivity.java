/*
 * Form for creating or editing a cleaning record: creator, centre, date, report type, up to nine
 * site photos and a note. A non-zero "id" extra makes CleanDetailPresenter fill the form through
 * onDetailSuccess; otherwise the creator name and today's date are prefilled. ApiPresenter handles
 * both photo upload and final submission, and the shared pendingAction field tells onActionSuccess
 * which request finished, so it must be set before each call. imagePaths backs the three-column
 * ImageAdapter grid and normally ends with an addImageTag entry whenever fewer than nine photos
 * are present.
 */
package com.lannovia.thousandday_android.ui.manage.hygiene;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.CleanBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.ImageAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.AvatarPickActivity;
import app.view.ActionView;
import app.view.DetailView;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import presenter.clean.CleanDetailPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CleanEnterActivity extends AvatarPickActivity implements ActionView, DetailView<CleanBean> {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_clean_no)
    FormTextView ftCleanNo;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_clean_date)
    FormTextView ftCleanDate;
    @BindView(R.id.ft_report_type)
    FormTextView ftReportType;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.edit_record)
    EditText editRecord;

    private ImageAdapter imageAdapter;
    private SelectDialog reportTypeDialog;

    private CleanDetailPresenter cleanInfoPresenter;
    private ApiPresenter cleanPresenter;

    /**
     * 0 means a new record; a non-zero value loads and resubmits an existing one.
     */
    private int cleanId;
    /**
     * 0 means no centre has been chosen, and submission is refused until one is.
     */
    private int centreId;
    /**
     * Holds 1, 2 or 3 once a type is chosen or loaded; 0 blocks submission.
     */
    private int reportType;
    /**
     * Set to 1 before a photo upload and to 2 before a submit, so onActionSuccess can tell the two
     * ApiPresenter replies apart.
     */
    private int pendingAction;

    /**
     * Uploaded photo paths, followed by addImageTag when there is room for another photo. This
     * list is shared with ImageAdapter, which is redrawn through refresh().
     */
    private ArrayList<String> imagePaths;
    // placeholder entry shown as the "add image" tile
    private String addImageTag = "addImage";

    private void requestCameraPermission(View view, int position, String tag) {
        // Only the add tile starts the camera, so tapping an existing photo does nothing. A denial
        // leads to the settings prompt only when the user has chosen never to be asked again.
        if (tag.equals(addImageTag)) {
            PermissionRequester.requestPermissions(context, "相机、存储权限使用说明：用于拍照上传场景", 16,
                    new String[]{"android.permission.CAMERA",
                            "android.permission.WRITE_EXTERNAL_STORAGE"},
                    new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied(String[] deniedPermissions, boolean neverAskAgain) {
                            if (neverAskAgain) {
                                PermissionDialog.show(context, "相机");
                            }
                        }
                    });
        }
    }

    private void removeImage(int position) {
        // Removing from a full grid (9 photos, no tile) leaves 8 photos, so the add tile is
        // appended again, giving 9 entries.
        imagePaths.remove(position);
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
        imageAdapter.refresh();
    }

    private void onReportTypeSelected(ConfigureBean bean) {
        reportType = bean.getId();
        ftReportType.setText(bean.getName());
    }

    @Override
    protected void onImageSelected(String fileName, String imagePath) {
        pendingAction = 1;
        showLoading();
        // The picked file is turned into a real path and uploaded; the reply arrives in
        // onActionSuccess with pendingAction 1.
        String filePath = FileUtil.getRealPath(fileName);
        cleanPresenter.uploadImage(AppConstants.phone, new File(filePath));
    }

    @Override
    public void onDetailSuccess(CleanBean cleanBean) {
        dismissLoading();
        ftCreatedName.setText(cleanBean.getCreateuser());
        ftCleanNo.setText(cleanBean.getHyno());
        centreId = cleanBean.getCid();
        ftCentre.setText(cleanBean.getCname());
        ftCleanDate.setText(cleanBean.getCleantime());
        reportType = cleanBean.getReporttype();
        switch (reportType){
            case 1:
                ftReportType.setText("日报");
                break;
            case 2:
                ftReportType.setText("周报");
                break;
            case 3:
                ftReportType.setText("月报");
                break;
        }

        // Replaces any paths shown before the load. The add tile is appended only when the record
        // has fewer than nine photos, so a record with nine photos shows no tile.
        imagePaths.clear();
        SpannableUtil.splitInto(imagePaths, cleanBean.getCleanimg());
        if(imagePaths.size() < 9){
            imagePaths.add(addImageTag);
        }
        imageAdapter.refresh();
        editRecord.setText(cleanBean.getCleaninfo());
    }

    @Override
    public void onActionError() {
        dismissLoading();
        // After a failed submit, the tile that submit removed is restored. After a failed upload,
        // the tile is already present, so the list is unchanged.
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        if (pendingAction == 1) {
            // The uploaded path is read from the "path" field inside the "data" object of the
            // response JSON.
            String data = JsonUtil.getStringField(result, "data");
            String path =  JsonUtil.getStringField(data, "path");

            // Inserting at size−1 puts the photo just before the add tile, which stays last. For
            // example, 8 photos plus the tile (9 entries) becomes 10 entries; 10 means nine
            // photos, so the tile is dropped.
            imagePaths.add(imagePaths.size() -1, path);
            if (imagePaths.size() == 10) {
                imagePaths.remove(addImageTag);
            }
            imageAdapter.refresh();
        } else {
            ToastUtil.showToast("提交成功");
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onDetailError() {
        dismissLoading();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_enter;
    }

    @Override
    public void initView() {
        cleanPresenter = new ApiPresenter(this);
        cleanInfoPresenter = new CleanDetailPresenter(this);

        // cleanId is assigned in initData, so the existing record is loaded here only if initData
        // has already run with a non-zero id.
        if(cleanId != 0){
            showLoading();
            cleanInfoPresenter.loadCleanDetail(cleanId);
        }
    }

    @Override
    public void initData() {
        setTitle("打扫记录");
        cleanId = getIntent().getIntExtra("id",0);
        ftCreatedName.setText(AppConstants.realName);
        // Uses yyyy.MM.dd, and this text is sent unchanged as the clean date on submit.
        ftCleanDate.setText(TimeUtil.format(new Date(),"yyyy.MM.dd"));

        // The list starts with only the add tile, which is the state that submit treats as "no
        // photos".
        imagePaths = new ArrayList<>();
        imagePaths.add(addImageTag);
        rvImage.setLayoutManager(new GridLayoutManager(this, 3));
        imageAdapter = new ImageAdapter(imagePaths);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((view, position, tag) -> requestCameraPermission(view, position, tag));
        imageAdapter.setOnDeleteListener(position -> removeImage(position));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cleanPresenter.detachView(this);
        cleanInfoPresenter.detachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled centre picker leaves the current centre unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1000) {
            // The picker returns the id as a string; Integer.parseInt throws NumberFormatException
            // if it is not numeric.
            centreId = Integer.parseInt(data.getStringExtra("idStr"));
            ftCentre.setText(data.getStringExtra("nameStr"));
        }
    }

    @OnClick({R.id.ft_centre, R.id.ft_report_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_centre:
                // Mode 1 here, compared with mode 2 from the list filter; request 1000 is the one
                // matched in onActivityResult.
                startActivityForResult(new Intent(this, SelectCentreActivity.class)
                        .putExtra("mode", 1), 1000);
                break;
            case R.id.ft_report_type:
                // Built on first use and reused afterwards. Ids 1–3 match the labels
                // onDetailSuccess uses for reportType.
                if (reportTypeDialog == null) {
                    List<ConfigureBean> reportTypeList = new ArrayList<>();
                    reportTypeList.add(new ConfigureBean(1, "日报", false));
                    reportTypeList.add(new ConfigureBean(2, "周报", false));
                    reportTypeList.add(new ConfigureBean(3, "月报", false));
                    reportTypeDialog = new SelectDialog(this, "报告类型", reportTypeList);
                    reportTypeDialog.setSelectListener(bean -> onReportTypeSelected(bean));
                }
                reportTypeDialog.show();
                break;
            case R.id.tv_submit:
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    break;
                }
                if (reportType == 0) {
                    ToastUtil.showToast("请选择报告类型");
                    break;
                }
                // A size of 1 means only the add tile is left, so no photo has been uploaded. With
                // nine photos the tile is absent and the size is 9, so the check passes.
                if (imagePaths.size() == 1) {
                    ToastUtil.showToast("请上传现场图片");
                    break;
                }
                // The tile is taken out so it is not sent as a path; onActionError puts it back if
                // the submit fails.
                imagePaths.remove(addImageTag);
                pendingAction = 2;
                showLoading();
                // Photo paths are joined with commas, and the note is trimmed before sending.
                cleanPresenter.submitClean( cleanId, centreId, ftCleanDate.getText().toString(),
                        reportType, SpannableUtil.joinList(imagePaths, ","), editRecord.getText().toString().trim());
                break;
        }
    }
}
