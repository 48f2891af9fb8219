/*
 * Builds a FragmentComponent tied to the ActivityComponent whose fragmentComponentBuilder()
 * created this builder; fragment(...) returns this so calls chain into build().
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
    public final ActivityComponent activityComponent;
    public final SingletonComponent singletonComponent;
    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    @Override
    public FragmentComponent build() {
        // Each call returns a new FragmentComponent that shares the same singleton and activity
        // components.
        return new FragmentComponent(singletonComponent, activityComponent);
    }
}
