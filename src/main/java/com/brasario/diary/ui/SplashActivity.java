/*
 * Startup screen: onCreate inflates activity_splash, checks that the bookmark and center_logo
 * views exist, wraps the root and bookmark image in an ImageItemBinding and shows it. The
 * binding's image is animated to translationY 0 over 500 ms, and a g2_2 built with 4 and this
 * activity is posted to run after 1000 ms.
 */
package com.brasario.diary.ui;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.g2_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import ui.binding.ImageItemBinding;

import app.ui.actionbar.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Splash screen activity shown when the app starts.
 */
public final class SplashActivity extends BaseActivity {

    public static final int INITIAL_VALUE;
    public ImageItemBinding binding2;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(com.brasario.diary.R.layout.activity_splash, null, false);
        // id follows the view being checked, so the final exception names whichever of bookmark or
        // center_logo is missing first.
        int id = com.brasario.diary.R.id.bookmark;
        ImageView image = (ImageView) ViewBindings.findChildViewById(inflate, com.brasario.diary.R.id.bookmark);
        if (image != null) {
            id = com.brasario.diary.R.id.center_logo;
            if (((ImageView) ViewBindings.findChildViewById(inflate, com.brasario.diary.R.id.center_logo)) != null) {
                binding2 = new ImageItemBinding((ConstraintLayout) inflate, image);
                this.setContentView((ConstraintLayout) inflate);
                ImageItemBinding imageItemBinding = binding2;
                if (imageItemBinding != null) {
                    // With a single value the animator starts from the view's current translationY
                    // and ends at 0.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(imageItemBinding.image, "translationY", new float[]{0f});
                    animator.setDuration(500L);
                    animator.start();
                    // The Handler uses the Looper of the thread running onCreate, and the 1000 ms
                    // delay counts from this call, so the posted task runs about 500 ms after the
                    // 500 ms animation ends.
                    new Handler().postDelayed(new g2_2(4, this), 1000L);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;

            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));

    }
}
