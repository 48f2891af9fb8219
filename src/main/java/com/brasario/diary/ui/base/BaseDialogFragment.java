package com.brasario.diary.ui.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.brasario.diary.R;

import kotlin.jvm.internal.Intrinsics;

public class BaseDialogFragment extends DialogFragment {
	/**
	 * If true, the dialog window gets a rounded corner background.
	 */
	public final boolean roundedBackground = true;

	/** The fragment's members under their shortened names: D0 show, p0 requireContext, x0 startActivity. */
	public final void D0(androidx.fragment.app.FragmentManager manager, String tag) {
		show(manager, tag);
	}

	public final android.content.Context p0() {
		return requireContext();
	}

	public final void x0(android.content.Intent intent) {
		startActivity(intent);
	}

	/**
	 * Applies the rounded background once the view exists. Each null check skips the step when
	 * there is no dialog or window yet.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		Intrinsics.checkNotNullParameter(view, "view");
		if (roundedBackground) {
			Dialog dialog = this.getDialog();
			if (dialog != null) {
				Window window = dialog.getWindow();
				if (window != null) {
					window.setBackgroundDrawableResource(R.drawable.dialog_background_rounded);
				}
			}
		}
	}
}
