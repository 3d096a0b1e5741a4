/*
 * Converts beans, lists and maps to JSON and back through one shared Gson instance.
 */
package com.zenvivex.ynyn.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * JSON to and from beans.
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String objectToJson(Object object) {
        return gson.toJson(object);
    }

    public static String listToJson(List<?> list) {
        return gson.toJson(list);
    }

    public static String mapToJson(Map<?, ?> map) {
        return gson.toJson(map);
    }

    public static <T> T praseJsonToModel(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    /**
     * Each array element is converted separately with the given class, because a Class cannot
     * express List<T>. Input that is not a JSON array makes getAsJsonArray throw.
     */
    public static <T> List<T> praseJsonToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(gson.fromJson(element, clazz));
        }
        return list;
    }
}
