/*
 * Shows a courseware page holding a single image whose picture depends on a flag given at
 * creation. newInstance stores the flag under isEmptyPDF, and initData reads it back to choose the
 * empty or the normal icon.
 */
package com.lannovia.thousandday_android.ui.course.course.chapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.widget.viewPager.BaseFragment;

public class CourseWareFragment extends BaseFragment {

    @BindView(R.id.iv_pdf)
    ImageView ivPdf;

    private View contentView;

    public static CourseWareFragment newInstance(boolean isEmpty) {
        CourseWareFragment fragment = new CourseWareFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEmptyPDF", isEmpty);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView() {
        // contentView is kept so getScrollableView can return it; inflater and container are
        // inherited fields.
        contentView = inflater.inflate(R.layout.fragment_courseware, container, false);
        return contentView;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // Arguments are expected from newInstance; a missing key reads as false, which gives the
        // normal icon.
        boolean isEmpty = bundle.getBoolean("isEmptyPDF");
        ivPdf.setImageResource(isEmpty ? R.mipmap.icon_ppt_empty : R.mipmap.icon_ppt);
    }

    @Override
    public View getScrollableView() {
        return contentView;
    }

    @Override
    public void lazyLoad() {

    }
}
