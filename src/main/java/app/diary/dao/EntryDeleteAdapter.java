/*
 * Deletes an Entry's row from the entries table by id: d supplies the entity's id for the single
 * placeholder in the DELETE that b returns.
 */
package app.diary.dao;

import com.brasario.diary.data.local.AppDatabase;

import com.brasario.diary.data.local.vo.Entry;

public final class EntryDeleteAdapter extends a2.j_2 {
    @Override
    public final void d(f2.e_2 statement, Object obj) {
        String id = ((Entry) obj).id;
        if (id == null) {
            statement.S(1);
        } else {
            statement.o(1, id);
        }
    }

    public EntryDeleteAdapter(AppDatabase database) {
        super(database);
    }

    @Override
    public final String b() {
        return "DELETE FROM `entries` WHERE `id` = ?";
    }
}
