package app.di;

import app.ui.listeners.PagedViewerEntryPoint;

/**
 * Gathers every fragment and dialog injector interface, so FragmentComponent has to implement each
 * method these interfaces declare.
 */
public abstract class FragmentComponentBase implements app.ui.Callback, app.ui.dialogs.AskSecurityQuestionDialogListener, app.ui.dialogs.PickFeelingEmojiDialogListener, app.ui.dialogs.SetSecurityQuestionDialogListener, PagedViewerEntryPoint, ui.listeners.FragmentInjector, ui.listeners.Callback, ui.listeners.Refreshable, ui.listeners.SecurityFragmentConsumer, app.ui.gallery.GalleryFragmentComponent, app.ui.gallery.ImageViewerFragmentComponent, hd.a_2.b_2, jd.a_2 {
}
