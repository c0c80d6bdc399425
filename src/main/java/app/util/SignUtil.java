/*
 * Builds a signature: sorts the strings, strips commas and outer spaces from each, joins them with
 * "&" and returns the MD5 hex of the result; an empty list gives "".
 */
package app.util;

import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * 计算MD5值
 *
 */
public class SignUtil {
    /**
     * 生成md5
     *
     * @param params 字符序列集合
     * @return md5值
     */
    public static String sign(List<String> params) {
        if (params.isEmpty()) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        // 排序
        Collections.sort(params);
        Log.d("SignUtil", params.toString());
        for (String param : params) {

            // 拼接
            param = param.replaceAll(",", "");
            param = param.trim();
            stringBuffer.append(param);
            stringBuffer.append("&");
        }
        String pre = stringBuffer.substring(0, stringBuffer.length() - 1);
        Log.d("SignUtil", pre);
        // md5
        return Md5Util.md5(pre);
    }

}
