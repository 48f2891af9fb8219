package app.di;

import com.brasario.diary.ui.dialogs.AskSecurityQuestionDialog;
import com.brasario.diary.ui.dialogs.PickFeelingEmojiDialog;
import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.fragments.SecurityFragment;

/**
 * Fragment-level graph; the security fragment and dialogs take their fields from singleton
 * providers.
 */
public final class FragmentComponent extends FragmentComponentBase {
    public final ActivityComponent activityComponent;
    public final SingletonComponent singletonComponent;

    public FragmentComponent(SingletonComponent singletonComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;

    }
    @Override
    public void onGalleryFragmentReady() {
    }
    @Override
    public void onRefreshableReady() {
    }
    @Override
    public void onListenerCallbackReady() {
    }

    @Override
    public void onImageViewerFragmentReady() {
    }
    @Override
    public void onFragmentReady() {
    }

    @Override
    public void onPagedViewerReady() {
    }
    @Override
    public void onCallbackReady() {
    }

    @Override
    public hd.a_2.c_2 a() {
        // Delegates to the activity component, so fragments get the same eleven view-model keys as
        // their host activity.
        return activityComponent.a();
    }

    @Override
    public void onSecurityFragmentReady(SecurityFragment fragment) {
        // The security fragment and both security-question dialogs all receive the shared
        // PreferenceCache instance.
        fragment.securityRepository = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void onAskSecurityQuestionReady(AskSecurityQuestionDialog dialog) {
        dialog.prefs = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void onSetSecurityQuestionReady(SetSecurityQuestionDialog dialog) {
        dialog.store = singletonComponent.preferencesProvider.get();
    }

    @Override
    public void onPickFeelingDialogReady(PickFeelingEmojiDialog dialog) {
        dialog.analytics = singletonComponent.uploaderProvider.get();
    }


}
