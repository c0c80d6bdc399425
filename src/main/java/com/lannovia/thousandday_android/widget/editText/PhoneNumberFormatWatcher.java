/*
 * Formats phone input into space-separated groups of 3, 4 and the rest, e.g. 12345678901 becomes
 * "123 4567 8901". onTextChanged notifies the listener on every change, and afterTextChanged
 * strips spaces, regroups, and writes the text back with the cursor at the end. The constructor's
 * key listener flags a delete key press so the next change is not reformatted. Without the flag,
 * deleting the space in "123 " gives "123", which would regain its space at once.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

/**
 * 格式化手机号输入
 */
public class PhoneNumberFormatWatcher implements TextWatcher {

    /**
     * 输入监听
     */
    private ChangeListener changeListener;
    private EditText editText;

    /**
     * 忽略内容变化
     */
    private boolean ignoreChange;

    public PhoneNumberFormatWatcher(EditText editText, ChangeListener listener) {
        this.editText = editText;
        this.changeListener = listener;

        // setOnKeyListener replaces any key listener already on the EditText; returning false
        // leaves each key to normal handling.
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        // 监听删除事件
                        ignoreChange = true;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for user edits, deletes included; the reformatting setText runs with this watcher
        // removed, so it sends no second notice.
        if (changeListener != null) {
            changeListener.onChanged();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (ignoreChange) {
            ignoreChange = false;
            return;
        }

        String content = s.toString();
        content = content.replace(" ", "");

        String blank = "";
        String beforeBlank = "";
        String afterBlank = "";

        // Text shorter than 3 goes entirely into the first group: "12" yields "12" with no space.
        if (content.length() >= 3) {
            beforeBlank = content.substring(0, 3);
        } else if (content.length() < 3) {
            beforeBlank = content.substring(0, content.length());
        }

        if (content.length() >= 7) {
            blank = content.substring(3, 7);
            afterBlank = content.substring(7, content.length());
        } else if (content.length() > 3 && content.length() < 7) {
            blank = content.substring(3, content.length());
        }

        StringBuilder stringBuilder = new StringBuilder();
        if (beforeBlank.length() > 0) {
            stringBuilder.append(beforeBlank);
            // A space follows a group only once it is full, so "1234567" becomes "123 4567 " with
            // a trailing space, and "12345" becomes "123 45".
            if (beforeBlank.length() == 3) {
                stringBuilder.append(" ");
            }
        }
        if (blank.length() > 0) {
            stringBuilder.append(blank);
            if (blank.length() == 4) {
                stringBuilder.append(" ");
            }
        }
        if (afterBlank.length() > 0) {
            stringBuilder.append(afterBlank);
        }


        // Detaching around setText keeps afterTextChanged from running on its own output. The
        // cursor then moves to the end even if the user was editing in the middle.
        editText.removeTextChangedListener(this);
        editText.setText(stringBuilder.toString());

        editText.setSelection(editText.getText().toString().length());
        editText.addTextChangedListener(this);

    }

    public interface ChangeListener {
        /**
         * 内容有更变
         */
        void onChanged();
    }
}
