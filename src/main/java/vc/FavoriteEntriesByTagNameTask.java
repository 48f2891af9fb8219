package vc;

import com.brasario.diary.viewmodels.FavoriteEntriesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

/**
 * Supplier that calls getFavoriteEntriesByTagName with the captured tagName each time it is invoked. No result is
 * cached.
 */
public final class FavoriteEntriesByTagNameTask extends Lambda implements Function0 {
    public final FavoriteEntriesViewModel this$0;
    public final String $tagName;

    public FavoriteEntriesByTagNameTask(FavoriteEntriesViewModel favoriteEntriesViewModel, String str) {
        super(0);
        this.this$0 = favoriteEntriesViewModel;
        this.$tagName = str;
    }

    @Override
    public final Object invoke() {
        return ((EntryDao) this.this$0.repo.entryStore.dao).getFavoriteEntriesByTagName(this.$tagName);
    }
}
