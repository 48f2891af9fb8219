package vc;

import com.brasario.diary.viewmodels.SearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

/**
 * Supplier that calls searchEntries with the captured name on each invoke. Nothing is cached.
 */
public final class SearchByTextTask extends Lambda implements Function0 {
    public final SearchViewModel this$0;
    public final String $name;

    public SearchByTextTask(SearchViewModel searchViewModel, String str) {
        super(0);
        this.this$0 = searchViewModel;
        this.$name = str;
    }

    @Override
    public final Object invoke() {
        return ((EntryDao) this.this$0.repo.entryStore.dao).searchEntries(this.$name);
    }
}
