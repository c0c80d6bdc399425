/*
 * Removes every character the regex matches after each edit, then trims surrounding whitespace. By
 * default that is anything outside the U+4E00–U+9FA5 CJK ideograph range, so only Chinese
 * characters stay.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class ChineseInputWatcher implements TextWatcher {


    private EditText editText = null;
    private String regex;
    private String defaultRegex = "[^\u4E00-\u9FA5]";

    /**
     * A custom regex likewise names what to remove, not what to keep.
     */
    public ChineseInputWatcher(EditText editText, String regex) {
        this.editText = editText;
        this.regex = regex;
    }

    public ChineseInputWatcher(EditText editText) {
        this.editText = editText;
        this.regex = defaultRegex;
    }

    private String removeMatches(String regex, String input) {
        return input.replaceAll(regex, "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String str = s.toString();
        str = removeMatches(regex, str);
        // The watcher detaches itself during the replace, since replacing the text would otherwise
        // call afterTextChanged again and recurse.
        editText.removeTextChangedListener(this);
        s.replace(0, s.length(), str.trim());
        editText.addTextChangedListener(this);
    }
}
