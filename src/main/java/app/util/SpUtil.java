/*
 * Reads and writes SharedPreferences. Most methods use the default file PREFS_NAME. The FromFile
 * and ToFile methods take a file name instead, such as the "oss" file that holds upload
 * credentials. Every write goes through commit, so it is on disk when the method returns. Maps and
 * lists are stored as JSON strings and read back by the matching getter.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.lannovia.thousandday_android.app.MyApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SharedPreference 工具类
 *
 */
public class SpUtil {

    private static final String PREFS_NAME = "com.lannovia.thousandday_android";

    /**
     * 获取SP文件
     *
     * @return
     */
    public static SharedPreferences getDefaultPrefs() {
        // MODE_PRIVATE keeps the file readable only by this app.
        SharedPreferences m = MyApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return m;
    }

    /**
     * 清除文件
     *
     * @param fileName
     */
    public static void clearFile(String fileName) {
        // Clears whichever named file is given, while clearAll only clears the default file.
        MyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * 从指定文件中获取String
     *
     * @param fileName
     * @param key
     * @return
     */
    public static String getStringFromFile(String fileName, String key) {
        SharedPreferences perferences = MyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        // A missing key returns "" rather than null, so callers test with isEmpty.
        return perferences.getString(key, "");
    }

    /**
     * 从指定文件中获取boolean
     *
     * @param fileName
     * @param key
     * @param defValue
     * @return
     */
    public static boolean getBooleanFromFile(String fileName, String key, boolean defValue) {
        SharedPreferences perferences = MyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        return perferences.getBoolean(key, defValue);
    }

    /**
     * 在指定文件添加Boolean类型数据
     *
     * @param fileName
     * @param key
     * @param data
     */
    public static void putBooleanToFile(String fileName, String key, boolean data) {
        SharedPreferences perferences = MyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = perferences.edit();
        editor.putBoolean(key, data);
        // commit blocks the calling thread until the write completes, and its boolean result is
        // ignored here as in every writer below.
        editor.commit();
    }

    /**
     * 在指定文件添加String类型数据
     *
     * @param fileName
     * @param key
     * @param data
     */
    public static void putStringToFile(String fileName, String key, String data) {
        SharedPreferences perferences = MyApplication.getAppContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
        Editor editor = perferences.edit();
        editor.putString(key, data);
        editor.commit();
    }

    /**
     * 清空SharedPreferences
     */
    public static void clearAll() {
        getDefaultPrefs().edit().clear().commit();
    }

    /**
     * 移除指定key
     *
     * @param key
     */
    public static void removeKey(String key) {
        Editor editor = getDefaultPrefs().edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * 把字符值存放到应用的Preferences中
     *
     * @param key   键
     * @param value 字符值
     */
    public static void putString(String key, String value) {
        Editor editor = getDefaultPrefs().edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 从应用的Preferences中取得字符串值
     *
     * @param key 键
     * @return 得到的值
     */
    public static String getString2(String key) {
        return getDefaultPrefs().getString(key, "");
    }

    public static String getString(String key) {
        return getString2(key);
    }

    /**
     * 把boolean值存放到应用的Preferences中
     *
     * @param key   键
     * @param value 布尔值
     */
    public static void putBoolean(String key, boolean value) {
        Editor editor = getDefaultPrefs().edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * 从应用的Preferences中取得布尔值
     *
     * @param key          键
     * @param defaultValue 如果没有改键对应的值，则使用该参数作为默认值
     * @return 取得的布尔值
     */
    public static boolean getBoolean2(String key, boolean defaultValue) {
        return getDefaultPrefs().getBoolean(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean2(key, defaultValue);
    }

    /**
     * 把int值存放到应用的Preferences中
     *
     * @param key   键
     * @param value 整型值
     */
    public static void putInt(String key, int value) {
        Editor editor = getDefaultPrefs().edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt2(String key) {
        // A missing key gives -1, so a stored -1 cannot be told apart from no value.
        return getDefaultPrefs().getInt(key, -1);
    }

    /**
     * 把long值存放到应用的Preferences中
     *
     * @param key   键
     * @param value 长整型值
     */
    public static void putLong(String key, long value) {
        Editor editor = getDefaultPrefs().edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public static long getLong2(String key) {
        // Uses the same -1 default as getInt2.
        return getDefaultPrefs().getLong(key, -1);
    }

    /**
     * Map对象数据存放到应用的Preferences中
     */
    public static void putMap(String key, Map<String, String> map) {
        // The map is saved as a one-element JSON array holding one object, e.g. {a=1} is stored as
        // [{"a":"1"}]. A put that fails skips only that entry.
        JSONArray jsonArray = new JSONArray();
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        JSONObject jsonObject = new JSONObject();
        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            try {
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        jsonArray.put(jsonObject);

        Editor editor = getDefaultPrefs().edit();
        editor.remove(key);
        editor.putString(key, jsonArray.toString());
        editor.commit();
    }

    /**
     * 从应用的Preferences中取得Map对象
     */
    public static Map<String, String> getMap(String key) {
        Map<String, String> newMap = new HashMap<>();
        // A missing key yields "", which JSONArray rejects, so the method returns an empty map.
        // Values from every object in the array are merged, and later keys overwrite earlier ones.
        String s = getDefaultPrefs().getString(key, "");
        try {
            JSONArray jsonArray = new JSONArray(s);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                JSONArray jsonArrayAllKey = jsonObject.names();
                if (jsonArrayAllKey != null) {
                    for (int j = 0; j < jsonArrayAllKey.length(); j++) {
                        String jsonKey = jsonArrayAllKey.getString(j);
                        // getString returns a value's text form, so a number stored as 1 comes
                        // back as "1".
                        String jsonKValue = jsonObject.getString(jsonKey);
                        newMap.put(jsonKey, jsonKValue);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return newMap;
    }


    /**
     * 保存list
     */
    public static <T> void putList(String key, List<T> list) {
        // A null or empty list leaves any stored value untouched rather than clearing it.
        if (null != list && list.size() > 0) {
            Gson gson = new Gson();
            String strJson = gson.toJson(list);

            SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            Editor editor = preferences.edit();

            editor.remove(key);
            editor.putString(key, strJson);
            editor.commit();
        }
    }

    /**
     * 获取List
     */
    public static <T> List<T> getList(String key, Class<T> cls) {
        List<T> datalist = new ArrayList<>();
        SharedPreferences preferences = MyApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key gives null, and parsing it fails; like any malformed value that failure is
        // caught, so the result is an empty list.
        String strJson = preferences.getString(key, null);
        try {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray jsonArray = parser.parse(strJson).getAsJsonArray();
            for (JsonElement element : jsonArray) {
                // Each element is converted with cls separately, so the element type comes from
                // the argument, not from a generic type token.
                datalist.add(gson.fromJson(element, cls));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return datalist;
    }
}
