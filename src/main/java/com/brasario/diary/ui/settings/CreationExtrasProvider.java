/*
 * Supplies the activity's default view-model creation extras on demand: each call to c() reads
 * them from the held activity, and ExportActivity's ViewModelLazy receives this provider.
 */
package com.brasario.diary.ui.settings;

import androidx.activity.ComponentActivity;

import yd.a_2;

import zd.l_2;

public final class CreationExtrasProvider extends l_2 implements a_2 {
    public final ComponentActivity $this_viewModels;

    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        $this_viewModels = componentActivity;
    }

    @Override
    public final Object c() {
        return $this_viewModels.getDefaultViewModelCreationExtras();
    }
}
