package vc;

import com.brasario.diary.viewmodels.EntryListViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

/**
 * Supplier that calls getEntriesByTagName with the captured query on each invoke. No result is cached.
 */
public final class EntryListSearchTagNameTask extends Lambda implements Function0 {
    public final EntryListViewModel this$0;
    public final String $query;

    public EntryListSearchTagNameTask(EntryListViewModel entryListViewModel, String str) {
        super(0);
        this.this$0 = entryListViewModel;
        this.$query = str;
    }

    @Override
    public final Object invoke() {
        return ((EntryDao) this.this$0.repository.entryStore.dao).getEntriesByTagName(this.$query);
    }
}
