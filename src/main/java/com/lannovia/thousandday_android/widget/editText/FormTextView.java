/*
 * Display-only form row laid out like FormEditText: a title, required marker, value text, a select
 * hint and a divider, all set from XML attributes. The hide attribute sets the select hint's
 * visibility at start, and setEnabled changes it later.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovia.thousandday_android.R;

/**
 * 表单 TextView 点击进入下一个页面
 */
public class FormTextView extends RelativeLayout {
    private TextView titleText;
    private TextView valueText;
    private TextView selectText;

    public FormTextView(Context context) {
        this(context, null);
    }

    public FormTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position in the FormTextView styleable. By default the select
        // hint and the line both show and the row is optional.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormTextView, defStyleAttr, 0);
        String title = typedArray.getString(6);
        boolean required = typedArray.getBoolean(2, false);
        boolean hide = typedArray.getBoolean(0, false);
        String hint = typedArray.getString(1);
        String selectHint = typedArray.getString(4);
        String text = typedArray.getString(5);
        boolean showLine = typedArray.getBoolean(3, true);

        typedArray.recycle();

        View view = View.inflate(context, R.layout.view_form_text, this);

        titleText = view.findViewById(R.id.tv_title);
        TextView requiredText = view.findViewById(R.id.tv_required);
        valueText = view.findViewById(R.id.tv_form);
        selectText = view.findViewById(R.id.tv_select);
        View lineView = view.findViewById(R.id.line);

        titleText.setText(title);
        requiredText.setVisibility(required ? VISIBLE : GONE);
        // The hint appears in the value view while its text is empty.
        valueText.setHint(hint);
        valueText.setText(text);
        selectText.setText(selectHint);
        selectText.setVisibility(hide ? GONE : VISIBLE);

        lineView.setVisibility(showLine ? VISIBLE : GONE);
    }

    public CharSequence getText() {
        return valueText.getText();
    }

    public void setText(CharSequence text) {
        valueText.setText(text);
    }

    public void setHint(CharSequence hint) {
        valueText.setHint(hint);
    }

    public void setTitle(CharSequence title) {
        titleText.setText(title);
    }

    /**
     * Passing true hides the select hint and turns clicking off, and false shows it and turns
     * clicking on. super.setEnabled is not called, so the view's own enabled state stays as it
     * was.
     */
    @Override
    public void setEnabled(boolean enabled) {
        selectText.setVisibility(enabled ? GONE : VISIBLE);
        this.setClickable(!enabled);
    }
}
