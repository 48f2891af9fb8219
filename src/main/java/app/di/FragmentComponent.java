/*
 * Fragment-scoped component built by FragmentComponentBuilder: it fills dialog and fragment fields
 * from the singleton providers and forwards view-model factory requests to its ActivityComponent.
 * Preferences and Analytics come from DoubleCheck providers, so every fragment and dialog receives
 * the same instances as the activities.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.brasario.diary.ui.dialogs.AskSecurityQuestionDialog;
import com.brasario.diary.ui.dialogs.PickFeelingEmojiDialog;
import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.fragments.SecurityFragment;

public final class FragmentComponent extends FragmentComponentBase {
    public final ActivityComponent activityComponent;
    public final SingletonComponent singletonComponent;

    public FragmentComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;

    }
    /**
     * This override and the other empty ones satisfy the listener and callback interfaces of
     * FragmentComponentBase without injecting anything.
     */
    @Override
    public void injectGalleryFragment() {
    }
    @Override
    public void refresh() {
    }
    @Override
    public void onComplete() {
    }

    @Override
    public void injectImageViewerFragment() {
    }
    @Override
    public void injectMoreFragment() {
    }

    @Override
    public void inject() {
    }
    @Override
    public void run() {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // No key set of its own: fragments get the activity's eleven view-model keys, and each
        // call builds a fresh factory holder.
        return activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public void accept(SecurityFragment fragment) {
        // The securityRepository field receives the Preferences instance, the same object the two
        // security-question dialogs receive below.
        fragment.securityRepository = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void onAskSecurityQuestionReady(AskSecurityQuestionDialog dialog) {
        dialog.prefs = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void onSetSecurityQuestionReady(SetSecurityQuestionDialog dialog) {
        dialog.prefs = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void onPickFeelingDialogReady(PickFeelingEmojiDialog dialog) {
        dialog.analytics = singletonComponent.uploaderProvider.get();
    }


}
