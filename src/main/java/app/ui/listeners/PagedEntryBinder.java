/*
 * Fills the paged entry viewer from an EntryWithDetails, or finishes the activity on null. It acts
 * both as a Kotlin one-argument function and as a lifecycle Observer whose onChanged forwards to
 * invoke, so the same binding runs whichever way it is registered. For each entry it shows or
 * hides the title, loads the HTML body, refills the activity's hashtag list, hands the images to
 * the pager's ImageSlideAdapter and sets the feeling image.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ImageSlideAdapter;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.entry.EntryViewerPagedActivity;
import diary.feelings.Feeling;
import diary.feelings.FeelingRegistry;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.HashTag;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class PagedEntryBinder extends Lambda implements Function1, androidx.lifecycle.Observer {
    public final EntryViewerPagedActivity activity;

    public PagedEntryBinder(EntryViewerPagedActivity entryViewerPagedActivity) {
        super(1);
        this.activity = entryViewerPagedActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // The Unit returned by invoke is dropped here.
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        EntryWithDetails entryWithDetails = (EntryWithDetails) obj;
        EntryViewerPagedActivity entryViewerPagedActivity = this.activity;
        if (entryWithDetails != null) {
            String title = entryWithDetails.entry.title;
            // A null or whitespace-only title hides the title view.
            if (title != null && !StringsKt.isBlank(title)) {
                entryViewerPagedActivity.getBinding().titleView.setVisibility(View.VISIBLE);
            } else {
                entryViewerPagedActivity.getBinding().titleView.setVisibility(View.GONE);
            }
            entryViewerPagedActivity.getBinding().contentView.setHtml(entryWithDetails.entry.content);
            // The activity's hashTags list is cleared and refilled in place, keeping the same list
            // object, before tagRecyclerView's adapter is notified.
            ArrayList<HashTag> arrayList = entryViewerPagedActivity.hashTags;
            arrayList.clear();
            arrayList.addAll(entryWithDetails.hashTags);
            RecyclerView.Adapter adapter = entryViewerPagedActivity.getBinding().tagRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            View tagContainer = entryViewerPagedActivity.getBinding().tagContainer;
            // The tag container shows only when the entry has at least one hashtag.
            tagContainer.setVisibility(!arrayList.isEmpty() ? View.VISIBLE : View.GONE);
            // A null pager adapter skips both the image hand-off and the notify. The image
            // container's visibility below still follows the entry's images.
            ImageSlideAdapter imageSlideAdapter = (ImageSlideAdapter) entryViewerPagedActivity.getBinding().imagePager.getAdapter();
            if (imageSlideAdapter != null) {
                List<Image> images = entryWithDetails.images;
                imageSlideAdapter.images = images;
            }
            if (imageSlideAdapter != null) {
                imageSlideAdapter.notifyDataSetChanged();
            }
            if (entryWithDetails.images.isEmpty()) {
                entryViewerPagedActivity.getBinding().imageContainer.setVisibility(View.GONE);
            } else {
                entryViewerPagedActivity.getBinding().imageContainer.setVisibility(View.VISIBLE);
            }
            ImageView imageView = entryViewerPagedActivity.getBinding().feelingImage;
            List<Feeling> feelings = FeelingRegistry.feelings;
            String feelingId = entryWithDetails.entry.feelingId;
            // Looks up the feeling with FeelingRegistry.find using the entry's feelingId; a
            // match's drawable id becomes the image resource.
            Feeling feeling = FeelingRegistry.find(feelingId);
            if (feeling != null) {
                num = feeling.drawableId;
            } else {
                num = null;
            }
            imageView.setImageResource(num);
        } else {
            // A null value finishes the activity; invoke returns Unit either way.
            entryViewerPagedActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
