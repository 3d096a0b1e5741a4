/*
 * Builds request signatures. A parameter map is sorted by key and joined into "key=value&" pairs,
 * skipping null values, and a fixed sign_key pair is appended. The signature is the upper-cased
 * result of MD5Util.getMD5Str on that string. objectToMap turns a bean into such a map by
 * reflection, and getRandomString makes random alphanumeric strings.
 */
package com.zenvivex.ynyn.utils;

import android.util.Log;

import com.zenvivex.ynyn.app.MyLog;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

public class SignUtil {

    /*
	 * 将Javabean转换为Map
	 *
	 */
    public static Map<String, Object> objectToMap(Object obj) {
        try {
            if (obj == null)
                return Collections.emptyMap();

            Map<String, Object> map = new HashMap<String, Object>();

            // getDeclaredFields returns only the fields declared on the object's own class, not
            // inherited ones, and includes static fields; setAccessible lets private fields be
            // read.
            Field fields[] = obj.getClass().getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);

                map.put(field.getName(), field.get(obj));
            }
            return map;
        } catch (Exception e) {
            MyLog.e("ynyn_video",e.getLocalizedMessage());
            return Collections.emptyMap();
        }
    }


    public static String getSignGetString(Map<String, Object> map) {
        // Example: {b=2, a=1} composes to "a=1&b=2&" followed by the sign_key pair, and that whole
        // string is hashed.
        String compose = compose(sortMapByKey(map)) + "sign_key=YOUR_SIGN_KEY";
        String sign = MD5Util.getMD5Str(compose).toUpperCase();
        return sign;
    }


    /**
     * Unlike getSignGetString, it writes the signature into the caller's map under "sign" and
     * returns the whole map as JSON, so the map must be mutable.
     */
    public static String getSignPostString(Map<String, Object> map) {
        Log.i("compose", map.toString());
        String compose = compose(sortMapByKey(map)) + "sign_key=YOUR_SIGN_KEY";
        String sign = MD5Util.getMD5Str(compose).toUpperCase();
        map.put("sign", sign);
        Log.i("compose", "sign is after :" +  sign);
        return GsonUtil.mapToJson(map);
    }

    /**
     * Signs like getSignPostString but only adds "sign" to the map in place.
     */
    public static void signParam(Map<String, Object> map) {
        Log.i("compose", map.toString());
        String compose = compose(sortMapByKey(map)) + "sign_key=YOUR_SIGN_KEY";
        String sign = MD5Util.getMD5Str(compose).toUpperCase();
        map.put("sign", sign);
        Log.i("compose", "sign is after :" +  sign);
    }

    /**
     * Iterates in the map's own order, so callers pass the TreeMap from sortMapByKey. Each value
     * is rendered with toString, and the trailing '&' lets the sign_key pair follow directly.
     */
    private static String compose(Map<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        try {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                if (params.get(key) != null) {
                    sb.append(key + "=" + params.get(key).toString());
                    sb.append("&");
                }
            }
            MyLog.i("ynyn_video","compose is :" + sb.toString());
        } catch (Exception e) {
            MyLog.i("ynyn_video","签名拼接异常");
        }
        return sb.toString();
    }


    public static Map<String, Object> sortMapByKey(Map<String, Object> map) {
        // For a null or empty input this returns null, compose then fails on keySet and returns an
        // empty string, and the signature covers only the sign_key pair.
        if (map == null || map.isEmpty()) {
            return null;
        }
        // 使用自己定义的比较器
        Map<String, Object> sortedMap = new TreeMap<String, Object>(new MapKeyComparator());
        sortedMap.putAll(map);
        return sortedMap;
    }


    /**
     * Plain String.compareTo orders by UTF-16 code unit, so uppercase keys sort before lowercase
     * ones, e.g. "Z" before "a".
     */
    static class MapKeyComparator implements Comparator<String> {

        @Override
        public int compare(String str1, String str2) {
            return str1.compareTo(str2);
        }
    }


    /**
     * 生成为length的字符串
     */
    public static String getRandomString(int length) { // length表示生成字符串的长度
        // Each character is drawn uniformly from these 62 characters with a new Random per call; a
        // length of zero or less yields an empty string.
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }
}
