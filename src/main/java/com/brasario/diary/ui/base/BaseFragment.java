/*
 * Empty subclass of o_2 that declares no fields or methods of its own.
 */
package com.brasario.diary.ui.base;

import androidx.fragment.app.o_2;

public class BaseFragment extends o_2 {
}
