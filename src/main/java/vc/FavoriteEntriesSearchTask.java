package vc;

import com.brasario.diary.viewmodels.FavoriteEntriesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

/**
 * Supplier that calls searchFavoriteEntries with the captured name each time it is invoked. No result is
 * cached.
 */
public final class FavoriteEntriesSearchTask extends Lambda implements Function0 {
    public final FavoriteEntriesViewModel this$0;
    public final String $name;

    public FavoriteEntriesSearchTask(FavoriteEntriesViewModel favoriteEntriesViewModel, String str) {
        super(0);
        this.this$0 = favoriteEntriesViewModel;
        this.$name = str;
    }

    @Override
    public final Object invoke() {
        return ((EntryDao) this.this$0.repo.entryStore.dao).searchFavoriteEntries(this.$name);
    }
}
