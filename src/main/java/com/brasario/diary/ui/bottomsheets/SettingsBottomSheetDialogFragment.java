/*
 * Shows the settings menu as a bottom sheet dialog that opens fully expanded. onCreateView
 * inflates the layout and keeps its list container and version label in a binding. onViewCreated
 * then fills that container with one row per NavAdapter item and sets the version text. onClick
 * maps the id of a tapped view to a navigation action, an activity start, a dialog or a share,
 * then closes the sheet.
 */
package com.brasario.diary.ui.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.FragmentNavigation;
import androidx.activity.ShareHelper;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.ui.handlers.NavAdapter;
import ui.binding.CardBinding;

import com.google.android.gms.internal.ads.ViewLookup;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.brasario.diary.R;
import com.brasario.diary.ui.base.BaseBottomSheetDialogFragment;
import com.brasario.diary.ui.dialogs.FeedbackDialog;
import com.brasario.diary.ui.dialogs.RatingDialog;
import com.brasario.diary.ui.settings.AboutActivity;

import app.ui.clicks.ItemViewHolder;
import intrinsics.Intrinsics;

public final class SettingsBottomSheetDialogFragment extends BaseBottomSheetDialogFragment
        implements View.OnClickListener {

    /**
     * Set only when onCreateView finds every required child view. onViewCreated reads it without a
     * null check, because the framework calls it only after onCreateView has returned a view.
     */
    public CardBinding binding;

    public SettingsBottomSheetDialogFragment() {
        // Empty constructor required for dialog fragment.
    }

    @Override
    public final @NonNull Dialog onCreateDialog(Bundle originalSavedInstanceState) {
        // Returning a BottomSheetDialog here is what makes the cast in onViewCreated valid. The
        // theme overlay styles the sheet.
        return new BottomSheetDialog(requireContext(), R.style.ThemeOverlay_MyTheme_BottomSheetDialog2);
    }

    @Override
    public final @NonNull View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        View view = inflater.inflate(R.layout.bottomsheet_settings, container, false);
        // Look up the required child views; the id of the first missing one is reported
        int missingId = R.id.handleBar;
        // The handle bar is only checked for presence and is not kept in the binding. missingId is
        // advanced before each lookup. For example, if the handle bar and the list are found but
        // the version label is not, missingId is R.id.version and the exception names that
        // resource.
        if (ViewLookup.findChildViewById(view, R.id.handleBar) != null) {
            missingId = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, R.id.linearLayout);
            if (linearLayout != null) {
                missingId = R.id.version;
                TextView versionView = (TextView) ViewLookup.findChildViewById(view, R.id.version);
                if (versionView != null) {
                    // The layout's root must be a ConstraintLayout, or this cast throws
                    // ClassCastException.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new CardBinding(root, linearLayout, versionView);
                    return root;
                }
            }
        }
        // getResourceName returns the full package:type/entry name, so the message identifies
        // exactly which view is missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The cast holds because onCreateDialog always returns a BottomSheetDialog. getDialog
            // is null when the fragment is shown as an embedded view rather than as a dialog.
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            if (bottomSheetDialog.getBehavior() == null) {
                bottomSheetDialog.getBehavior();
            }
            // 3 = expanded
            bottomSheetDialog.getBehavior().setState(3);
        }

        NavAdapter navAdapter = new NavAdapter(this);
        int itemCount = navAdapter.getItemCount();
        // Rows are built by hand instead of through a RecyclerView. Each position gets a fresh
        // holder of view type 0, is bound, and its itemView is appended. With 3 items, the
        // container ends with 3 rows in adapter order.
        for (int i = 0; i < itemCount; i++) {
            ItemViewHolder holder = (ItemViewHolder) navAdapter.onCreateViewHolder(binding.container, 0);
            navAdapter.onBindViewHolder(holder, i);
            binding.container.addView(holder.itemView);
        }

        binding.messageView.setText("Version: 2.7.3");
    }

    @Override
    public final void onClick(View view) {
        // id is boxed so that a null view maps to null, which fails every branch below and goes
        // straight to dismiss().
        Integer id = view != null ? view.getId() : null;

        if (id == null || id != R.id.nav_security) {
            if (id == null || id != R.id.nav_favorites) {
                if (id == null || id != R.id.nav_export) {
                    if (id == null || id != R.id.nav_hash_tags) {
                        if (id == null || id != R.id.nav_backup) {
                            if (id == null || id != R.id.nav_appearance) {
                                // dialog stays null unless the rate or feedback branch sets it, so
                                // the show call below runs only for those two ids.
                                DialogFragment dialog = null;
                                if (id == null || id != R.id.nav_rate) {
                                    if (id == null || id != R.id.nav_feedback) {
                                        if (id == null || id != R.id.nav_share_app) {
                                            if (id == null || id != R.id.nav_help) {
                                                if (id != null && id == R.id.nav_about) {
                                                    startActivity(new Intent(requireContext(), AboutActivity.class));
                                                }
                                            }
                                        } else {
                                            // Sharing returns before dismiss(), so this is the
                                            // only tapped id that leaves the sheet open.
                                            ShareHelper.shareApp(requireContext());
                                            return;
                                        }
                                    } else {
                                        dialog = new FeedbackDialog();
                                    }
                                } else {
                                    dialog = new RatingDialog();
                                }

                                if (dialog != null) {
                                    // The dialog is shown through the activity's fragment manager
                                    // so that this sheet, which is dismissed right after, does not
                                    // own it.
                                    dialog.show(requireActivity().getSupportFragmentManager(), null);
                                }
                            }
                        }
                    } else {
                        // Each action id starts at this fragment, so navigate must run while it is
                        // still the current destination, that is, before dismiss().
                        FragmentNavigation.findNavController(this).navigate(
                                R.id.action_settingsBottomSheetDialogFragment_to_hashTagsFragment,
                                null, null, null);
                    }
                } else {
                    FragmentNavigation.findNavController(this).navigate(
                            R.id.action_settingsBottomSheetDialogFragment_to_exportActivity,
                            null, null, null);
                }
            } else {
                FragmentNavigation.findNavController(this).navigate(
                        R.id.action_settingsBottomSheetDialogFragment_to_favoriteEntriesActivity,
                        null, null, null);
            }
        } else {
            FragmentNavigation.findNavController(this).navigate(
                    R.id.action_settingsBottomSheetDialogFragment_to_securityActivity,
                    null, null, null);
        }

        // Reached by every path except sharing, including null and ids that match none of the
        // branches.
        dismiss();
    }

}
