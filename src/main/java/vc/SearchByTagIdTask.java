package vc;

import com.brasario.diary.viewmodels.SearchViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

/**
 * Supplier that calls getEntriesByTagId with the captured name on each invoke. Nothing is cached.
 */
public final class SearchByTagIdTask extends Lambda implements Function0 {
    public final SearchViewModel this$0;
    public final String $name;

    public SearchByTagIdTask(SearchViewModel searchViewModel, String str) {
        super(0);
        this.this$0 = searchViewModel;
        this.$name = str;
    }

    @Override
    public final Object invoke() {
        return ((EntryDao) this.this$0.repo.entryStore.dao).getEntriesByTagId(this.$name);
    }
}
