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

/**
 * Binding for a screen with three Lottie animation views, a list, a FAB and a progress indicator.
 * All views are non-null and fixed at construction.
 */
public final class LottieFragmentBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final LottieAnimationView emptyAnimation;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final LottieAnimationView successAnimation;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final MaterialCardView cardView;

    /**
     * Fourteen positional parameters. The three LottieAnimationView and the two FrameLayout
     * arguments share types, so swapped arguments compile and bind the wrong view.
     */
    public LottieFragmentBinding(@NonNull CoordinatorLayout rootView,
            @NonNull LottieAnimationView emptyAnimation, @NonNull LottieAnimationView loadingAnimation,
            @NonNull LottieAnimationView successAnimation, @NonNull FrameLayout frameLayout,
            @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton fab,
            @NonNull MaterialButton actionButton, @NonNull FrameLayout contentFrame,
            @NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout linearLayout,
            @NonNull CircularProgressIndicator progressIndicator, @NonNull MaterialToolbar toolbar,
            @NonNull MaterialCardView cardView) {
        this.rootView = rootView;
        this.emptyAnimation = emptyAnimation;
        this.loadingAnimation = loadingAnimation;
        this.successAnimation = successAnimation;
        this.frameLayout = frameLayout;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.constraintLayout = constraintLayout;
        this.linearLayout = linearLayout;
        this.progressIndicator = progressIndicator;
        this.toolbar = toolbar;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
