/*
 * Six-character code entry built from one EditText with its cursor hidden and six display cells,
 * each a TextView with an underline view. After every text change the content is copied into
 * editContent, and the listener is told whether at least six characters are present. Then cell i
 * shows character i with a dark underline, and cells past the end are blanked with a light one.
 * The listener runs before the cells are redrawn.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lannovia.thousandday_android.R;

/**
 * 验证码输入框
 */

public class VerifyCodeView extends RelativeLayout {
    /**
     * 验证码数量
     */
    private static int codeLength = 6;
    private EditText editText;
    /**
     * Holds the text as of the last change; it stays empty until the first edit.
     */
    private String editContent = "";
    private TextView[] codeTextViews;
    private View[] codeLineViews;

    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = View.inflate(context, R.layout.view_verify_code, this);

        // 显示验证码
        codeTextViews = new TextView[codeLength];
        // codeLength sizes the arrays while these lookups name exactly six ids, so the two must
        // change together.
        codeTextViews[0] = view.findViewById(R.id.tv_0);
        codeTextViews[1] = view.findViewById(R.id.tv_1);
        codeTextViews[2] = view.findViewById(R.id.tv_2);
        codeTextViews[3] = view.findViewById(R.id.tv_3);
        codeTextViews[4] = view.findViewById(R.id.tv_4);
        codeTextViews[5] = view.findViewById(R.id.tv_5);

        // 验证码底部线
        codeLineViews = new View[codeLength];
        codeLineViews[0] = view.findViewById(R.id.view_0);
        codeLineViews[1] = view.findViewById(R.id.view_1);
        codeLineViews[2] = view.findViewById(R.id.view_2);
        codeLineViews[3] = view.findViewById(R.id.view_3);
        codeLineViews[4] = view.findViewById(R.id.view_4);
        codeLineViews[5] = view.findViewById(R.id.view_5);

        editText = view.findViewById(R.id.edit_text_view);

        // 禁用光标
        editText.setCursorVisible(false);

        // The watcher is added last, after every cell and line is assigned, since it writes to all
        // of them.
        initTextWatcher();
    }

    /**
     * 初始化输入框
     */
    private void initTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                editContent = editText.getText().toString();

                if (inputCompleteListener != null) {
                    // Reaching codeLength counts as complete, so more than six characters also
                    // reports complete.
                    if (editContent.length() >= codeLength) {
                        inputCompleteListener.onInputComplete();
                    } else {
                        inputCompleteListener.onInputIncomplete();
                    }
                }

                // Every cell is rewritten on each change, so deleting the last character clears
                // its cell and brings back the light underline.
                for (int i = 0; i < codeLength; i++) {
                    if (i < editContent.length()) {
                        codeTextViews[i].setText(String.valueOf(editContent.charAt(i)));
                        codeLineViews[i].setBackgroundColor(getResources().getColor(R.color.color_333333));
                    } else {
                        codeTextViews[i].setText("");
                        codeLineViews[i].setBackgroundColor(getResources().getColor(R.color.color_d7d7d7));
                    }
                }
            }

        });
    }

    /**
     * Returns the text as of the last change, including any characters beyond the six shown.
     */
    public String getEditContent() {
        return editContent;
    }

    /**
     * Setting the listener triggers no call; it hears the state at the next text change.
     */
    public void setInputCompleteListener(VerifyCodeView.InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    /**
     * Exactly one of the two methods is called after each text change while a listener is set.
     */
    public interface InputCompleteListener {
        /**
         * 监听输入完成
         */
        void onInputComplete();

        /**
         * 监听输入未完成
         */
        void onInputIncomplete();
    }
}
