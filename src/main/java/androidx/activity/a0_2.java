package androidx.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;
import com.bumptech.glide.Glide;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import jp.wasabeef.richeditor.RichEditor;

/** The app's binding adapters and coroutine builders, merged by R8 under this name. */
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

  /** An entry's first image, as its thumbnail; hidden when the entry has none. */
  public static void A(ImageView view, List<Image> images) {
    if (images == null || images.isEmpty()) {
      view.setVisibility(View.GONE);
      return;
    }
    view.setVisibility(View.VISIBLE);
    Glide.with(view).load(images.get(0).getThumbnail(view.getContext())).into(view);
  }

  /** An entry's images as a strip of thumbnails, rebuilt on each bind. */
  public static void B(LinearLayout strip, List<Image> images) {
    strip.removeAllViews();
    if (images == null) {
      return;
    }
    for (Image image : images) {
      ImageView thumbnail = new ImageView(strip.getContext());
      strip.addView(thumbnail);
      Glide.with(strip).load(image.getThumbnail(strip.getContext())).into(thumbnail);
    }
  }

  /** launch(scope, context, start, block) with Kotlin's default-argument mask (bit 0 context, bit 1 start). */
  public static Job z(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
    return BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
        (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block);
  }

  /** Hilt's Preconditions.checkState: throws IllegalStateException with the message when false. */
  public static void l(boolean expression, String message) {
    dagger.hilt.internal.Preconditions.checkState(expression, message);
  }

  /** A new random id (a sync item's). */
  public static String s() {
    return UUID.randomUUID().toString();
  }

  /** NavHostFragment.findNavController, under the shortened NavController name. */
  public static r1.l_2 p(androidx.fragment.app.Fragment fragment) {
    return new r1.l_2(androidx.navigation.fragment.NavHostFragment.findNavController(fragment));
  }
}
