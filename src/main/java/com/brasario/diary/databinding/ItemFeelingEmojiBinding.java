/*
 * bind looks up the secondImage id inside the given view and wraps the ImageView it finds; that
 * same view is both the public field and the root that getRoot returns.
 */
package com.brasario.diary.databinding;

import android.view.View;
import android.widget.ImageView;

import com.brasario.diary.R;

/** View binding of item_feeling_emoji: the feeling's icon. */
public final class ItemFeelingEmojiBinding implements m2.a_2 {
    public final ImageView secondImage;

    private ItemFeelingEmojiBinding(ImageView root) {
        this.secondImage = root;
    }

    public static ItemFeelingEmojiBinding bind(View view) {
        return new ItemFeelingEmojiBinding((ImageView) view.findViewById(R.id.secondImage));
    }

    @Override
    public View getRoot() {
        return secondImage;
    }
}
