/*
 * EditText that inserts @-prefixed mentions from DynamicBean objects, colors them and treats each
 * as one unit. setObject records a bean and inserts its text at the cursor. After every edit the
 * text watcher recolors the recorded mentions, backspace inside a mention deletes all of it, and
 * onSelectionChanged pushes the cursor to a mention's end. Each of these finds mentions by
 * searching for each bean's objectText in list order, each search starting after the previous
 * match, so the list must be in the same order as the text.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.DynamicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 含有 “@” 选择动态用户的 EditText
 */
public class DynamicEditText extends AppCompatEditText {
    /**
     * 默认为 主要蓝色
     */
    private static final int defaultTextColor = MyApplication.getAppContext().getResources().getColor(R.color.color_3773b0);
    /**
     * 默认高亮背景
     */
    private static final int defaultHighlightColor = Color.parseColor("#FFDEAD");

    /**
     * @ 的特殊符
     */
    private String prefix = "@";

    /**
     * 前景色
     */
    private int foregroundColor;
    /**
     * 背景色
     */
    private int highlightColor;

    /**
     * 选择的动态用户列表
     */
    private List<DynamicBean> objects;

    public DynamicEditText(Context context) {
        this(context, null);
    }

    public DynamicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        foregroundColor = defaultTextColor;
        highlightColor = defaultHighlightColor;
        objects = new ArrayList<>();

        // Index 0 gives highlightColor and index 1 gives foregroundColor, falling back to the
        // defaults assigned just above.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DynamicEditText);

        highlightColor = typedArray.getColor(0, defaultHighlightColor);
        foregroundColor = typedArray.getColor(1, defaultTextColor);

        // Both values are already read, so the array is recycled at once and must not be used
        // after this.
        typedArray.recycle();

        initListeners();
    }

    /**
     * setOnKeyListener replaces any key listener set on this view earlier.
     */
    private void initListeners() {
        // 根据输入改变前景色
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                highlightObjects(s.toString());
            }
        });

        // 删除动态用户

        setOnKeyListener((v, keyCode, event) -> handleBackspace(v, keyCode, event));

    }

    // 删除动态用户
    private boolean handleBackspace(View v, int keyCode, KeyEvent event) {
        // Only key-down of DEL is checked; every other key, and a DEL with no mention at the
        // cursor, returns false for normal handling.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            // 光标位置
            int cursor = getSelectionStart();

            int index = 0;
            for (int i = 0; i < objects.size(); i++) {
                DynamicBean dynamicBean = objects.get(i);
                // 寻找动态用户位置
                int start = getText().toString().indexOf(dynamicBean.getObjectText(), index);
                if (start != -1) {

                    // A cursor from the mention's start through its end counts as inside; cursor 0
                    // is excluded. Example: "@Ann hi" with the cursor at 4 deletes characters 0–3
                    // and leaves " hi".
                    if (cursor != 0 && cursor >= start && cursor <= start + dynamicBean.getObjectText().length()) {
                        // 光标在动态用户中，则删除该动态用户
                        String objectText = getText().toString();
                        String newText = objectText.substring(0, start)
                                + objectText.substring(start + dynamicBean.getObjectText().length());

                        // setText resets the cursor, so setSelection afterwards puts it where the
                        // mention began.
                        setText(newText);

                        objects.remove(dynamicBean);

                        setSelection(start);
                        // Returning true consumes the key so the default backspace does not also
                        // remove a character.
                        return true;
                    }
                }
                index = start + dynamicBean.getObjectText().length();
            }
        }

        return false;
    }


    // A foreground color,
    private void highlightObjects(String s) {
        // An empty list means nothing to color; empty text means every mention is gone, so the
        // list is cleared.
        if (objects.size() == 0)
            return;

        if (TextUtils.isEmpty(s)) {
            objects.clear();
            return;
        }

        Editable ss = getText();

        int index = 0;
        for (int i = 0; i < objects.size(); i++) {
            String objectText = objects.get(i).getObjectText();
            int start = s.indexOf(objectText, index);

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading to characters typed at
            // either edge of the mention.
            if (start != -1) {
                // A foreground color
                ss.setSpan(new ForegroundColorSpan(foregroundColor),
                        start,
                        start + objectText.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            index = start + objectText.length();
        }
    }


    /**
     * Returns the field itself, so callers' changes affect mention handling here.
     */
    public List<DynamicBean> getObjects() {
        return objects;
    }


    /**
     * objects is only assigned after super() returns, so any call during superclass construction
     * sees null.
     */
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);

        if (objects == null) return;
        if (objects.size() == 0) return;

        // 当光标位置落在 object 中间时，移动光标到 object 结尾
        // 遍历所有 object，查看光标位置是否落在 object缝隙中间
        int start = 0;
        int end = 0;

        // 判断是否落在 object 中间
        int index = 0;

        for (int i = 0; i < objects.size(); i++) {
            String objectText = objects.get(i).getObjectText();
            start = getText().toString().indexOf(objectText, index);
            end = start + objectText.length();

            // A cursor strictly after a mention's start and up to its end jumps to the end: for
            // "@Ann" at 0, cursor 2 moves to 4 while cursor 0 stays put.
            if (start != -1 && selStart > start && selStart <= end) {
                // 光标在 object 中间,移到 object 结尾
                setSelection(end);
            }
            index = start + objectText.length();
        }
    }


    /**
     * Rejects null beans and empty text, then rewrites the bean's own objectText with the @
     * prefix, so a bean passed twice ends up with two prefixes.
     */
    public void setObject(DynamicBean data) {
        if (data == null)
            return;
        String objectText = data.getObjectText();

        if (TextUtils.isEmpty(objectText))
            return;
        if (TextUtils.isEmpty(prefix))
            return;

        // 插入domain特殊符
        objectText = prefix + objectText;

        data.setObjectText(objectText);

        objects.add(data);
        // 1. 获取当前光标位置
        int curPos = getSelectionStart();
        Editable ss = getText();
        // getSelectionStart is -1 when there is no selection; the bean is then recorded but no
        // text is inserted.
        if (curPos >= 0) {
            // Inserting at the caret moves the caret past the new text, so the space lands right
            // after the mention and the cursor ends after the space.
            ss.insert(curPos, objectText);

            // 添加一个空格
            ss.insert(getSelectionStart(), " ");

            // 2. 设置光标位置
            setSelection(getSelectionStart());
        }
    }

}
