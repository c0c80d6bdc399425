/*
 * Creates or edits a scrap record. With a non-zero id from the intent it loads the record through
 * ScrapDetailPresenter and locks the toy/picture-book choice and the centre and item pickers;
 * otherwise the form starts empty. The centre and item come back from picker activities through
 * onActivityResult, and the scrap type comes from a reused dialog. Picked images are uploaded one
 * by one through ApiPresenter. Uploads and the final submit share one presenter and one success
 * callback, so requestState records which kind of request is in flight.
 */
package com.lannovia.thousandday_android.ui.manage.borrowing.scrap;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.AppConstants;
import com.lannovia.thousandday_android.model.bean.manage.ScrapDetailBean;
import com.lannovia.thousandday_android.model.bean.manage.TeachingAidsBean;
import com.lannovia.thousandday_android.model.bean.other.ConfigureBean;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.SelectCentreActivity;
import com.lannovia.thousandday_android.ui.manage.borrowing.borrowing.SelectTeachingAidActivity;
import com.lannovia.thousandday_android.ui.manage.hygiene.adapter.ImageAdapter;
import com.lannovia.thousandday_android.widget.dialog.SelectDialog;
import com.lannovia.thousandday_android.widget.editText.FormEditText;
import com.lannovia.thousandday_android.widget.editText.FormTextView;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity;
import app.presenter.ApiPresenter;
import app.manage.inventory.ScrapDetailPresenter;
import app.util.FileUtil;
import app.util.JsonUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.image.glide.MediaPicker;
import app.view.ActionView;
import app.view.DetailView;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 报废记录录入页
 */
