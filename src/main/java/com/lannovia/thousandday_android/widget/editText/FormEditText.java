/*
 * Form row that inflates a title, a required marker, an EditText and a divider line, and
 * configures them once from XML attributes in the constructor. Text reads and writes go straight
 * to the inner EditText, which getEditText also exposes for listeners or filters.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovia.thousandday_android.R;

/**
 * 表单 EditText
 */
public class FormEditText extends RelativeLayout {
    private EditText editText;

    public FormEditText(Context context) {
        this(context, null);
    }

    public FormEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are read by position in the FormEditText styleable. The defaults leave the
        // field enabled and optional, show the line, and keep the layout's input type with no
        // length limit.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormEditText, defStyleAttr, 0);
        String title = typedArray.getString(7);
        boolean required = typedArray.getBoolean(3, false);
        boolean enable = typedArray.getBoolean(0, true);
        String hint = typedArray.getString(1);
        String text = typedArray.getString(6);
        boolean showLine = typedArray.getBoolean(4, true);
        int inputType = typedArray.getInt(2, 0);
        int inputLength = typedArray.getInt(5, 0);

        typedArray.recycle();

        // Inflating with this as the root attaches the row's children to this layout, so the
        // findViewById calls below search them.
        View view = View.inflate(context, R.layout.view_form_edit, this);

        TextView titleText = view.findViewById(R.id.tv_title);
        TextView requiredText = view.findViewById(R.id.tv_required);
        editText = view.findViewById(R.id.edit_form);
        View lineView = view.findViewById(R.id.line);

        titleText.setText(title);
        requiredText.setVisibility(required ? VISIBLE : GONE);
        editText.setEnabled(enable);
        // 1 switches to digits only and 2 to visible-password text; 0 or any other value keeps the
        // input type from the layout.
        switch (inputType) {
            case 1:
                // 纯数字
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 2:
                // 可见密码
                editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                break;
        }

        if (inputLength != 0) {
            // setFilters replaces any filters from the layout with this single length limit; 0
            // means no limit is applied.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputLength)});
        }
        editText.setHint(hint);
        editText.setText(text);

        lineView.setVisibility(showLine ? VISIBLE : GONE);
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Returns the EditText's Editable itself, not a snapshot.
     */
    public CharSequence getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }
}
