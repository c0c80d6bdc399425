package com.lannovia.thousandday_android.widget.editText;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入空格
 */
public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Spaces are dropped from the typed or pasted text, whatever its CharSequence type.
        // Returning null keeps input that has none.
        String text = source.subSequence(start, end).toString();
        return text.contains(" ") ? text.replace(" ", "") : null;
    }
}
