package androidx.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasario.diary.R;

import jp.wasabeef.richeditor.RichEditor;

/** The app's binding adapters, merged by R8 under this name. */
public final class a0_2 {
  /** The star of an entry: filled when starred, else its outline. */
  public static void x(ImageView view, boolean starred) {
    view.setImageResource(starred ? R.drawable.ic_fav : R.drawable.ic_fav_outline);
  }

  /** An entry's content, as HTML, in the rich editor. */
  public static void v(RichEditor editor, String html) {
    editor.setHtml(html);
  }

  /** An entry's title, hidden when blank. */
  public static void u(TextView view, String title) {
    view.setText(title);
    view.setVisibility(TextUtils.isEmpty(title == null ? null : title.trim()) ? View.GONE : View.VISIBLE);
  }
}
