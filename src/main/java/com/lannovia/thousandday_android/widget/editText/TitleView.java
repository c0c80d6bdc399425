/*
 * Title label with an underline view whose width is reset to the title's measured width each time
 * the text changes.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovia.thousandday_android.R;

import app.util.ScreenUtils;

/**
 * 带线的标题
 */
public class TitleView extends RelativeLayout {
    private TextView titleText;
    private View lineView;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Only index 0 of the TitleView styleable is read, as the title; if it is absent the null
        // shows as empty text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView, defStyleAttr, 0);
        String title = typedArray.getString(0);
        typedArray.recycle();

        View view = View.inflate(context, R.layout.view_title, this);
        titleText = view.findViewById(R.id.tv_title);
        lineView = view.findViewById(R.id.view_line);

        setText(title);
    }

    public void setText(CharSequence text) {
        titleText.setText(text);

        // 线条宽度与标题一致
        ScreenUtils.measureView(titleText);
        ViewGroup.LayoutParams params = lineView.getLayoutParams();
        // getMeasuredWidth holds what the latest measure pass produced, hence the measure call
        // just before reading it.
        params.width = titleText.getMeasuredWidth();
        // setLayoutParams is needed so the new width takes effect through a fresh layout.
        lineView.setLayoutParams(params);
    }
}
