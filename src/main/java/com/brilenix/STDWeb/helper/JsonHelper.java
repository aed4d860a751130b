/*
 * Turns objects into JSON text through one shared ObjectMapper that is built once and reused.
 */
package com.brilenix.STDWeb.helper;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * 将对象转为返回给前端的JSON字符串
 */
public class JsonHelper {
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    public static String jsonToString(Object object) {
        try {
            return OBJECT_MAPPER.writeValueAsString(object);
        } catch (JsonProcessingException e) {
            // Rewraps the checked exception as an unchecked one and keeps it as the cause, so
            // callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
