package vc;

import com.brasario.diary.viewmodels.FavoriteEntriesViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.EntryDao;

/**
 * Supplier that calls getFavoriteEntriesByTagId with the captured tagId each time it is invoked. No result is
 * cached.
 */
public final class FavoriteEntriesByTagIdTask extends Lambda implements Function0 {
    public final FavoriteEntriesViewModel this$0;
    public final String $tagId;

    public FavoriteEntriesByTagIdTask(FavoriteEntriesViewModel favoriteEntriesViewModel, String str) {
        super(0);
        this.this$0 = favoriteEntriesViewModel;
        this.$tagId = str;
    }

    @Override
    public final Object invoke() {
        return ((EntryDao) this.this$0.repo.entryStore.dao).getFavoriteEntriesByTagId(this.$tagId);
    }
}
