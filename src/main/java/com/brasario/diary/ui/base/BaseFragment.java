package com.brasario.diary.ui.base;

import androidx.fragment.app.Fragment;

/**
 * Common base for the app's fragments; adds no members of its own.
 */
public class BaseFragment extends Fragment {
}
