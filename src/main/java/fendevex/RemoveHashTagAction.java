/*
 * Detaches one hashtag from the entry being edited by deleting the entry–tag link row keyed by the
 * entry id and the tag id. Only that link is removed through the DAO. The HashTag record itself
 * and the view model's own state are not touched here.
 */
package fendevex;

import kotlin.ResultKt;

import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.diary.dao.EntryTagDao;

import com.brasario.diary.data.local.vo.HashTag;

import functions.Function2;

import kotlin.Unit;

@DebugMetadata(c = "com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel$removeHashTag$1", f = "EntryDetailsViewModel.kt", l = {}, m = "invokeSuspend")
public final class RemoveHashTagAction extends SuspendLambda implements Function2 {
    public final EntryDetailsViewModel viewModel;
    public final HashTag hashTag;

    @Override // functions.Function2
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RemoveHashTagAction) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new RemoveHashTagAction(viewModel, hashTag, (Continuation) continuation);
    }

    public RemoveHashTagAction(EntryDetailsViewModel viewModel, HashTag hashTag, Continuation<? super RemoveHashTagAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.hashTag = hashTag;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EntryTagDao entryTagDao = (EntryTagDao) viewModel.repository.entryTagRepository.dao;
        // Both ids are read when the body runs. The entry is whatever the view model's field holds
        // at that time, while the tag is the one captured at construction.
        String str = viewModel.entry.id;
        String str2 = hashTag.id;
        // The argument order is entry id first and tag id second, matching the order in the DAO
        // method's name.
        entryTagDao.deleteByEntryAndHashTag(str, str2);
        return Unit.INSTANCE;
    }
}
