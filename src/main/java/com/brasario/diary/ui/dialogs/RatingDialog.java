/*
 * Shows a rating bar inside an alert with RATE and CANCEL buttons. onCreateDialog requires the
 * ratingBar view, wraps it and the root in a ContainerSwitchBinding, and uses the root as the
 * alert's content. RATE is handled by a DialogClickListener that receives this fragment, the
 * builder and 0; CANCEL has no listener.
 */
package com.brasario.diary.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import alerts.AlertController;

import alerts.AlertDialogBuilder;
import ui.binding.ContainerSwitchBinding;
import app.ui.dialogs.DialogClickListener;

import com.google.android.gms.internal.ads.le_2;
import com.brasario.diary.R;
import com.brasario.diary.ui.base.BaseDialogFragment;

public final class RatingDialog extends BaseDialogFragment {

    public ContainerSwitchBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(R.layout.dialog_rating, null, false);
        RatingBar ratingBar = (RatingBar) le_2.e(view, R.id.ratingBar);
        // Only one view is required, so its ID is named directly instead of being tracked in a
        // variable.
        if (ratingBar == null) {
            String resourceName = view.getResources().getResourceName(R.id.ratingBar);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // binding must be assigned before the builder reads binding.rootGroup for the dialog
        // content.
        binding = new ContainerSwitchBinding(0, ratingBar, (RelativeLayout) view);
        final var builder = new AlertDialogBuilder(requireContext());
        AlertController.AlertParams params = builder.params;
        params.mTitle = "Rate the app";
        params.mView = (RelativeLayout) binding.rootGroup;
        builder.setPositiveButton(
            "RATE",
            new DialogClickListener(this, builder, 0)
        );
        builder.setNegativeButton("CANCEL", null);
        return builder.create();
    }
}
