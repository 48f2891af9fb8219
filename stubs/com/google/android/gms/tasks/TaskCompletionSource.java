// Stand-in for Google Play services Tasks' TaskCompletionSource: the producer side of a Task.
package com.google.android.gms.tasks;

public class TaskCompletionSource<TResult> {
    // The task is made under its shortened name (g7.w_2), so callers of either name can use it.
    private final Task<TResult> task = new g7.w_2<>();

    public Task<TResult> getTask() {
        return task;
    }

    public void setResult(TResult result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
