/*
 * Action for MainActivityViewModel whose run switches to Dispatchers.BACKGROUND and runs a
 * ToComparator built from the held model, returning what withContext yields.
 */
package com.brasario.diary.viewmodels;

import androidx.activity.CoroutineBuilders;

import coroutines.Dispatchers;

public final class CallbackAction implements MainActivityViewModel.Action {

    public final MainActivityViewModel model;

    public CallbackAction(MainActivityViewModel model) {
        this.model = model;
    }

    @Override
    public final Object run(kotlin.coroutines.Continuation<Object> task) {
        return CoroutineBuilders.withContext(Dispatchers.BACKGROUND, new ToComparator(this.model, null), task);
    }
}
