/*
 * Supplies a result read from the view model's entry DAO each time it is invoked, choosing between
 * two DAO calls by the flag captured at construction; nothing is cached between calls.
 */
package vc;

import com.brasario.diary.viewmodels.EntryListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

public final class EntryListCountProvider extends Lambda implements Function0 {
    public final boolean $filtered;
    public final EntryListViewModel this$0;

    public EntryListCountProvider(EntryListViewModel entryListViewModel, boolean filtered) {
        super(0);
        this.this$0 = entryListViewModel;
        this.$filtered = filtered;
    }

    @Override
    public final Object invoke() {
        EntryDao db = (EntryDao) this.this$0.repository.entryStore.dao;
        // The flag is fixed for each instance, so switching to the other query needs a new
        // provider.
        if (this.$filtered) {
            return db.entryDao();
        }
        return db.tagDao();
    }
}
