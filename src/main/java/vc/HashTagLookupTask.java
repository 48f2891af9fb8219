/*
 * Supplies the result of getHashTagDao for the tag name captured at construction, asking the tag
 * store's DAO anew on each invoke; the store's dao field is cast to TagDao before the call.
 */
package vc;

import com.brasario.diary.viewmodels.HashTagsViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.diary.dao.TagDao;

public final class HashTagLookupTask extends Lambda implements Function0 {
    public final HashTagsViewModel this$0;
    public final String $tagName;

    public HashTagLookupTask(HashTagsViewModel hashTagsViewModel, String str) {
        super(0);
        this.this$0 = hashTagsViewModel;
        this.$tagName = str;
    }

    @Override
    public final Object invoke() {
        return ((TagDao) this.this$0.repo.tagStore.dao).getHashTagDao(this.$tagName);
    }
}
