/*
 * Converts between JSON text and Java objects with Gson, and reads single fields out of JSON
 * replies with org.json. The field readers share one pattern: empty input, or a field name found
 * nowhere in the raw text, returns early. Otherwise the text is parsed, and a parse failure falls
 * back to a default instead of throwing. The Gson helpers each build a fresh Gson, so calls share
 * no state. Some of them swallow errors and return null, while others let Gson's exceptions reach
 * the caller.
 */
package app.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json转换工具
 *
 */
public class JsonUtil {

    /**
     * 对象转成Json字符串
     *
     * @param object 需要转换的数据
     * @return
     */
    public static String toJson(Object object) {
        // Any serialization exception is swallowed, so callers get null rather than an error.
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(object);
        } catch (Exception e) {

        }
        return json;
    }

    /**
     * 获取Json中某个固定字段（Json数据为数组）
     *
     * @param json  数据
     * @param field 需要提取的字段
     * @return 结果数据
     */
    public static String getFirstArrayString(String json, String field) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The contains check is a plain substring test on the raw text, so a field name that only
        // appears inside a value still passes and the parse below decides. This path returns "",
        // but empty input or a parse failure returns null, so callers must handle both.
        if (!json.contains(field)) {
            return "";
        }
        String data = null;
        try {
            JSONArray jsonArray = new JSONArray(json);
            // Only the first array element is read; an empty array or a missing field throws
            // JSONException and leaves data null.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            data = jsonObject.getString(field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取Json中的code字段，解析失败返回Integer.MAX_VALUE
     */
    public static int getCode(String json) {
        // Stays Integer.MAX_VALUE only when the text is not a JSON object; a valid object without
        // "code" gives 0, because optInt defaults to 0.
        int code = Integer.MAX_VALUE;
        try {
            JSONObject jsonObject = new JSONObject(json);
            code = jsonObject.optInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * 获取Json中某个字段（int）整型
     *
     * @param json
     * @param field
     * @return
     */
    public static int getIntField(String json, String field) {
        if (TextUtils.isEmpty(json)) {
            return 0;
        }
        // Every failure path returns 0, so a real field value of 0 cannot be told apart from a
        // missing or non-numeric one.
        if (!json.contains(field)) {
            return 0;
        }
        int result = 0;
        try {
            JSONObject jsonObject = new JSONObject(json);
            result = jsonObject.getInt(field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 获取Json中某个字段字符串
     *
     * @param json  数据
     * @param field 需要提取的字段
     * @return 结果数据
     */
    public static String getStringField(String json, String field) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if (!json.contains(field)) {
            return "";
        }
        String data = null;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // getString turns a number or boolean value into its text, e.g. {"id":5} gives "5"; a
            // missing key throws and leaves data null.
            data = jsonObject.getString(field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return data;
    }

    /**
     * 获取Json中某个字段字符串，同getStringField
     */
    public static String getFieldValue(String json, String field) {
        return getStringField(json, field);
    }

    /**
     * Json字符串转成对象
     *
     * @param clazz 需要转换的数据类型
     * @param json  数据
     * @return
     */
    public static Object fromJson(Class<?> clazz, String json) {
        Gson gson = new Gson();
        // Unlike fromJsonSafe, Gson's parse exceptions reach the caller here.
        return gson.fromJson(json, clazz);
    }

    /**
     * 判断字符串是否为空或null
     *
     * @param json
     * @return
     */
    public static boolean isNullOrEmpty(String json) {
        boolean isEmpty = false;
        JsonElement jsonElement = new JsonParser().parse(json);
        // Returns true for a primitive such as "abc" or 5 and for any array, even a non-empty one;
        // an object or a JSON null gives false, and malformed text makes the parser throw.
        if (jsonElement.isJsonPrimitive() || jsonElement.isJsonArray()) {
            isEmpty = true;
        }
        return isEmpty;
    }

    /**
     * 判断是否是成功的代码
     *
     * @param json
     * @return
     */
    public static boolean isSuccessCode(String json) {
        int code;
        try {
            JSONObject jsonObject = new JSONObject(json);
            // A missing "code" reads as 0, so only an explicit 200 counts as success; unparsable
            // text returns false.
            code = jsonObject.optInt("code");
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
        if (code == 200) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据Json转成格式化集合 fromJson
     *
     * @param json
     * @return
     */
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {
        // Parses into JsonObject elements first because T is erased at runtime, so a TypeToken
        // built from T could not give Gson the element class. Each element is then converted with
        // the real clazz, which means every element must be a JSON object.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new Gson().fromJson(json, type);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clazz));
        }
        return arrayList;
    }

    /**
     * 根据Json转成格式化集合 fromJson
     *
     * @param json
     * @return
     */
    public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz) {
        T[] array = new Gson().fromJson(json, clazz);
        // Arrays.asList gives a fixed-size list backed by the array, so add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(array);
    }

    /**
     * 根据List转成json字符串
     *
     * @param list
     * @return
     */
    public static String listToJson(List list) {
        // An empty list gives "" rather than "[]".
        if (list.isEmpty()) {
            return "";
        }
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(list);
        } catch (Exception e) {

        }
        return json;
    }

    public static <T> T fromJsonSafe(String json, Class<T> clazz) {
        Gson gson = new Gson();
        T t = null;
        try {
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            // Failures are logged and turned into null, so callers must null-check the result.
            Log.e("dbg", e.toString());
        }
        return t;
    }

    /**
     * 根据Json转成格式化集合
     * 注：如果集合中实体类存在继承类的情况，请使用此方法
     *
     * @param json
     * @param mType com.google.gson.reflect.TypeToken<List<？extends BaseBean>>(){}.getType()
     */
    public static List<?> parseList(String json, Type mType) {

        // The caller's Type drives the conversion, which is what lets subclass element types come
        // through; the result is not checked against it.
        return new Gson().fromJson(json, mType);
    }

    /**
     * 根据Json转成格式化Map
     *
     * @param json com.google.gson.reflect.TypeToken<Map<String,Object>>() {}.getType()
     */
    public static HashMap<String, Object> parseMap(String json) {
        HashMap<String, Object> map = null;
        Gson gson = new Gson();
        Type type = new TypeToken<HashMap<String, Object>>() {
        }.getType();
        try {
            // With Object values Gson turns JSON numbers into Double, so {"n":1} maps n to 1.0;
            // any failure leaves the map null.
            map = gson.fromJson(json, type);
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * 根据Map转成Json
     *
     * @param map
     * @return
     */
    public static String mapToJson(Map<?, ?> map) {
        String json = null;
        try {
            Gson gson = new Gson();
            json = gson.toJson(map);
        } catch (Exception e) {

        }
        return json;
    }
}
