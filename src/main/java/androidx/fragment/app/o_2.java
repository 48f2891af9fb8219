package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The shortened name of Fragment: routes its callbacks to the short names the screens override
 * (U onCreate, V onCreateOptionsMenu, W onCreateView, Y onDestroyView, a0 onGetLayoutInflater,
 * c0 onOptionsItemSelected, f0 onResume, j0 onViewCreated) and gives its accessors' short names.
 */
public class o_2 extends Fragment {
    /** mCalled, as the screens' onResume sets it; the real one is set by super.onResume(). */
    public boolean d0_3;

    public o_2() {
        // Hilt's view-model factory takes the SavedStateHandle from the creation extras, which this
        // fragment library (1.3) does not hand out yet: they are given as fragment 1.5 gives them.
        SavedStateHandleSupport.enableSavedStateHandles(this);
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getActivity() != null) {
            extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getActivity().getApplication());
        }
        extras.set(SavedStateHandleSupport.SAVED_STATE_REGISTRY_OWNER_KEY, this);
        extras.set(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY, this);
        if (getArguments() != null) {
            extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, getArguments());
        }
        return extras;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        U(savedInstanceState);
    }

    public void U(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        V(menu, inflater);
    }

    public void V(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return W(inflater, container, savedInstanceState);
    }

    public View W(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        Y();
    }

    public void Y() {
        super.onDestroyView();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return a0(savedInstanceState);
    }

    public LayoutInflater a0(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return c0(item);
    }

    public boolean c0(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        f0();
    }

    public void f0() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        j0(view, savedInstanceState);
    }

    public void j0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final FragmentActivity n0() {
        return requireActivity();
    }

    public final Context p0() {
        return requireContext();
    }

    public final void t0() {
        setHasOptionsMenu(true);
    }

    public final LifecycleOwner I() {
        return getViewLifecycleOwner();
    }

    public final FragmentManager D() {
        return getParentFragmentManager();
    }

    public final Context y() {
        return getContext();
    }

    public final void x0(android.content.Intent intent) {
        startActivity(intent);
    }
}
