/*
 * Records a group activity: its centre, organizer, type, activity info, duration, up to nine
 * photos, remarks and the list of babies who took part, then sends it to the server as submitted
 * or staged. initData builds the photo list and the baby list and reads the "id" extra; initView
 * creates the presenters and, when that id is non-zero, loads the saved record into the form
 * through showDetail. For that to work, initData must run before initView and before any presenter
 * callback. Picker screens report back through onActivityResult under request codes 1000 to 1003,
 * while activity types and caretakers are fetched by presenters and offered in SelectDialogs.
 * Babies are edited one at a time in currentBaby and only go into joinedBabies on save; nothing
 * reaches the server until submit or staging.
 */
package com.lannovia.thousandday_android.ui.manage.course.collective;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.ActivityDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.ActivityInfoBean;
import com.lannovia.thousandday_android.model.bean.manage.ActivityTypeBean;
import com.lannovia.thousandday_android.model.bean.manage.BabySignParam;
import com.lannovia.thousandday_android.model.bean.manage.CaretakerBean;
import com.lannovia.thousandday_android.model.bean.manage.PeopleBean;
import com.lannovia.thousandday_android.model.bean.manage.SignBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectPeopleByCentreActivity;
import com.lannovia.thousandday_android.ui.manage.base_info.sign_in.SelectSignInActivity;
import com.lannovia.thousandday_android.ui.manage.course.collective.adapter.SignBabyAdapter;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.ImageAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;

import app.base.AvatarPickActivity;
import app.presenter.ApiPresenter;
import app.manage.people.CaretakerListPresenter;
import app.manage.schedule.ActivityDetailPresenter;
import app.manage.schedule.ActivityTypePresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.TimeUtil;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.ActionView;
import app.view.ActivityTypeView;
import app.view.CaretakerView;
import app.view.DetailView;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 集体活动录入
 */
