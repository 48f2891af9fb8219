/*
 * Fills the entry viewer screen from an EntryWithDetails, or closes the activity when the value is
 * null. It sets the title's alignment from the HTML content's opening div, shows or hides the
 * title, loads the HTML body and refills the activity's hashtag list. It also hands the entry's
 * images to the pager's ImageSlideAdapter, writes the position label and picks the feeling icon.
 * It returns Unit, so it can be passed wherever a Kotlin one-argument function is expected.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapters.ImageSlideAdapter;
import ui.binding.EntryViewerBinding;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.entry.EntryViewerActivity;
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

public final class EntryViewerBinder extends Lambda implements Function1 {
    public final EntryViewerActivity activity;

    public EntryViewerBinder(EntryViewerActivity entryViewerActivity) {
        super(1);
        this.activity = entryViewerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num;
        EntryWithDetails entryWithDetails = (EntryWithDetails) obj;
        EntryViewerActivity entryViewerActivity = this.activity;
        if (entryWithDetails != null) {
            // Match the title alignment to the alignment of the HTML content.
            int gravity = 3;
            // Gravity 3 is left, 1 is center-horizontal and 5 is right. Only these exact prefixes
            // match: content beginning "<div style=\"text-align: right;\">" gives 5, while
            // "text-align:center" with no space keeps 3. Null or empty content also keeps 3.
            String str = entryWithDetails.entry.content;
            if (!(str == null || str.length() == 0)) {
                if (str.startsWith("<div style=\"text-align:")) {
                    if (str.startsWith("<div style=\"text-align: center")) {
                        gravity = 1;
                    } else if (str.startsWith("<div style=\"text-align: right;")) {
                        gravity = 5;
                    }
                }
            }
            entryViewerActivity.getBinding().titleText.setGravity(gravity);
            int showCard = 0;
            String title = entryWithDetails.entry.title;
            // A null or whitespace-only title hides the title view.
            if (title != null && !StringsKt.isBlank(title)) {
                entryViewerActivity.getBinding().titleText.setVisibility(View.VISIBLE);
            } else {
                entryViewerActivity.getBinding().titleText.setVisibility(View.GONE);
            }
            entryViewerActivity.getBinding().contentEditor.setHtml(entryWithDetails.entry.content);
            // The activity's own hashTags list is cleared and refilled in place rather than
            // replaced, and then tagList's adapter is told the data changed.
            ArrayList<HashTag> arrayList = entryViewerActivity.hashTags;
            arrayList.clear();
            arrayList.addAll(entryWithDetails.hashTags);
            RecyclerView.Adapter adapter = entryViewerActivity.getBinding().tagList.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            View tagContainer = entryViewerActivity.getBinding().tagContainer;
            tagContainer.setVisibility(!arrayList.isEmpty() ? View.VISIBLE : View.GONE);
            // The pager adapter is read once; if it is null, the images are not set and nothing is
            // notified.
            ImageSlideAdapter imageSlideAdapter = (ImageSlideAdapter) entryViewerActivity.getBinding().imagePager.getAdapter();
            if (imageSlideAdapter != null) {
                List<Image> images = entryWithDetails.images;
                imageSlideAdapter.images = images;
            }
            if (imageSlideAdapter != null) {
                imageSlideAdapter.notifyDataSetChanged();
            }
            EntryViewerBinding binding = entryViewerActivity.getBinding();
            StringBuilder sb2 = new StringBuilder();
            // The label is the 1-based current item over the adapter count, e.g. item 0 of 3 gives
            // "1/3". A null adapter appends null, giving "1/null".
            sb2.append(entryViewerActivity.getBinding().imagePager.getCurrentItem() + 1);
            sb2.append('/');
            if (imageSlideAdapter != null) {
                num = Integer.valueOf(imageSlideAdapter.getCount());
            } else {
                num = null;
            }
            sb2.append(num);
            binding.imagePosText.setText(sb2.toString());
            View imagePosCard = entryViewerActivity.getBinding().imagePosCard;
            // The position card shows only for two or more images, so a single image hides it.
            if (entryWithDetails.images.size() > 1) {
                showCard = 1;
            }
            imagePosCard.setVisibility(showCard != 0 ? View.VISIBLE : View.GONE);
            View tabLayout = entryViewerActivity.getBinding().tabLayout;
            // The tab layout is hidden for every entry, and the slide container is hidden whenever
            // the entry has no images.
            tabLayout.setVisibility(View.GONE);
            if (entryWithDetails.images.isEmpty()) {
                entryViewerActivity.getBinding().slideContainer.setVisibility(View.GONE);
            } else {
                entryViewerActivity.getBinding().slideContainer.setVisibility(View.VISIBLE);
            }
            ImageView imageView = entryViewerActivity.getBinding().feelingIcon;
            List<Feeling> feelings = FeelingRegistry.feelings;
            String feelingId = entryWithDetails.entry.feelingId;
            // A feeling id with no match yields null, and the icon falls back to resource id 0.
            Feeling feeling = FeelingRegistry.getFeelingById(feelingId);
            num = feeling != null ? feeling.drawableId : null;
            imageView.setImageResource(num != null ? num : 0);
        } else {
            // A null value finishes the activity, and Unit is still returned.
            entryViewerActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
