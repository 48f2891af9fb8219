/*
 * Gson deserializer that picks the model class from the payload's own tableName property and hands
 * the whole object back to Gson's context for that class. The name is matched by position against
 * SyncRepository.TABLE_NAMES, so a payload with "tableName":"images" hits index 2 and is read as
 * Image.
 */
package com.brasario.diary.libs.sync;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Deserializer that resolves sync payloads to their model class based on their table name.
 */
public final class TableDeserializer<T> implements JsonDeserializer<T> {
    @Override
    public final T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Arrays, primitives and JSON null are rejected before any property is read.
        if (!(json instanceof JsonObject)) {
            throw new IllegalStateException("Not a JSON Object: " + json);
        }
        JsonObject jsonObject = (JsonObject) json;
        // A payload without tableName makes get return null, so getAsString fails with
        // NullPointerException.
        String tableName = jsonObject.get("tableName").getAsString();
        List<String> tableNames = SyncRepository.TABLE_NAMES;
        for (int i = 0; i < tableNames.size(); i++) {
            if (tableNames.get(i).equals(tableName)) {
                Class cls = SyncRepository.TABLE_CLASSES.get(i);
                return context.deserialize(jsonObject, cls);
            }
        }
        throw new IllegalArgumentException("Unknown table name");
    }
}
