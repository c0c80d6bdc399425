/*
 * Shows a baby's parent-child feedback reports and opens a tapped report as a PDF. initView reads
 * the baby id from the arguments and sets up the list, then initPresenter asks ReportInfoPresenter
 * for reports of type 2, and showList fills the adapter. A tap resolves the report's full URL and
 * asks for storage permission. It then downloads the file with a DownloadUtil kept across taps and
 * hands the result to a PDF viewer through a view Intent.
 */
package com.lannovia.thousandday_android.ui.manage.base_info.baby_info.detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.model.bean.manage.ReportInfoBean;
import com.lannovia.thousandday_android.model.bean.other.PathInfo;
import com.lannovia.thousandday_android.ui.manage.base_info.baby_info.adapter.ParentingFeedbackAdapter;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import app.image.glide.ImageUtils;
import app.manage.people.ReportInfoPresenter;
import app.util.DownloadUtil;
import app.util.ToastUtil;
import app.util.permission.PermissionDialog;
import app.util.permission.PermissionRequester;
import app.view.CaretakerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 亲子互动 反馈
 */
public class ParentingFeedbackFragment extends BaseFragment implements CaretakerView<ReportInfoBean> {

    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    private ReportInfoPresenter presenter;
    private ParentingFeedbackAdapter adapter;

    private List<ReportInfoBean> reports;
    /**
     * Read from the "biId" argument in initView, before initPresenter uses it for the request.
     */
    private String babyId;
    private int reportType = 2;
    /**
     * Created on the first granted download and reused afterwards, so its callback is attached
     * only once.
     */
    private DownloadUtil fileDownloader;

    /**
     * 下载PDF
     */
    private void downloadPdf(String url) {
        // The rationale text and request code 8 go to PermissionRequester, and the download starts
        // only from onGranted.
        PermissionRequester.requestPermissions(getActivity(),
                "存储权限使用说明：用于亲子互动反馈下载场景",
                8, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new PermissionRequester.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Lazy creation keeps one downloader and one callback for the fragment,
                        // instead of creating a new pair for each tap.
                        if (fileDownloader == null) {
                            fileDownloader = new DownloadUtil(getActivity());
                            fileDownloader.setDownloadCallback(new DownloadUtil.DownloadCallback() {
                                @Override
                                public void onSuccess(File file) {
                                    // The callback may arrive off the main thread, so the viewer
                                    // is started on the UI thread. A screen left meanwhile opens
                                    // nothing.
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(() -> openDownloadedFile(file));
                                    }
                                }

                                @Override
                                public void onFinish() {
                                    // Hides the loading indicator that was shown just before the
                                    // download started.
                                    hideLoading();
                                }

                                private void openDownloadedFile(File file) {
                                    openPdf(file);
                                }
                            });
                        }
                        // Shown before each download and hidden by the callback's onFinish.
                        showLoading(getActivity());
                        fileDownloader.download(new PathInfo(5, url));
                    }

                    @Override
                    public void onDenied(String[] deniedPermissions, boolean neverAskAgain) {
                        // Only a permanent denial shows the storage dialog. An ordinary denial
                        // does nothing, and a later tap asks again.
                        if (neverAskAgain) {
                            PermissionDialog.show(getActivity(), "存储");
                        }
                    }
                });
    }

    /**
     * The id is kept as a String under "biId", unlike the int "id" used by OnLineOneToOneFragment.
     */
    public static ParentingFeedbackFragment newInstance(String biId) {
        ParentingFeedbackFragment fragment = new ParentingFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("biId", biId);
        fragment.setArguments(bundle);
        return fragment;
    }


    private void openReport(View view, int position, ReportInfoBean bean) {
        // The stored path is turned into a full URL first. An empty result stops here with a toast
        // and no permission request.
        String url = ImageUtils.getFullUrl(bean.getUrl());
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("地址为空");
            return;
        }
        downloadPdf(url);
    }

    private void openPdf(File file) {
        Intent target = new Intent(Intent.ACTION_VIEW);
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri fileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(getActivity(), "com.lannovia.thousandday_android.fileProvider", file);
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        target.setDataAndType(fileUri, "application/pdf");

        // If no installed app handles PDFs, the Intent is not started and nothing is shown.
        if (target.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(target);
        }
    }

    @Override
    public View createContentView() {
        return inflater.inflate(R.layout.base_xrecyclerview, container, false);
    }

    @Override
    public void initPresenter() {
        presenter = new ReportInfoPresenter(this);

        // Depends on initView having already set babyId.
        presenter.loadReportInfos(babyId, reportType);
    }

    @Override
    public void initView() {
        babyId = getArguments().getString("biId");

        reports = new ArrayList<>();

        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ParentingFeedbackAdapter(reports);
        adapter.setEmptyView(getActivity(), R.mipmap.empty_activity, "暂无亲子反馈哦");
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((view, position, bean) -> openReport(view, position, bean));
    }

    @Override
    public View getScrollableView() {
        return recyclerView;
    }

    @Override
    public void showList(List<ReportInfoBean> datas) {
        reports.clear();
        reports.addAll(datas);
        // An empty result switches the adapter to its empty view, and any rows switch it back.
        adapter.setShowEmpty(reports.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError() {
    }
}
