/*
 * Every method goes through the one static gson, so all conversions share the same registered
 * adapter factory and settings.
 */
package com.galvetor.mommystore.utils;

import com.galvetor.mommystore.utils.gsonadapter.NullStringToEmptyAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers; a JSON null read into a String field becomes "".
 */
public class GsonUtil {
    /**
     * The instance is built once when the class loads and reused; a Gson instance can be shared
     * across threads.
     */
    private static Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory())
            .create();

    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        // The top level must be a JSON array, or getAsJsonArray throws IllegalStateException.
        // Converting each element with cls gives real objects of that class, which fromJson with
        // List.class alone would not.
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public static String mapToJson(Map<String, String> map) {
        return gson.toJson(map);
    }
}
