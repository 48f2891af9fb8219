/*
 * Turns selection changes from EntriesFragment's tracker into action mode changes. Selecting the
 * first item opens an action mode with a new ActionModeCallback and stores it on the fragment. A
 * deselection for which the tracker's e() is false calls c() on the stored mode.
 */
package com.brasario.diary.ui.fragments;

import app.ui.actionbar.BaseActivity;

import k.a_2;

import z1.g_2;
import z1.n0_2;

import zd.k_2;

public final class SelectionObserver extends n0_2.b_2 {
   public final EntriesFragment entriesFragment;

   public SelectionObserver(EntriesFragment fragment) {
      super();
      this.entriesFragment = fragment;
   }

   @Override
   public final void a(Object key, boolean selected) {
      // Keys must be Strings; any other key type fails this cast.
      k_2.e((String)key, "key");
      EntriesFragment fragment = this.entriesFragment;
      BaseActivity activity;
      if (selected && ((g_2) fragment.getSelectionTracker()).a.size() == 1) {
         // first item selected: start the action mode
         activity = a1.a_2.u(fragment);
         EntriesFragment.ActionModeCallback callback = fragment.new ActionModeCallback();
         fragment.actionMode = activity.a0().A(callback);
      } else if (!selected && !fragment.getSelectionTracker().e()) {
         fragment = this.entriesFragment;
         a_2 mode = fragment.actionMode;
         if (mode != null) {
            mode.c();
         }
      }

   }
}
