package com.brasario.diary.libs.sync;

import java.util.List;

import kb.q;
import kb.s_2;

import nb.o_2;

/**
 * Deserializer that resolves sync payloads to their model class based on their table name.
 */
public final class TableDeserializer<T> implements kb.m_2<T> {
    @Override
    public final Object a(kb.n_2 json, o_2.a_2 context) {
        // Only JSON objects are accepted; any other element fails here.
        if (!(json instanceof q)) {
            throw new IllegalStateException("Not a JSON Object: " + json);
        }
        q jsonObject = (q) json;
        // The payload must carry a string "tableName" field, and a missing one throws.
        String tableName = ((s_2) jsonObject.y.get("tableName")).i();
        List<String> tableNames = SyncRepository.TABLE_NAMES;
        for (int i = 0; i < tableNames.size(); i++) {
            if (tableNames.get(i).equals(tableName)) {
                // Relies on TABLE_NAMES and TABLE_CLASSES sharing the same index order.
                Class cls = SyncRepository.TABLE_CLASSES.get(i);
                kb.i_2 gson = context.this$0.c;
                return gson.d(new nb.f_2(jsonObject), cls);
            }
        }
        throw new IllegalArgumentException("Unknown table name");
    }
}
