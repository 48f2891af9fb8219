/*
 * Sets a TextView's text by passing the view and text straight to the data-binding library's
 * TextViewBindingAdapter.setText.
 */
package adapters;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** A second name of androidx.databinding.adapters.TextViewBindingAdapter. */
public final class BindingAdapters {
  public static void setText(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }
}
