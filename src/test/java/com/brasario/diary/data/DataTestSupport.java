/*
 * Runs a callable on a single throwaway thread and waits for it. It also drives a Kotlin
 * PagingSource's suspend load from Java by blocking on it inside that thread.
 */
package com.brasario.diary.data;

import androidx.paging.PagingSource;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Runs database work off the main thread, as Room requires, and loads pages of a paging source. */
final class DataTestSupport {
  private DataTestSupport() {}

  static <T> T io(Callable<T> work) throws Exception {
    ExecutorService executor = Executors.newSingleThreadExecutor();
    try {
      // get blocks until the work ends and rethrows any failure wrapped in an ExecutionException.
      return executor.submit(work).get();
    } finally {
      executor.shutdown();
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  static <T> PagingSource.LoadResult.Page<Integer, T> load(PagingSource<Integer, T> source, PagingSource.LoadParams<Integer> params)
      throws Exception {
    // runBlocking supplies the continuation that the suspend load needs; the cast fails if load
    // returns an error or invalid result instead of a page.
    return io(() -> (PagingSource.LoadResult.Page<Integer, T>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, continuation) -> source.load(params, (kotlin.coroutines.Continuation) continuation)));
  }

  static <T> List<T> firstPage(PagingSource<Integer, T> source) throws Exception {
    // The first page is a Refresh with no key, a load size of 20 and placeholders disabled.
    return load(source, new PagingSource.LoadParams.Refresh<>(null, 20, false)).getData();
  }
}
