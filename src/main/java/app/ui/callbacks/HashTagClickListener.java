package app.ui.callbacks;

import android.view.View;

import com.brasario.diary.data.local.vo.HashTag;

import app.ui.adapters.TagChipAdapter;

/** A tag chip tap under the editor's name: TagChipAdapter's listener, called as onHashTagClick. */
public interface HashTagClickListener extends TagChipAdapter.TagClickListener {
    void onHashTagClick(HashTag hashTag, View view);

    @Override
    default void onTagClick(HashTag tag, View view) {
        onHashTagClick(tag, view);
    }
}
