/*
 * Loads one course detail by the id from the starting Intent, fills the text fields and manages an
 * optional PDF attachment. showDetail works out the attachment's local file in the "download"
 * folder and whether it already exists; the download and preview buttons share that state through
 * pdfUrl, pdfFile and downloaded. Downloading asks for storage permission and then, on success,
 * marks the file as local so later taps open it directly. Preview opens an existing file at once,
 * or downloads it and opens the result without changing the stored state. Opening hands the file
 * to another app as a PDF through openPdf.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.SubjectPlanDetailBean;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;

import app.manage.people.SubjectPlanDetailPresenter;
import app.util.DirUtils;
import app.util.DownloadUtil;
import app.util.SpannableUtil;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.image.glide.ImageUtils;
import app.base.BaseActivity;
import app.view.DetailView;

import java.io.File;

public class CourseInfoActivity extends BaseActivity implements DetailView<SubjectPlanDetailBean> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_created_name)
    TextView tvCreatedName;
    @BindView(R.id.tv_created_time)
    TextView tvCreatedTime;
    @BindView(R.id.tv_iteration)
    TextView tvIteration;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_download)
    TextView tvDownload;

    private SubjectPlanDetailPresenter presenter;
    /**
     * Read from the "id" extra in initData (0 if absent) and used by initView to request the
     * detail, so initData must run before initView.
     */
    private int courseId;

    private String pdfUrl;
    /**
     * True when pdfFile is on the device; set from the file check in showDetail and again after a
     * finished download.
     */
    private boolean downloaded;
    private DownloadUtil downloader;
    private File pdfFile;

    private void openPdf(File pdf) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.lannovia.thousandday_android.fileProvider", pdf);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(pdf);
        }
        intent.setDataAndType(uri, "application/pdf");
        // If no installed app can show PDFs, resolveActivity returns null and nothing is started,
        // which avoids ActivityNotFoundException.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showDetail(SubjectPlanDetailBean detail) {
        dismissLoading();
        // Without a pdf value, pdfUrl stays null and both buttons only show the "暂无附件" toast.
        if (!TextUtils.isEmpty(detail.getPdf())) {
            pdfUrl = ImageUtils.getFullUrl(detail.getPdf());
            // The local name is the last URL segment, e.g. a URL ending in "/files/plan.pdf" gives
            // "plan.pdf" in the "download" folder, so any file saved earlier under that name
            // counts as downloaded.
            String[] split = pdfUrl.split("/");
            String fileName = split[split.length - 1];
            pdfFile = new File(DirUtils.getDir("download"), fileName);
            downloaded = pdfFile.exists();
            tvDownload.setText(downloaded ? "打开附件" : "下载附件");
        }

        tvTitle.setText(detail.getTitle());
        tvCreatedName.setText(detail.getCreateUser());
        tvCreatedTime.setText(detail.getCreateTime());
        tvIteration.setText(SpannableUtil.nullToDash(detail.getIteration()));
        tvSort.setText(SpannableUtil.nullToDash(detail.getSort()));
        tvInfo.setText(detail.getInfo());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter so a reply arriving after the screen closes does
        // not reach it.
        presenter.detachView(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the loading indicator that was shown before openPdf once the PDF viewer covers
        // this screen.
        dismissLoading();
    }

    @OnClick({R.id.tv_download, R.id.tv_preview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_download:
                if (TextUtils.isEmpty(pdfUrl)) {
                    ToastUtil.showToast("暂无附件");
                    return;
                }

                String describeDownload = "存储权限使用说明：用于附件下载场景";
                // Storage permission is requested first, with a note on why it is needed; the
                // download only starts from onGranted.
                PermissionRequester.requestPermissions(context, describeDownload,
                        8, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // 已下载
                                if (downloaded) {
                                    showLoading();
                                    openPdf(pdfFile);
                                    return;
                                }

                                downloader = new DownloadUtil(CourseInfoActivity.this);
                                downloader.setCallback(new DownloadUtil.DownloadCallback() {
                                    @Override
                                    public void onFinish() {
                                        dismissLoading();
                                    }

                                    @Override
                                    public void onDownloaded(File file) {
                                        // Updating downloaded and pdfFile makes later taps on
                                        // either button open the saved file without a new
                                        // download.
                                        downloaded = true;
                                        pdfFile = file;

                                        ToastUtil.showToast("下载完成");
                                        tvDownload.setText("打开附件");
                                    }
                                });
                                showLoading();
                                downloader.download(new PathInfo(4, pdfUrl));
                            }

                            @Override
                            public void onDenied(String[] permissions, boolean doNotAsk) {
                                // Only a denial with "don't ask again" shows PermissionDialog; a
                                // plain denial does nothing more.
                                if (doNotAsk) {
                                    PermissionDialog.show(context, "存储");
                                }
                            }
                        });
                break;

            case R.id.tv_preview:
                if (TextUtils.isEmpty(pdfUrl)) {
                    ToastUtil.showToast("暂无附件");
                    return;
                }

                // 已下载
                if (downloaded) {
                    showLoading();
                    openPdf(pdfFile);
                    return;
                }

                String describeView = "存储权限使用说明：用于附件预览场景";
                PermissionRequester.requestPermissions(context, describeView,
                        8, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        new PermissionRequester.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                downloader = new DownloadUtil(CourseInfoActivity.this);
                                downloader.setCallback(new DownloadUtil.DownloadCallback() {
                                    private void showPdf(File file) {
                                        openPdf(file);
                                    }

                                    @Override
                                    public void onDownloaded(File file) {
                                        // runOnUiThread makes openPdf run on the main thread,
                                        // whichever thread delivers this callback; downloaded and
                                        // pdfFile stay unchanged, so a later preview takes the
                                        // download path again.
                                        runOnUiThread(() -> showPdf(file));
                                    }

                                    @Override
                                    public void onFinish() {

                                        // Hides the indicator shown before the download, whichever
                                        // way it ended.
                                        dismissLoading();
                                    }
                                });
                                showLoading();
                                downloader.download(new PathInfo(5, pdfUrl));
                            }

                            @Override
                            public void onDenied(String[] permissions, boolean doNotAsk) {
                                if (doNotAsk) {
                                    PermissionDialog.show(context, "存储");
                                }
                            }
                        });

                break;
        }
    }

    @Override
    public void initView() {
        // The loading indicator stays until showDetail or showLoadFailed dismisses it.
        presenter = new SubjectPlanDetailPresenter(this);
        showLoading();
        presenter.loadSubjectPlanDetail(courseId);
    }

    @Override
    public void initData() {
        setTitle("课程信息");

        courseId = getIntent().getIntExtra("id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_info;
    }

    @Override
    public void showLoadFailed() {
        // On failure only the indicator is hidden; the fields keep their layout text and pdfUrl
        // stays null.
        dismissLoading();
    }
}
