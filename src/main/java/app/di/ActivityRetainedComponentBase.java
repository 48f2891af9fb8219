/*
 * Abstract base that gathers every injector and entry-point interface ActivityComponent must
 * satisfy, along with the Hilt activity-component and generated-component markers.
 */
package app.di;

import app.ui.FavoriteEntriesEntryPoint;
import app.ui.ImageViewerEntryPoint;
import app.ui.SearchEntryPoint;
import app.ui.listeners.DetailsEntryPoint;
import app.ui.listeners.PagedViewerMembersInjector;
import app.ui.listeners.ViewerEntryPoint;
import settingsui.ExportActivityInjector;
import settingsui.LockActivityInjector;
import settingsui.SecurityActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Code that holds the component only as an Object, such as ContextAvailableListener, casts it to
 * one of these interfaces, so removing an interface here turns that cast into a ClassCastException
 * at run time.
 */
public abstract class ActivityRetainedComponentBase implements MainActivityCallback, FavoriteEntriesEntryPoint, ImageViewerEntryPoint, SearchEntryPoint, DetailsEntryPoint, ViewerEntryPoint, PagedViewerMembersInjector, ExportActivityInjector, LockActivityInjector, SecurityActivityInjector, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, GeneratedComponent {
}
