/*
 * Attaches a hashtag to the entry being edited. If the tag DAO has no match for the given string,
 * a new tag is created and stored first. The same string serves as the lookup key and as the
 * constructor argument of a new HashTag. The insert goes through the tag repository rather than
 * the DAO.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.diary.dao.TagDao;

import com.brasario.diary.data.local.vo.HashTag;

import functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$createAndAddHashTag$1", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreateAndAddHashTagAction extends SuspendLambda implements Function2 {
    public final EntryDetailsViewModel viewModel;
    public final String tagName;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((CreateAndAddHashTagAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CreateAndAddHashTagAction(viewModel, tagName, (Continuation) continuation);
    }

    public CreateAndAddHashTagAction(EntryDetailsViewModel viewModel, String tagName, Continuation<? super CreateAndAddHashTagAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.tagName = tagName;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TagDao tagDao = (TagDao) viewModel.repository.tagRepository.dao;
        String str = tagName;
        // A null result means no stored tag matches. The fallback object below is then built from
        // the same string.
        HashTag tagById = tagDao.getTagById(str);
        if (tagById == null) {
            tagById = new HashTag(str);
        }
        String id = tagById.id;
        // a tag that the lookup did not find has not been stored yet (new tags get an id at once)
        if (tagDao.getTagById(str) == null) {
            viewModel.repository.tagRepository.insert(tagById);
        }
        // This runs for both found and newly created tags, after any insert, so the view model
        // always receives a non-null HashTag.
        viewModel.addHashTag(tagById);
        return Unit.INSTANCE;
    }
}
