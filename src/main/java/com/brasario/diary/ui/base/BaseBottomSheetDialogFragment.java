/*
 * Empty subclass of the Material BottomSheetDialogFragment that adds no members.
 */
package com.brasario.diary.ui.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {
}
