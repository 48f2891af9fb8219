/*
 * Abstract base that collects every fragment-level injector, dialog listener and callback
 * interface FragmentComponent implements, along with Hilt's fragment-component and view-model
 * entry-point markers, so the component object can be cast to any of them.
 */
package app.di;

import app.ui.listeners.PagedViewerEntryPoint;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements app.ui.Callback, app.ui.dialogs.AskSecurityQuestionDialogListener, app.ui.dialogs.PickFeelingEmojiDialogListener, app.ui.dialogs.SetSecurityQuestionDialogListener, PagedViewerEntryPoint, common.FragmentComponentImpl, di.CalendarCallback, ui.listeners.Callback, ui.listeners.Refreshable, ui.listeners.SecurityFragmentConsumer, di.GalleryFragmentComponent, di.ImageViewerFragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
