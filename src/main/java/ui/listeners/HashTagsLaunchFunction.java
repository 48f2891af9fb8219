/*
 * Receives a PagingData value and starts a HashTagsPagingCollector for it on Dispatch.BACKGROUND,
 * using a0_2.z with the scope ag.B(fragment). It stores the returned job on the fragment through
 * setCollectJob and returns Done.INSTANCE.
 */
package ui.listeners;

import androidx.activity.a0_2;

import com.google.android.gms.internal.ads.ag;
import com.brasario.diary.ui.fragments.HashTagsFragment;
import com.brasario.diary.ui.fragments.HashTagsPagingCollector;

import async.Dispatch;
import core.Done;
import functions.UnaryFunction;
import androidx.paging.PagingData;
import runtime.FunctionBase;

public final class HashTagsLaunchFunction extends FunctionBase implements UnaryFunction
{

    public final HashTagsFragment fragment;

    public HashTagsLaunchFunction(HashTagsFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }
    @Override
    public Object invoke(Object p0)
    {
        // An argument that is not a PagingData throws ClassCastException here.
        PagingData pagingData = (PagingData) p0;
        // The job is handed to the fragment so it can track the collection that is running.
        fragment.setCollectJob(a0_2.z(ag.B(fragment), Dispatch.BACKGROUND, 0, new HashTagsPagingCollector(fragment, pagingData, null), 2));
        return Done.INSTANCE;
    }

}
