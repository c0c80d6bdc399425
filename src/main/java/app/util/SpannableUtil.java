/*
 * Builds styled text and small display strings for the UI. Most methods wrap a plain string in a
 * SpannableStringBuilder and add color or bold spans over keyword matches or digits, looking up
 * the color resource id through the application context for each span they create. The two
 * member-highlighting methods turn each member nickname into an "@" keyword and pass the list to
 * colorize, which finds the keywords in list order. The other helpers format, parse or split plain
 * strings, and no state is shared between calls.
 */
package app.util;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import com.lannovia.thousandday_android.R;
import com.lannovia.thousandday_android.app.MyApplication;
import com.lannovia.thousandday_android.model.bean.circle.MemberBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * span工具
 */
public class SpannableUtil {

    /**
     * <b>作用:</b>多个关键词高亮<br/>  
     *
     * @param text        源文 
     * @param keywordList 关键词
     * @param colorId     颜色
     * @return
     */
    public static SpannableStringBuilder highlightKeywords(String text, List<String> keywordList, int colorId) {
        // Returns null rather than an empty builder when the text is empty or there are no
        // keywords, so callers must handle null.
        if (TextUtils.isEmpty(text) || keywordList.isEmpty()) {
            return null;
        }
        SpannableStringBuilder span = new SpannableStringBuilder(text);
        for (String keyword : keywordList) {
            // Tries a match at every start index, case-sensitively because regionMatches gets
            // false for ignoreCase, so repeated and overlapping matches each get a span; for "aaa"
            // and the keyword "aa", spans cover 0-2 and 1-3.
            for (int i = 0; i < text.length(); i++) {
                if (text.regionMatches(false, i, keyword, 0, keyword.length())) {
                    span.setSpan(new ForegroundColorSpan(MyApplication.getAppContext().getResources()
                            .getColor(colorId)), i, i + keyword.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return span;
    }

    /**
     * Inserts text unescaped into a body with a mobile viewport and a style that limits images to
     * the page width.
     */
    public static String wrapHtml(String text) {
        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, "
                + "user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head><body>" + text + "</body></html>";
        return html;
    }

    /***
     * 高亮显示 @xx
     *
     * @param content
     * @param memberBeanList
     * @return
     */
    public static SpannableStringBuilder highlightMembers(String content, List<MemberBean> memberBeanList) {
        // A null or empty member list gives the content back with no styling.
        if (memberBeanList == null || memberBeanList.isEmpty()) {
            return new SpannableStringBuilder(content);
        }
        List<String> keywordList = new ArrayList<>();
        for (MemberBean memberBean : memberBeanList) {
            keywordList.add("@" + memberBean.getMe_NickName());
        }
        // Matching goes through colorize, so nicknames are found in list order, not wherever they
        // appear.
        return colorize(content, keywordList, R.color.color_3773b0);
    }

    /***
     * 高亮显示 回复@xx
     *
     * @param content
     * @param memberBeanList
     * @return
     */
    public static SpannableStringBuilder highlightMembersWithPrefix(String content, List<MemberBean> memberBeanList, String prefix) {
        List<String> keywordList = new ArrayList<>();
        // The prefix is the first keyword, so colorize searches for it before any nickname.
        keywordList.add(prefix);
        for (MemberBean memberBean : memberBeanList) {
            keywordList.add("@" + memberBean.getMe_NickName());
        }
        return colorize(content, keywordList, R.color.color_3773b0);
    }

    public static SpannableStringBuilder colorSubstring(String content, String keyword, int colorId) {
        ColorStateList colorStateList = ColorStateList.valueOf(MyApplication.getAppContext().getResources().getColor(colorId));
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);

        // A text size of 0 keeps the existing size and applies only the color.
        TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null,
                Typeface.NORMAL, 0, colorStateList, null);

        // Only the first occurrence of the keyword is colored.
        int start = content.indexOf(keyword);
        if (start == -1) {
            return stringBuilder;
        }
        stringBuilder.setSpan(highlightSpan, start,
                start + keyword.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    public static SpannableStringBuilder colorize(String content, List<String> keywordList, int colorId) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        if (keywordList.isEmpty()) {
            return stringBuilder;
        }
        // Each keyword is searched from where the previous match ended, so matches must follow
        // list order; for "@a hi @b" with [@a, @b], @a is found at 0, then the search resumes at 2
        // and finds @b at 6.
        int iEnd_ = 0;
        for (String keyword : keywordList) {
            int iStart_ = content.indexOf(keyword, iEnd_);
            if (iStart_ != -1) {
                stringBuilder.setSpan(new ForegroundColorSpan(MyApplication.getAppContext().getResources().
                                getColor(colorId)),
                        iStart_, iStart_ + keyword.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            iEnd_ = iStart_ + keyword.length();
        }
        return stringBuilder;
    }

    public static int parseDigits(String strDigits) {
        // Removes every non-digit and parses what is left as one number, so "a1b2" gives 12 and a
        // string with no digits gives 0; a leftover number beyond int range makes parseInt throw
        // NumberFormatException.
        Pattern p = Pattern.compile("[^0-9]");
        Matcher m = p.matcher(strDigits);
        String num = m.replaceAll("").trim();
        return num.isEmpty() ? 0 : Integer.parseInt(num);
    }

    public static String nullToDash(String content) {
        if (TextUtils.isEmpty(content)) {
            return "--";
        } else {
            return content;
        }
    }

    /**
     * Any non-empty content is replaced by a fixed hint, and empty content gives "--".
     */
    public static String clickToViewHint(String content) {
        if (TextUtils.isEmpty(content)) {
            return "--";
        } else {
            return "【点击查看】";
        }
    }

    public static <T> String joinList(List<T> lists, String rule) {
        if (lists.size() == 0) return "";
        StringBuffer buffer = new StringBuffer();
        for (T t : lists) {
            // Every element is followed by rule, then the last character of the buffer is cut off;
            // [1, 2] with "," gives "1,2".
            buffer.append(t).append(rule);
        }
        return buffer.substring(0, buffer.length() - 1);
    }

    /**
     * 将字符串转换成Spanny,数字高亮,加粗
     */
    public static SpannableStringBuilder highlightDigits(String pre, String content, int colorId, boolean isBold) {
        SpannableStringBuilder preSp = new SpannableStringBuilder(pre);
        // The prefix is bolded only when it is non-empty.
        if (!TextUtils.isEmpty(pre))
            preSp.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, pre.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString spannableString = new SpannableString(content);
        for (int i = 0; i < content.length(); i++) {
            char temp = content.charAt(i);
            // Char codes 48 to 57 are '0' to '9', and 37 is '%'.
            if (temp >= 48 && temp <= 57 || temp == 37) {
                spannableString.setSpan(new ForegroundColorSpan(MyApplication.getAppContext().getResources().getColor(colorId)), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (isBold)
                    spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), i, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // The bold prefix comes first and the highlighted content follows it.
        preSp.append(spannableString);
        return preSp;
    }

    // 区间
    public static String rangeText(int min, int max, String unit) {
        StringBuffer buffer = new StringBuffer();
        // For example, rangeText(3, 5, "kg") gives "3kg～5kg".
        buffer.append(min).append(unit).append("～").append(max).append(unit);
        return buffer.toString();
    }

    /**
     * 将字符串按","分割并添加到集合中
     *
     * @param textList 需要添加的集合容器
     * @param text     分割的内容
     */
    public static void splitInto(ArrayList<String> textList, String text) {
        if (TextUtils.isEmpty(text)) return;
        // Adds the pieces to the caller's list; split drops trailing empty strings, so "a,b," adds
        // a and b, while "a,,b" also adds an empty entry.
        Collections.addAll(textList, text.split(","));
    }
}
