/*
 * Holds fourteen views of a screen as final references fixed at construction, under a
 * CoordinatorLayout root that getRoot returns. The views are three Lottie animation views, a
 * frame, an entries list with a circular progress indicator, a floating action button, a start
 * button, a host frame, a pair of no-data layouts, a toolbar and a card. The class neither
 * inflates nor looks up views. Callers pass views they have already resolved to the constructor
 * and then read the public fields.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import viewbinding.ViewBinding;

public final class LottieFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LottieAnimationView adConfetti;

    @NonNull
    public final LottieAnimationView adConfetti3;

    @NonNull
    public final LottieAnimationView adConfetti4;

    @NonNull
    public final FrameLayout adFrame;

    @NonNull
    public final RecyclerView entries;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialButton getStartedBtn;

    @NonNull
    public final FrameLayout navHostFragment;

    @NonNull
    public final ConstraintLayout noDataAddNewEntryLayout;

    @NonNull
    public final LinearLayout noDataView;

    @NonNull
    public final CircularProgressIndicator progressBar;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialCardView writeCard;

    /**
     * All fourteen parameters are marked NonNull and stored as given with no checks, so each one
     * must already be a resolved view.
     */
    public LottieFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LottieAnimationView adConfetti, @NonNull LottieAnimationView adConfetti3,
            @NonNull LottieAnimationView adConfetti4, @NonNull FrameLayout adFrame,
            @NonNull RecyclerView entries, @NonNull FloatingActionButton fab,
            @NonNull MaterialButton getStartedBtn, @NonNull FrameLayout navHostFragment,
            @NonNull ConstraintLayout noDataAddNewEntryLayout, @NonNull LinearLayout noDataView,
            @NonNull CircularProgressIndicator progressBar, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialCardView writeCard) {
        this.rootView = rootView;
        this.adConfetti = adConfetti;
        this.adConfetti3 = adConfetti3;
        this.adConfetti4 = adConfetti4;
        this.adFrame = adFrame;
        this.entries = entries;
        this.fab = fab;
        this.getStartedBtn = getStartedBtn;
        this.navHostFragment = navHostFragment;
        this.noDataAddNewEntryLayout = noDataAddNewEntryLayout;
        this.noDataView = noDataView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.writeCard = writeCard;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns rootView, the CoordinatorLayout at the top of the hierarchy, so callers can
        // attach or show the whole screen.
        return rootView;
    }
}
