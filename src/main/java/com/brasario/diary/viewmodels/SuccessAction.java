/*
 * Action that finishes at once with Outcome.SUCCESS and never uses the Continuation. instance is a
 * shared object to reuse.
 */
package com.brasario.diary.viewmodels;

public final class SuccessAction implements MainActivityViewModel.Action {

    public static final SuccessAction instance = new SuccessAction();

    @Override
    public final Object run(kotlin.coroutines.Continuation<Object> task) {
        return MainActivityViewModel.Action.Outcome.SUCCESS;
    }
}
