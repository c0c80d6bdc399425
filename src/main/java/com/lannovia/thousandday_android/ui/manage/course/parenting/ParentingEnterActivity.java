/*
 * Drives a form for entering or staging a one-to-one parent–child activity record: it loads the
 * existing record by id, fills the form, and sends the form back through one submit call together
 * with a status. The image grid shares two index-aligned lists, image URLs and their capture times
 * in seconds, with a placeholder entry at the end that opens the camera. Each successful upload
 * appends to both lists, recomputes the duration and saves the record automatically. One presenter
 * callback serves uploads, automatic saves and final submits, so requestType must be set before
 * each request for onActionSuccess to tell them apart.
 */
package com.lannovia.thousandday_android.ui.manage.course.parenting;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.BabySubjectInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.model.bean.manage.UrlBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.ImageAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.AvatarPickActivity;
import app.manage.people.CaretakerListPresenter;
import app.manage.schedule.BabySubjectInfoPresenter;
import app.presenter.ApiPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.ActionView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ParentingEnterActivity extends AvatarPickActivity implements CaretakerView<CaretakerBean>, ActionView, DetailView<BabySubjectInfoBean> {

    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_code)
    FormTextView ftCode;
    @BindView(R.id.ft_nurturer)
    FormTextView ftNurturer;
    @BindView(R.id.ft_class_date)
    FormTextView ftClassDate;
    @BindView(R.id.ft_baby_info)
    FormTextView ftBabyInfo;
    @BindView(R.id.ft_student_num)
    FormTextView ftStudentNum;
    @BindView(R.id.ft_baby_week)
    FormTextView ftBabyWeek;
    @BindView(R.id.ft_baby_status)
    FormTextView ftBabyStatus;
    @BindView(R.id.ft_service_type)
    FormTextView ftServiceType;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_course_info)
    FormTextView ftCourseInfo;
    @BindView(R.id.ft_caretaker)
    FormTextView ftCaretaker;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ft_duration)
    FormTextView ftDuration;
    @BindView(R.id.edit_record)
    EditText editRecord;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.fe_reason)
    FormEditText feReason;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;

    /**
     * Marker string kept as the last entry of imagePaths while fewer than nine images exist; the
     * adapter reports it as the tapped item's info, which is how a tap on it is told apart from a
     * tap on a real image.
     */
    private String addImageTag = "addImage";

    private CaretakerListPresenter caretakerPresenter;
    /**
     * Built when the caretaker list first loads and reused on later taps; it stays null when the
     * list comes back empty, so the next tap requests the list again.
     */
    private SelectDialog caretakerDialog;
    private int babyInfoId;
    private int caretakerId;

    private ApiPresenter recordPresenter;
    private BabySubjectInfoPresenter babyInfoPresenter;

    /**
     * Uploaded image URLs, index-aligned with timestamps; may end with addImageTag, so any code
     * that pairs the two lists must skip or remove it first.
     */
    private ArrayList<String> imagePaths;
    private ImageAdapter imageAdapter;
    /**
     * Capture times in epoch seconds, one per real image in imagePaths order; the first and last
     * entries give the duration.
     */
    private List<Long> timestamps;
    /**
     * Lesson length in whole minutes; 0 means not yet computed, and the submit button is refused
     * while it is 0.
     */
    private int duration;


    private int recordId;

    /**
     * Tags the pending ApiPresenter request: 1 image upload, 2 staged or final submit, 3 automatic
     * save after an upload.
     */
    private int requestType;

    /**
     * Sent as 1 by the submit button and as 2 by staging and by the automatic save.
     */
    private int submitStatus;
    private String reason;
    private String extraInfo = "";

    /**
     * Record status from the loaded detail; when it is 2, both staging and submit require a
     * non-empty reason.
     */
    private int status;
    private int nurturerId;
    /**
     * Centre of the loaded record; stays 0 until showDetail runs, and nurturer selection is
     * ignored while it is 0.
     */
    private int centreId;

    /**
     * Called by caretakerDialog: stores the id sent on submit and shows the label that showList
     * built as "parent(relation)".
     */
    private void onCaretakerSelected(ConfigureBean config) {
        caretakerId = config.getId();
        ftCaretaker.setText(config.getName());
    }

    @OnClick({R.id.ft_nurturer, R.id.ft_caretaker, R.id.ft_duration, R.id.tv_staging, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_caretaker:
                if (caretakerDialog == null) {
                    showLoading();
                    // The loading indicator stays until showList or showError dismisses it.
                    caretakerPresenter.loadCaretakers(babyInfoId);
                } else {
                    caretakerDialog.show();
                }
                break;
            case R.id.ft_duration:
                // A duration needs both a first and a last timestamp.
                if (timestamps.size() < 2) {
                    ToastUtil.showToast("最少上传两张");
                    return;
                }
                updateDuration();
                break;
            case R.id.ft_nurturer:
                // The picker lists people by centre, so taps are ignored until the record detail
                // has supplied one.
                if (centreId == 0) return;
                // Request code 1000 is handled in onActivityResult, which reads the chosen person
                // from the "detail" extra.
                startActivityForResult(new Intent(ParentingEnterActivity.this, SelectPeopleByCentreActivity.class)
                        .putExtra("type", 2).putExtra("centreId", centreId), 1000);
                break;
            case R.id.tv_staging:
                reason = feReason.getText().toString().trim();
                if (status == 2 && TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请填写逾期原因");
                    return;
                }
                submitRecordWithStatus(2);
                break;
            case R.id.tv_submit:
                // Checks run in order and stop at the first failure: a caretaker is chosen, at
                // least one real image exists (size 1 means only the placeholder is left), a
                // duration was computed, then a reason when status is 2.
                if (caretakerId == 0) {
                    ToastUtil.showToast("请选择参与照养人");
                    return;
                }
                if (imagePaths.size() == 1) {
                    ToastUtil.showToast("请上传上课图片");
                    return;
                }
                if (duration == 0) {
                    ToastUtil.showToast("请点击获取上课时长");
                    return;
                }
                reason = feReason.getText().toString().trim();
                if (status == 2 && TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请填写逾期原因");
                    return;
                }
                submitRecordWithStatus(1);
                break;
        }
    }

    /**
     * 获取上课时长
     */
    private void updateDuration() {
        // Fewer than two images clears the duration, as happens when a deletion leaves a single
        // image.
        if (timestamps.size() < 2) {
            duration = 0;
            ftDuration.setText("");
            return;
        }
        long startTime = timestamps.get(0);
        // Takes the span from the first to the last timestamp in list order, which is upload
        // order, and truncates it to minutes; times 1000 and 2830 give 1830 / 60 = 30.
        duration = (int) ((timestamps.get(timestamps.size() - 1) - startTime) / 60);
        ftDuration.setText(String.valueOf(duration));
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission(View view, int position, String info) {
        // Only the placeholder opens the camera; taps on uploaded images do nothing here.
        if (info.equals(addImageTag)) {
            // Requests camera and storage with request code 16; on denial, the explanation dialog
            // appears only when the system reports that a rationale should be shown.
            PermissionRequester.requestPermissions(context,
                    "相机、存储权限使用说明：用于" + "活动现场图片拍照上传场景",
                    16,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied(String[] deniedPermissions, boolean shouldShowRationale) {
                            if (shouldShowRationale) {
                                PermissionDialog.show(context, "相机");
                            }
                        }
                    });

        }
    }

    /**
     * Removes the same index from both lists so they stay aligned, then updates the duration from
     * what remains.
     */
    private void removeImage(int position) {
        timestamps.remove(position);
        updateDuration();

        imagePaths.remove(position);
        // Deleting from a full grid of nine brings the placeholder back.
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
        imageAdapter.notifyDataChanged();
    }

    @Override
    protected void onImageSelected(String path, String tag) {
        // Marks the request as an upload, so onActionSuccess records the timestamp and URL and
        // then saves.
        requestType = 1;
        showLoading();
        String compressPath = FileUtil.getRealPath(path);
        recordPresenter.uploadImage(AppConstants.phone, new File(compressPath));
    }

    /**
     * 提交记录
     */
    private void submitRecord() {
        // Automatic save after an upload: always sent as status 2 with the current form contents.
        submitStatus = 2;
        List<UrlBean> urls = new ArrayList<>();
        // 判断图片集合中最后是不是占位图
        int count = imagePaths.contains(addImageTag) ? 1 : 0;
        // count drops the trailing placeholder so only real images pair with timestamps; with two
        // images plus the placeholder, the size of 3 minus 1 gives two UrlBeans.
        if (!imagePaths.isEmpty()) {
            for (int i = 0; i < imagePaths.size() - count; i++) {
                urls.add(new UrlBean(imagePaths.get(i), timestamps.get(i)));
            }
        }

        //请求完成后直接保存数据
        requestType = 3;
        // Unlike submitRecordWithStatus, this leaves the placeholder in imagePaths, so the grid
        // still offers adding more images.
        recordPresenter.submitHealth(recordId, nurturerId, caretakerId, JsonUtil.listToJson(urls), String.valueOf(duration),
                editRecord.getText().toString().trim(), editRemarks.getText().toString().trim(),submitStatus,reason,extraInfo);
    }

    @Override
    public void showDetail(BabySubjectInfoBean bean) {
        dismissLoading();
        centreId = bean.getCentreid();
        status = bean.getStatus();
        reason = bean.getReason();
        feReason.setText(reason);
        // The reason field is shown when status is 2 or a reason was already saved.
        feReason.setVisibility(bean.getStatus() == 2 || !TextUtils.isEmpty(reason) ? View.VISIBLE : View.GONE);

        babyInfoId = bean.getBiid();
        ftCreatedName.setText(bean.getCreateUser());
        ftCode.setText(bean.getCodes());
        nurturerId = bean.getNurturId();
        ftNurturer.setText(SpannableUtil.nullToDash(bean.getNurtur()));
        ftClassDate.setText(bean.getSubjecttime());
        ftBabyInfo.setText(String.format("%s %s", bean.getBabyName(), bean.getSignTime()));
        ftStudentNum.setText(bean.getStuid());
        ftBabyWeek.setText(String.format("第%d个月第%d周", bean.getMonth(), bean.getWeek()));
        ftBabyStatus.setText(bean.getBabyStatus());
        ftServiceType.setText(bean.getServiceType());
        ftCentre.setText(bean.getCentreName());
        ftCourseInfo.setText(bean.getSubjectTitle());
        // Pre-selects the saved caretaker, so submit passes its caretaker check without opening
        // the dialog.
        caretakerId = bean.getCiid();
        if (!TextUtils.isEmpty(bean.getCarerName())) {
            ftCaretaker.setText(String.format("%s(%s)", bean.getCarerName(), bean.getRelation()));
        }
        if (!TextUtils.isEmpty(bean.getImg())) {
            // Rebuilds both lists from the saved JSON only when the record has images; otherwise
            // the placeholder from initData stays.
            ArrayList<UrlBean> images = JsonUtil.fromJsonList(bean.getImg(), UrlBean.class);
            imagePaths.clear();
            timestamps.clear();
            for (UrlBean urlBean : images) {
                String time = String.valueOf(urlBean.getTime());
                imagePaths.add(urlBean.getUrl());
                // Normalises stored times to 10-digit seconds: a 13-digit millisecond value keeps
                // its first 10 digits, the same as dividing by 1000, so durations match those of
                // uploads made here.
                timestamps.add(time.length() == 10 ? urlBean.getTime() : Long.parseLong(time.substring(0, 10)));
            }
            // Nine images fill the grid, so the placeholder is appended only below that count.
            if (imagePaths.size() < 9) {
                imagePaths.add(addImageTag);
            }
            imageAdapter.notifyDataChanged();
        }

        //上课时长
        if (!TextUtils.isEmpty(bean.getDuration()))
            duration = Integer.parseInt(bean.getDuration());
        // The saved duration is restored rather than recomputed; a missing value leaves the
        // current duration in place.
        ftDuration.setText(duration == 0 ? "" : bean.getDuration());

        editRecord.setText(bean.getRecords());
        editRemarks.setText(bean.getInfo());
    }

    @Override
    public void onActionError() {
        dismissLoading();
        // Restores the placeholder that submitRecordWithStatus removes, so after a failed submit
        // the grid can add images again.
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
    }

    @Override
    public void onActionSuccess(String message) {
        if (requestType == 1) {
            // The timestamp is taken in seconds when the upload reply arrives and is added before
            // the URL, so both lists grow together.
            timestamps.add(System.currentTimeMillis() / 1000);
            updateDuration();

            String data = JsonUtil.getStringField(message, "data");
            String url = JsonUtil.getStringField(data, "path");
            // Inserts just before the trailing placeholder, which must therefore still be last.
            imagePaths.add(imagePaths.size() - 1, url);
            // Ten entries means nine images plus the placeholder, so the placeholder is dropped to
            // cap the grid at nine.
            if (imagePaths.size() == 10) {
                imagePaths.remove(addImageTag);
            }
            imageAdapter.notifyDataChanged();

            // Saves at once; the loading indicator from the upload remains until the requestType 3
            // reply dismisses it.
            submitRecord();
        } else if (requestType == 2) {
            dismissLoading();
            ToastUtil.showToast("提交成功");
            // The reply's data field decides whether a success screen opens first; the activity
            // leaves either way.
            int state = JsonUtil.getIntField(message, "data");
            if (state == 1) {
                startActivity(new Intent(this,SubmitSuccessActivity.class));
            }
            onBackPressed();
        } else if (requestType == 3) {
            dismissLoading();
        }
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current nurturer unchanged.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode){
            case 1000:
                PeopleBean resultBean = (PeopleBean) data.getSerializableExtra("detail");
                nurturerId = resultBean.getIds();
                ftNurturer.setText(resultBean.getName());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the three presenters created in initView.
        caretakerPresenter.detachView(this);
        recordPresenter.detachView(this);
        babyInfoPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        caretakerPresenter = new CaretakerListPresenter(this);
        recordPresenter = new ApiPresenter(this);
        babyInfoPresenter = new BabySubjectInfoPresenter(this);

        //查详情
        showLoading();
        // The loading indicator stays until showDetail or onLoadFailed dismisses it.
        babyInfoPresenter.loadBabySubjectInfo(recordId);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initData() {
        setTitle("一对一亲子活动记录");
        // The id of the record whose detail is loaded and which every submit updates.
        recordId = getIntent().getIntExtra("id", 0);
        timestamps = new ArrayList<>();

        imagePaths = new ArrayList<>();
        imagePaths.add(addImageTag);
        // Three columns with vertical scrolling turned off, so the grid grows inside the page's
        // own scrolling.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageAdapter = new ImageAdapter(imagePaths);
        rvImage.setAdapter(imageAdapter);
        // The adapter passes the tapped item's string as info, which requestCameraPermission
        // compares with the placeholder tag.
        imageAdapter.setOnItemClickListener((view, position, info) ->
                requestCameraPermission(view, position, info));
        imageAdapter.setOnDeleteListener(position -> removeImage(position));

        // Returning false lets the EditText still handle the touch for its own scrolling and
        // cursor placement.
        editRecord.setOnTouchListener((view, event) -> {
            // 输入框滑动时不让父布局拦截事件，抬起后恢复
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if ((event.getAction() & MotionEvent.ACTION_MASK) ==
                    MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_parenting_enter;
    }

    @Override
    public void showList(List<CaretakerBean> datas) {
        dismissLoading();
        // An empty list leaves caretakerDialog null, so the next tap requests the list again.
        if (datas.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }

        List<ConfigureBean> caretakers = new ArrayList<>();
        for (CaretakerBean data : datas) {
            ConfigureBean config = new ConfigureBean(data.getId(),
                    data.getParent() + "(" + data.getRelationname() + ")", false);
            caretakers.add(config);
        }
        // Dismisses any older dialog before replacing it with one built from the fresh list.
        if (caretakerDialog != null) {
            caretakerDialog.dismiss();
        }
        caretakerDialog = new SelectDialog(this, "签到照养人", caretakers);
        caretakerDialog.setSelectListener(config ->
                onCaretakerSelected(config));
        caretakerDialog.show();
    }

    @Override
    public void showError() {
        dismissLoading();
    }

    /**
     * 按状态提交记录
     * @param status
     */
    private void submitRecordWithStatus(int status){
        // Removes the placeholder first so every remaining entry pairs with timestamps at the same
        // index; it stays removed unless onActionError or a deletion puts it back.
        this.submitStatus = status;
        imagePaths.remove(addImageTag);
        List<UrlBean> urls = new ArrayList<>();
        if (!imagePaths.isEmpty()) {
            for (int i = 0; i < imagePaths.size(); i++) {
                urls.add(new UrlBean(imagePaths.get(i), timestamps.get(i)));
            }
        }

        requestType = 2;
        showLoading();
        recordPresenter.submitHealth(recordId, nurturerId, caretakerId, JsonUtil.listToJson(urls), String.valueOf(duration),
                editRecord.getText().toString().trim(), editRemarks.getText().toString().trim(),status,reason,extraInfo);
    }
}