public class CollectiveEnterActivity extends AvatarPickActivity implements ActionView,
        CaretakerView<CaretakerBean>, ActivityTypeView<ActivityTypeBean>, DetailView<ActivityDetailBean> {

    @BindView(R.id.rl_baby_info)
    RelativeLayout rlBabyInfo;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.ft_organizer)
    FormTextView ftOrganizer;
    @BindView(R.id.ft_type)
    FormTextView ftType;
    @BindView(R.id.ft_info)
    FormTextView ftInfo;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.ft_baby)
    FormTextView ftBaby;
    @BindView(R.id.ft_stuid)
    FormTextView ftStuid;
    @BindView(R.id.ft_baby_week)
    FormTextView ftBabyWeek;
    @BindView(R.id.ft_nurturer)
    FormTextView ftNurturer;
    @BindView(R.id.ft_caretaker)
    FormTextView ftCaretaker;
    @BindView(R.id.edit_remarks)
    EditText editRemarks;
    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_created_time)
    FormTextView ftCreatedTime;
    @BindView(R.id.rv_info)
    RecyclerView rvInfo;
    @BindView(R.id.tv_add_baby)
    TextView tvAddBaby;
    @BindView(R.id.tv_add_baby_right)
    TextView tvAddBabyRight;
    @BindView(R.id.fe_duration)
    FormEditText feDuration;

    /**
     * Set to 1 by onImageSelected and to 2 by submitActivity. Both requests go through
     * activityPresenter, so onActionSuccess uses this to tell an upload reply from a submit reply;
     * any value other than 1 counts as a submit.
     */
    private int requestMode; // 请求模式：1-上传图片，2-暂存/提交
    private ApiPresenter activityPresenter;
    private CaretakerListPresenter caretakerPresenter;
    private ActivityTypePresenter activityTypePresenter;
    private ActivityDetailPresenter activityDetailPresenter;
    /**
     * caretakerDialog is rebuilt on every caretaker load, while typeDialog is built once and
     * reused.
     */
    private SelectDialog caretakerDialog, typeDialog;

    /**
     * Marker entry in imagePaths that the adapter shows as the "add photo" tile. It is kept last,
     * and only while fewer than nine real photos exist.
     */
    private String addImageTag = "addImage";
    private ImageAdapter imageAdapter;
    /**
     * Server paths of uploaded photos plus the trailing marker, all in one list; this is the same
     * instance that imageAdapter displays.
     */
    private ArrayList<String> imagePaths;

    private SignBabyAdapter babyAdapter;
    /**
     * Shared with babyAdapter and only changed in place (add, remove, clear/addAll), so the
     * adapter always sees the current contents.
     */
    private List<ActivityDetailBean.JoinBaby> joinedBabies;
    /**
     * Baby being filled in the rlBabyInfo form. It is null until a sign-in record comes back under
     * code 1003, and set back to null after save.
     */
    private ActivityDetailBean.JoinBaby currentBaby;


    /**
     * 0 means a new record; otherwise the record is loaded and submitting edits it.
     */
    private int activityId; // 活动ID，如果有则编辑活动
    /**
     * For these three ids and infoId, 0 means "not chosen yet", which is what the submit checks
     * test for.
     */
    private int centreId; // 中心/站点ID
    private int organizerId; // 活动组织者ID
    private int typeId; // 活动类型ID
    private int infoId; // 活动信息ID
    /**
     * Read from feDuration at submit or staging time, so typing alone does not change it.
     */
    private String duration; // 时长
    private String submitRemark = "";


    /**
     * Changes only the caretaker id and name of the current baby. The dialog label is
     * "parent(relation)", so carername receives that whole label while the relation field keeps
     * the value from the sign-in record.
     */
    private void onCaretakerSelected(ConfigureBean bean) {
        currentBaby.setCiid(bean.getId());
        currentBaby.setCarername(bean.getName());
        ftCaretaker.setText(bean.getName());
    }

    private void onActivityTypeSelected(ConfigureBean bean) {
        typeId = bean.getId();
        ftType.setText(bean.getName());
    }

    // 选择图片
    private void onImageItemClick(View view, int position, String itemData) {
        // Only the marker tile opens the camera; taps on photos already uploaded do nothing here.
        if (itemData.equals(addImageTag)) {
            String expression = "相机、存储权限使用说明：用于活动现场图片拍照上传场景";
            // On grant, openCamera from AvatarPickActivity runs, and the chosen picture comes back
            // through onImageSelected.
            PermissionRequester.requestPermissions(context, expression, 16, new String[]{
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    new PermissionRequester.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            openCamera();
                        }

                        @Override
                        public void onDenied(String[] permission, boolean alwaysDenied) {
                            // A plain denial stays silent; only a permanent denial shows the
                            // settings hint dialog.
                            if (alwaysDenied) {
                                PermissionDialog.show(context, "相机");
                            }
                        }
                    });
        }
    }

    // 移除图片
    private void removeImage(int position) {
        // Removing a photo frees a slot, so the marker comes back if it had been dropped at nine
        // photos. For example, nine photos with no marker, minus one, gives eight photos plus the
        // marker.
        imagePaths.remove(position);
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
        imageAdapter.notifyDataChanged();
    }

    // 移除签到宝宝
    private void removeBaby(int position) {
        joinedBabies.remove(position);
        babyAdapter.notifyDataChanged();
        // With no babies left, the right-hand add link is shown in place of the list's add link.
        if (joinedBabies.isEmpty()) {
            tvAddBaby.setVisibility(View.GONE);
            tvAddBabyRight.setVisibility(View.VISIBLE);
        }
    }

    // 提交活动
    private void submitActivity(int status) {
        // Each joined baby is sent as its baby id, caretaker id and sign-in id, serialized to
        // JSON.
        List<BabySignParam> babies = new ArrayList<>();
        for (ActivityDetailBean.JoinBaby itemData : joinedBabies) {
            babies.add(new BabySignParam(itemData.getBiid(), itemData.getCiid(), itemData.getSiid()));
        }
        // The marker is taken out so joinList receives only real paths. onActionError puts it back
        // if the request fails; on success the screen closes.
        imagePaths.remove(addImageTag);
        requestMode = 2;
        showLoading();
        // status is 1 for submit and 2 for staging, as passed by onViewClicked.
        activityPresenter.submitSchedule(activityId, centreId, organizerId, infoId, duration,
                SpannableUtil.joinList(imagePaths, ","), editRemarks.getText().toString().trim(),
                JsonUtil.listToJson(babies), status, submitRemark);
    }

    @Override
    public void showActivityTypes(List<ActivityTypeBean> typeBeans) {
        dismissLoading();
        List<ConfigureBean> configureBeans = new ArrayList<>();
        for (ActivityTypeBean itemData : typeBeans) {
            configureBeans.add(new ConfigureBean(itemData.getAtid(), itemData.getAtname(), false));
        }
        typeDialog = new SelectDialog(CollectiveEnterActivity.this, "活动类型", configureBeans);
        typeDialog.setSelectListener(this::onActivityTypeSelected);
        typeDialog.show();
    }

    @Override
    protected void onImageSelected(String url, String content) {
        requestMode = 1;
        showLoading();
        String realPath = FileUtil.getRealPath(url);
        activityPresenter.uploadImage(AppConstants.phone, new File(realPath));
    }

    /**
     * Leaves typeDialog null, so the next tap on the type field loads the types again.
     */
    public void onActivityTypeFail() {
        dismissLoading();
    }

    @Override
    public void showDetail(ActivityDetailBean detailBean) {
        dismissLoading();
        ftCreatedName.setText(detailBean.getCreateuser());
        ftCreatedTime.setText(detailBean.getCreateTime());
        centreId = detailBean.getCeid();
        ftCentre.setText(detailBean.getCname());
        organizerId = detailBean.getAruid();
        ftOrganizer.setText(detailBean.getAruname());
        typeId = detailBean.getAtid();
        ftType.setText(detailBean.getAtname());
        infoId = detailBean.getAiid();
        ftInfo.setText(detailBean.getAiname());
        // A stored duration of 0 shows as an empty field. The duration field itself is set to "0",
        // but the submit and staging handlers reread the text box in any case.
        duration = String.valueOf(detailBean.getDuration());
        feDuration.setText(detailBean.getDuration() == 0 ? "" : duration);
        imagePaths.clear();
        // The marker is appended only when fewer than nine paths were saved, matching the upload
        // limit: nine saved photos give no add tile.
        SpannableUtil.splitInto(imagePaths, detailBean.getImg());
        if (imagePaths.size() < 9) {
            imagePaths.add(addImageTag);
        }
        imageAdapter.notifyDataChanged();
        editRemarks.setText(detailBean.getInfo());

        // clear/addAll keeps the list instance that babyAdapter holds.
        joinedBabies.clear();
        joinedBabies.addAll(detailBean.getJoinBaby());
        babyAdapter.notifyDataChanged();
        // Only a non-empty list changes visibility; an empty one keeps the layout's starting
        // state.
        if (!joinedBabies.isEmpty()) {
            tvAddBaby.setVisibility(View.VISIBLE);
            tvAddBabyRight.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActionError() {
        // After a failed submit this restores the marker removed in submitActivity; after a failed
        // upload the marker is still there, so nothing changes.
        dismissLoading();
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
    }

    @Override
    public void onActionSuccess(String result) {
        dismissLoading();
        if (requestMode == 1) {
            // The upload reply's "data" object carries the stored file path in "path".
            String resultObject = JsonUtil.getStringField(result, "data");
            String imagePath = JsonUtil.getStringField(resultObject, "path");
            // The marker is always last at this point, so inserting at size-1 keeps it at the end.
            // For example, [a, b, marker] becomes [a, b, new, marker].
            imagePaths.add(imagePaths.size() - 1, imagePath);
            // 图片已满9张时移除添加按钮
            if (imagePaths.size() == 10) {
                imagePaths.remove(addImageTag);
            }
            imageAdapter.notifyDataChanged();
        } else {
            ToastUtil.showToast("提交成功");
            // Returns RESULT_OK so the caller can refresh, then closes.
            setResult(RESULT_OK);
            onBackPressed();
        }
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored; the extras below are read only for successful results.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 选择中心/站点
        if (requestCode == 1000) {
            // The centre picker returns its id as a string, so it is parsed here.
            centreId = Integer.parseInt(data.getStringExtra("idStr"));
            ftCentre.setText(data.getStringExtra("nameStr"));
        } else if (requestCode == 1001) {
            // 选择组织者
            PeopleBean centreBean = (PeopleBean) data.getSerializableExtra("detail");
            organizerId = centreBean.getId();
            ftOrganizer.setText(centreBean.getName());
        } else if (requestCode == 1002) {
            // 类型信息
            ActivityInfoBean infoBean = (ActivityInfoBean) data.getSerializableExtra("bean");
            infoId = infoBean.getAiid();
            ftInfo.setText(infoBean.getAititle());
        } else if (requestCode == 1003) {
            // 签到宝宝
            SignBean signBean = (SignBean) data.getSerializableExtra("bean");
            // 先校验选择宝宝是否已添加
            for (ActivityDetailBean.JoinBaby itemBaby : joinedBabies) {
                // Duplicates are checked by baby id against saved babies only; the unsaved baby in
                // the form is simply replaced.
                if (itemBaby.getBiid() == signBean.getBiid()) {
                    ToastUtil.showToast("该宝宝已选择");
                    return;
                }
            }
            // 初始化新的活动参加宝宝信息
            currentBaby = new ActivityDetailBean.JoinBaby();
            currentBaby.setBiid(signBean.getBiid());
            currentBaby.setBabyname(signBean.getBabyname());
            currentBaby.setBabystu(signBean.getStuid());
            // 周龄
            String weekAge = String.format("第%d个月第%d周", signBean.getMonth(), signBean.getWeek());
            currentBaby.setWeekage(weekAge);

            currentBaby.setNurtur(SpannableUtil.nullToDash(signBean.getNurturname()));
            // 初始化照养人信息
            currentBaby.setCiid(signBean.getCiid());
            currentBaby.setCarername(signBean.getParentname());
            currentBaby.setRelation(signBean.getRelation());
            // 签到信息ID
            currentBaby.setSiid(signBean.getId());

            ftBaby.setText(currentBaby.getBabyname());
            ftStuid.setText(currentBaby.getBabystu());
            ftBabyWeek.setText(currentBaby.getWeekage());
            ftNurturer.setText(currentBaby.getNurtur());
            String caretakerDesc = String.format("%s(%s)", currentBaby.getCarername(), currentBaby.getRelation());
            ftCaretaker.setText(caretakerDesc);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All four presenters were bound to this screen in initView and are released here.
        activityPresenter.detachView(this);
        activityTypePresenter.detachView(this);
        caretakerPresenter.detachView(this);
        activityDetailPresenter.detachView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.ft_centre, R.id.ft_organizer, R.id.ft_type, R.id.ft_info, R.id.ft_baby, R.id.ft_caretaker,
            R.id.tv_add_baby, R.id.tv_add_baby_right, R.id.tv_save, R.id.tv_submit, R.id.tv_staging})
    public void onViewClicked(View view) {
        // Pickers started here report back under codes 1000 (centre), 1001 (organizer), 1002
        // (activity info) and 1003 (baby).
        switch (view.getId()) {
            // 中心/站点
            case R.id.ft_centre:
                Intent intent = new Intent(this, SelectCentreActivity.class).putExtra("mode", 1);
                startActivityForResult(intent, 1000);
                break;
            // 组织者
            case R.id.ft_organizer:
                // Organizers are listed per centre, so a centre must be chosen first.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                Intent centreIntent = new Intent(this, SelectPeopleByCentreActivity.class)
                        .putExtra("type", 2).putExtra("centreId", centreId);
                startActivityForResult(centreIntent, 1001);
                break;
            // 活动类型
            case R.id.ft_type:
                // Activity types are loaded only on the first tap; the result arrives in
                // showActivityTypes.
                if (typeDialog == null) {
                    showLoading();
                    activityTypePresenter.loadActivityTypes();
                } else {
                    typeDialog.show();
                }
                break;
            // 活动信息
            case R.id.ft_info:
                // Activity info is listed per type, so the type id is passed to the picker.
                if (typeId == 0) {
                    ToastUtil.showToast("请选择活动类型");
                    return;
                }
                Intent infoIntent = new Intent(this, CollectiveInfoActivity.class)
                        .putExtra("mode", 1).putExtra("type", typeId);
                startActivityForResult(infoIntent, 1002);
                break;
            // Two add links open the same baby form: tvAddBaby shows once the list has entries,
            // tvAddBabyRight while it is empty.
            case R.id.tv_add_baby:
                rlBabyInfo.setVisibility(View.VISIBLE);
                tvAddBaby.setVisibility(View.GONE);
                break;
            case R.id.tv_add_baby_right:
                rlBabyInfo.setVisibility(View.VISIBLE);
                tvAddBabyRight.setVisibility(View.GONE);
                break;
            // 宝宝信息
            case R.id.ft_baby:
                // Opens the sign-in picker; the selected record comes back under code 1003.
                Intent babyIntent = new Intent(this, SelectSignInActivity.class)
                        .putExtra("mode", 1).putExtra("isSetSignTime", true);
                startActivityForResult(babyIntent, 1003);
                break;
            // 照养人
            case R.id.ft_caretaker:
                if (currentBaby == null) {
                    ToastUtil.showToast("请先选择宝宝");
                    return;
                }
                showLoading();
                // Caretakers are looked up by the current baby's id; the result arrives in
                // showList.
                caretakerPresenter.loadCaretakers(currentBaby.getBiid());
                break;
            // 参加宝宝信息填写完成后加入本地列表，暂存或提交时才请求接口
            case R.id.tv_save:
                if (currentBaby == null) {
                    ToastUtil.showToast("请选择签到信息");
                    return;
                }
                // Saving hides the form and leaves only the add link under the list.
                rlBabyInfo.setVisibility(View.GONE);
                tvAddBabyRight.setVisibility(View.GONE);
                tvAddBaby.setVisibility(View.VISIBLE);
                // The object goes into the list itself. currentBaby is then cleared so that the
                // next selection builds a new object and never changes the saved entry.
                joinedBabies.add(currentBaby);
                babyAdapter.notifyDataChanged();
                // 清空当前操作的baby信息
                currentBaby = null;
                ftBaby.setText("");
                ftStuid.setText("");
                ftBabyWeek.setText("");
                ftNurturer.setText("");
                ftCaretaker.setText("");
                break;
            case R.id.tv_submit:
                // Checks run in form order and stop at the first missing field with a toast.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                if (organizerId == 0) {
                    ToastUtil.showToast("请选择活动组织者");
                    return;
                }
                if (typeId == 0) {
                    ToastUtil.showToast("请选择活动类型");
                    return;
                }
                if (infoId == 0) {
                    ToastUtil.showToast("请选择活动信息");
                    return;
                }
                duration = feDuration.getText().toString();
                if (duration.isEmpty()) {
                    ToastUtil.showToast("请填写活动时长");
                    return;
                }
                // Size 1 means only the marker is present, i.e. no photo has been uploaded yet.
                if (imagePaths.size() == 1) {
                    ToastUtil.showToast("请上传活动现场照片");
                    return;
                }
                if (joinedBabies.isEmpty()) {
                    ToastUtil.showToast("请添加参与宝宝信息");
                    return;
                }
                // 校验通过后提交
                submitActivity(1);
                break;
            case R.id.tv_staging:
                // Staging skips every check, so it can send zero ids or an empty duration.
                duration = feDuration.getText().toString();
                submitActivity(2);
                break;
        }
    }

    @Override
    public void initView() {
        // The presenters report back through the ActionView, CaretakerView, ActivityTypeView and
        // DetailView callbacks this class implements.
        activityPresenter = new ApiPresenter(this);
        caretakerPresenter = new CaretakerListPresenter(this);
        activityTypePresenter = new ActivityTypePresenter(this);
        activityDetailPresenter = new ActivityDetailPresenter(this);

        // activityId was read from the intent in initData.
        if (activityId != 0) {
            showLoading();
            activityDetailPresenter.loadActivityDetail(activityId);
        }
    }

    @Override
    public void initData() {
        setTitle("集体活动记录");
        activityId = getIntent().getIntExtra("id", 0);
        ftCreatedName.setText(AppConstants.realName);
        // New records show the current user and time; showDetail replaces them when editing.
        String createTime = TimeUtil.formatDate(new Date());
        ftCreatedTime.setText(createTime);
        // 图片
        imagePaths = new ArrayList<>();
        imagePaths.add(addImageTag);
        // Three-column grid; vertical scrolling is turned off in the grid's layout manager.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageAdapter = new ImageAdapter(imagePaths);
        rvImage.setAdapter(imageAdapter);
        // 选择图片事件
        imageAdapter.setOnItemClickListener((view, position, itemData) -> onImageItemClick(view, position, itemData));
        imageAdapter.setOnDeleteListener(this::removeImage);

        // 参加宝宝相关集合初始
        joinedBabies = new ArrayList<>();
        rvInfo.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the same list that the save, remove and detail code change.
        babyAdapter = new SignBabyAdapter(joinedBabies);
        rvInfo.setAdapter(babyAdapter);
        babyAdapter.setOnDeleteListener(this::removeBaby);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collective_enter;
    }


    @Override
    public void showList(List<CaretakerBean> caretakerBeans) {
        dismissLoading();
        // An empty result only shows a toast and opens no dialog.
        if (caretakerBeans.isEmpty()) {
            ToastUtil.showToast("暂无照养人");
            return;
        }
        List<ConfigureBean> configureBeans = new ArrayList<>();
        for (CaretakerBean itemData : caretakerBeans) {
            String caretakerName = itemData.getParent() + "(" + itemData.getRelationname() + ")";
            configureBeans.add(new ConfigureBean(itemData.getId(), caretakerName, false));
        }
        // Any earlier caretaker dialog is dismissed and replaced, because the choices depend on
        // the baby that was loaded.
        if (caretakerDialog != null) {
            caretakerDialog.dismiss();
        }
        caretakerDialog = new SelectDialog(CollectiveEnterActivity.this, "签到照养人", configureBeans);
        caretakerDialog.setSelectListener(this::onCaretakerSelected);
        caretakerDialog.show();
    }

    @Override
    public void showError() {
        // Only hides the loading indicator; the form keeps whatever it already shows.
        dismissLoading();
    }


}
