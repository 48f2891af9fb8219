/*
 * Sets a TextView's text by handing the view and text unchanged to the data-binding
 * TextViewBindingAdapter.
 */
package z0;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The shortened name of androidx.databinding.adapters.TextViewBindingAdapter. */
public final class a_2 {
  public static void a(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }
}
