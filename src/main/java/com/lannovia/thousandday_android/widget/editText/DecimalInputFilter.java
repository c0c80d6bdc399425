/*
 * Limits an EditText to non-negative decimals with at most two digits after the point, checking
 * each insertion as it is typed. It rejects input by returning an empty string, keeps the old text
 * by returning the replaced span of dest, and accepts by returning null.
 */
package com.lannovia.thousandday_android.widget.editText;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  输入过滤器  只允许两位小数
 */
public class DecimalInputFilter implements InputFilter {
    Pattern numberPattern;
    /**
     * 最大值
     */
    private static final int maxValue = Integer.MAX_VALUE;
    /**
     * 小数位数 2位小数
     */
    private static final int decimalDigits = 2;
    /**
     * 判断小数点符号
     */
    private static final String decimalPoint = ".";
    /**
     * 零
     */
    private static final String zero = "0";

    public DecimalInputFilter() {
        // Accepts any run of digits and points, so it checks only which characters appear, not
        // their order.
        numberPattern = Pattern.compile("([0-9]|\\.)*");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String sourceText = source.toString();// 即将输入的字符
        String destText = dest.toString();  // 已经输入的字符
        //验证删除等按键
        if (TextUtils.isEmpty(sourceText)) {
            return "";
        }

        Matcher matcher = numberPattern.matcher(source);
        if (destText.contains(decimalPoint)) {// 已经存在小数点的情况下
            // 只能输入数字
            if (!matcher.matches()) {
                return "";

            } else {
                // 只能输入一个小数点
                if (decimalPoint.equals(sourceText)) {
                    return "";
                }
                // 已输入数已经为.00时，不能再输数字.
                if (dend - destText.indexOf(decimalPoint) > decimalDigits) {
                    return dest.subSequence(dstart, dend);
                }
            }

        } else {// 没有输入小数点的情况下
            // 只能输入数字和小数点
            if (!matcher.matches()) {
                return "";
                // 不能以小数点或0开头
            } else {
                // Typing "." or "0" into an empty field is refused, so input cannot start with
                // either.
                if ((decimalPoint.equals(sourceText) || zero.equals(sourceText)) && TextUtils.isEmpty(destText)) {
                    return "";
                }
            }

        }

        // 大于限制的最大值
        double result;
        try {
            // Parses the old text with the new characters appended. A parse failure, such as dest
            // "12" plus a pasted "1.2.3", keeps the old text.
            result = Double.parseDouble(destText + sourceText);
        } catch (NumberFormatException e) {
            return dest.subSequence(dstart, dend);
        }
        // maxValue is Integer.MAX_VALUE, so values above 2147483647 are refused.
        if (result > maxValue) {
            return dest.subSequence(dstart, dend);
        }

        return null;
    }
}
