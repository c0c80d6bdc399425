package com.lannovia.thousandday_android.widget.editText;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 禁止输入空格
 */
public class SpaceFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Only a source that is exactly one space is dropped. Returning null keeps the input, so
        // pasted text containing spaces passes.
        return source.equals(" ") ? "" : null;
    }
}