public class ScrapEnterActivity extends BaseActivity implements ActionView,
        DetailView<ScrapDetailBean> {
    @BindView(R.id.ft_created_name)
    FormTextView ftCreatedName;
    @BindView(R.id.ft_centre)
    FormTextView ftCentre;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.ft_info)
    FormTextView ftInfo;
    @BindView(R.id.ft_toy_code)
    FormTextView ftToyCode;
    @BindView(R.id.ft_course_code)
    FormTextView ftCourseCode;
    @BindView(R.id.fe_scrap_num)
    FormEditText feScrapNum;
    @BindView(R.id.ft_scrap_type)
    FormTextView ftScrapType;
    @BindView(R.id.fe_scrap_reason)
    FormEditText feScrapReason;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;


    private ApiPresenter scrapPresenter;
    private ScrapDetailPresenter detailPresenter;
    /**
     * 0 means a new record; a non-zero value puts the page in edit mode and is sent with the
     * submit.
     */
    private int scrapId;
    // 列表末尾的添加图片占位项
    private String addImageTag = "addImage";
    /**
     * Uploaded paths in display order, ending with addImageTag while there is room for more. The
     * adapter shows this same list, so every change must be followed by a notify call.
     */
    private ArrayList<String> imagePaths;
    // 带删除图标的图片列表
    private ImageAdapter imageAdapter;
    // 请求状态 1图片上传  2提交报废
    private int requestState;
    /**
     * Counts picked images whose upload reply has not yet arrived; the loading indicator closes
     * when it reaches 0.
     */
    private int pendingUploads;

    // 所属中心id
    private int centreId;
    /**
     * 1 for toy and 2 for picture book, as set from the radio group; it is sent as the type filter
     * to the teaching-aid picker.
     */
    private int goodsType = 1;
    /**
     * Stays 0 until an item is picked or loaded, and submit refuses to proceed while it is 0.
     */
    private int goodsId;
    // 报废类型
    private int scrapType;
    /**
     * Built on first use and then reused, so the three type options are created once per page.
     */
    private SelectDialog typeDialog;

    /**
     * 监听玩具/绘本 切换  并更换部分文字信息
     */
    private void onGoodsTypeChanged(RadioGroup radioGroup, int checkedId) {
        // Any checked id other than the toy button counts as picture book.
        goodsType = checkedId == R.id.radio_toy ? 1 : 2;
        ftInfo.setTitle(checkedId == R.id.radio_toy ? "玩具信息" : "绘本信息");
        ftInfo.setHint(checkedId == R.id.radio_toy ? "选择玩具" : "选择绘本");
        ftToyCode.setTitle(checkedId == R.id.radio_toy ? "玩具编码" : "绘本编码");
    }

    /**
     * 监听点击添加图片按钮 打开图片选择器
     */
    private void onAddImageClicked(View view, int position, String path) {
        if (path.equals(addImageTag)) {
            // The tag counts in the list size, so 9 - size + 1 equals the free slots. With 3
            // images plus the tag (size 4) it passes 6, which with the 3 already there makes nine.
            MediaPicker.getInstance().openImagePicker(2, 9 - imagePaths.size() + 1, null,
                    new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onResult(ArrayList<LocalMedia> datas) {
                            // Set before any upload starts, so each reply in onActionSuccess is
                            // counted against this batch.
                            pendingUploads = datas.size();
                            requestState = 1;
                            showLoading();
                            for (LocalMedia media : datas) {
                                String filePath = FileUtil.getRealPath(media.getRealPath());
                                scrapPresenter.uploadImage(AppConstants.phone, new File(filePath));
                            }
                        }
                    });
        }
    }

    /**
     * 图片列表点击删除操作
     */
    private void removeImageAt(int position) {
        // After a delete from a full grid of nine the tag is missing, so it is put back at the
        // end. Otherwise it is already there and is not added twice.
        imagePaths.remove(position);
        if (!imagePaths.contains(addImageTag)) {
            imagePaths.add(addImageTag);
        }
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * 报废类型选择回调
     */
    private void onScrapTypeSelected(ConfigureBean bean) {
        scrapType = bean.getId();
        ftScrapType.setText(bean.getName());
    }

    @OnClick({R.id.ft_centre, R.id.ft_info, R.id.ft_scrap_type, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ft_centre:
                // In edit mode the centre cannot be changed, so the tap is ignored.
                if (scrapId != 0) {
                    return;
                }
                // Request code 1000 is matched in onActivityResult to read the chosen centre.
                startActivityForResult(new Intent(ScrapEnterActivity.this,
                                SelectCentreActivity.class).putExtra("mode", 1),
                        1000);
                break;
            case R.id.ft_info:
                if (scrapId != 0) {
                    return;
                }
                // Request code 1001 returns the chosen item, and the current goodsType limits the
                // picker to toys or picture books.
                startActivityForResult(new Intent(ScrapEnterActivity.this,
                                SelectTeachingAidActivity.class)
                                .putExtra("mode", 1)
                                .putExtra("type", goodsType),
                        1001);
                break;
            case R.id.ft_scrap_type:
                if (null == typeDialog) {
                    List<ConfigureBean> list = new ArrayList<>();
                    list.add(new ConfigureBean(1, "毁坏", false));
                    list.add(new ConfigureBean(2, "丢失", false));
                    list.add(new ConfigureBean(3, "其他", false));
                    typeDialog = new SelectDialog(this, "报废类型", list);
                    typeDialog.setSelectListener(bean -> onScrapTypeSelected(bean));
                }
                typeDialog.show();
                break;
            case R.id.tv_submit:
                // Checks run in form order and stop at the first missing field, so only one hint
                // shows at a time.
                if (centreId == 0) {
                    ToastUtil.showToast("请选择所属中心/站点");
                    return;
                }
                if (goodsId == 0) {
                    ToastUtil.showToast("请选择教具信息");
                    return;
                }
                String scrapNum = feScrapNum.getText().toString().trim();
                if (TextUtils.isEmpty(scrapNum)) {
                    ToastUtil.showToast("请填写报废数量");
                    return;
                }
                if (scrapType == 0) {
                    ToastUtil.showToast("请选择报废类型");
                    return;
                }
                String scrapReason = feScrapReason.getText().toString().trim();
                if (TextUtils.isEmpty(scrapReason)) {
                    ToastUtil.showToast("请填写报废原因");
                    return;
                }

                // A copy is used so the placeholder can be dropped for the request without
                // disturbing the grid; the remaining paths are joined with commas.
                ArrayList<String> submitPaths = new ArrayList<>(imagePaths);
                submitPaths.remove(addImageTag);

                requestState = 2;
                showLoading();
                scrapPresenter.submitTask(scrapId, centreId, goodsId, scrapType,
                        scrapNum, scrapReason, SpannableUtil.joinList(submitPaths, ","));
                break;
        }
    }

    @Override
    public void initView() {
        scrapPresenter = new ApiPresenter(this);
        detailPresenter = new ScrapDetailPresenter(this);
        // Both radio buttons are disabled in edit mode, so the goods type shown comes only from
        // the loaded record.
        if (scrapId != 0) {
            radioGroup.getChildAt(0).setEnabled(false);
            radioGroup.getChildAt(1).setEnabled(false);
            showLoading();
            detailPresenter.loadScrapDetail(scrapId);
        }
    }

    @Override
    public void initData() {
        setTitle("报废记录");
        scrapId = getIntent().getIntExtra("id", 0);

        ftCreatedName.setText(AppConstants.realName);

        radioGroup.setOnCheckedChangeListener(
                (radioGroup, checkedId) -> onGoodsTypeChanged(radioGroup, checkedId));

        // 装载图片地址
        imagePaths = new ArrayList<>();
        // The list starts with just the placeholder, so an empty form shows only the add tile.
        imagePaths.add(addImageTag);

        // Three columns, with the grid's own vertical scrolling turned off.
        rvImage.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        imageAdapter = new ImageAdapter(imagePaths);
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(
                (view, position, path) -> onAddImageClicked(view, position, path));
        imageAdapter.setOnDeleteListener(position -> removeImageAt(position));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scrap_enter;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current selection unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000: // 获取到所属中心
                // The centre id arrives as a string and is parsed to the int that is sent on
                // submit.
                centreId = Integer.parseInt(data.getStringExtra("idStr"));
                ftCentre.setText(data.getStringExtra("nameStr"));
                break;
            case 1001:  // 获取到教具信息
                TeachingAidsBean bean = (TeachingAidsBean) data.getSerializableExtra("bean");
                goodsId = bean.getId();
                ftInfo.setText(bean.getStuname());
                ftToyCode.setText(bean.getStuid());
                ftCourseCode.setText(bean.getSubid());
                break;
        }
    }

    @Override
    public void showDetail(ScrapDetailBean data) {
        dismissLoading();

        ftCreatedName.setText(data.getCreateuser());
        centreId = data.getCid();
        ftCentre.setText(data.getCname());
        ((RadioButton) radioGroup.getChildAt(data.getStutype() == 123 ? 0 : 1)).setChecked(true);
        goodsId = data.getStid();
        ftInfo.setText(data.getStuname());
        ftToyCode.setText(data.getStuid());
        ftCourseCode.setText(data.getSubid());
        feScrapNum.setText(String.valueOf(data.getScrapnum()));
        // Stored so that a resubmit without reopening the dialog keeps the loaded type.
        scrapType = data.getScraptype();
        switch (data.getScraptype()) {
            case 1:
                ftScrapType.setText("毁坏");
                break;
            case 2:
                ftScrapType.setText("丢失");
                break;
            case 3:
                ftScrapType.setText("其他");
                break;
        }
        feScrapReason.setText(data.getScrapreason());
        imagePaths.clear();
        SpannableUtil.splitInto(imagePaths, data.getScrapimg());
        // The placeholder is added only below the nine-image cap, which matches the rule used
        // after uploads.
        if (imagePaths.size() < 9) {
            imagePaths.add(addImageTag);
        }
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActionError() {
        dismissLoading();
    }

    @Override
    public void onActionSuccess(String result) {
        // requestState says whether this reply belongs to an image upload or to the final submit.
        switch (requestState) {
            case 1:
                // Only the last outstanding upload closes the loading indicator.
                if (--pendingUploads == 0) {
                    dismissLoading();
                }
                String object = JsonUtil.getStringField(result, "data");
                String image = JsonUtil.getStringField(object, "path");
                // Inserted just before the placeholder at the end: with 2 images plus the tag
                // (size 3), the new path goes to index 2.
                imagePaths.add(imagePaths.size() - 1, image);
                // Ten entries means nine images plus the placeholder, so the placeholder is
                // dropped to stop further adds.
                if (imagePaths.size() == 10) {
                    imagePaths.remove(addImageTag);
                }
                imageAdapter.notifyDataSetChanged();
                break;
            case 2:
                dismissLoading();
                ToastUtil.showToast("提交成功");
                // RESULT_OK tells the caller the record was saved before this page closes.
                setResult(RESULT_OK);
                onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadFailed() {
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both presenters hold this page as their view, so each one is detached.
        scrapPresenter.detachView(this);
        detailPresenter.detachView(this);
    }
}
