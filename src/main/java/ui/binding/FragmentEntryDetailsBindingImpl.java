/*
 * Pulls views from a mapped slot array, hands them to the base constructor, and fills the date
 * texts, title, favorite icon, editor content and image tab visibility from the view model.
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes a snapshot of the bits under the lock, reads the model's entry and note, derives the
 * values, and writes them only when bit 1 or bit 2 was set. onFieldChange always returns false, so
 * no model field triggers a rebind on its own.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.brasario.diary.R;
import com.brasario.diary.data.local.vo.Image;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import adapters.BindingAdapters;
import app.helpers.DateUtils;
import com.brasario.diary.data.local.vo.Entry;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import java.util.List;

import jp.wasabeef.richeditor.RichEditor;

public final class FragmentEntryDetailsBindingImpl extends FragmentEntryDetailsBinding {

    // view id -> slot in the mapped bindings array
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // pending rebind flags; -1 marks everything as dirty
    public long mDirtyFlags = -1L;

    static {
        // These ids take slots 8 to 31. Slot 8 becomes the editor toolbar binding, and slot 27,
        // closeCreateTag, is the view stored as imageView.
        viewIdMap.put(R.id.edit_actions, 8);
        viewIdMap.put(R.id.nested_coordinator_layout, 9);
        viewIdMap.put(R.id.appbar, 10);
        viewIdMap.put(R.id.toolbar, 11);
        viewIdMap.put(R.id.btnSave, 12);
        viewIdMap.put(R.id.scroll_view, 13);
        viewIdMap.put(R.id.scrollChild, 14);
        viewIdMap.put(R.id.dateGroup, 15);
        viewIdMap.put(R.id.separator, 16);
        viewIdMap.put(R.id.linearLayout, 17);
        viewIdMap.put(R.id.feelingIcon, 18);
        viewIdMap.put(R.id.slideContainer, 19);
        viewIdMap.put(R.id.imageSlideViewPager, 20);
        viewIdMap.put(R.id.imagePosCard, 21);
        viewIdMap.put(R.id.imagePos, 22);
        viewIdMap.put(R.id.progress_img_circular, 23);
        viewIdMap.put(R.id.tagLayout, 24);
        viewIdMap.put(R.id.createTagLayout, 25);
        viewIdMap.put(R.id.actvAddTag, 26);
        viewIdMap.put(R.id.closeCreateTag, 27);
        viewIdMap.put(R.id.tagList, 28);
        viewIdMap.put(R.id.inputContainer, 29);
        viewIdMap.put(R.id.editor_container, 30);
        viewIdMap.put(R.id.placeHolder, 31);
    }

    public FragmentEntryDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirty-two slots cover indexes 0 through 31, and 31 is the highest index the id map
        // uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, viewIdMap));
    }

    private FragmentEntryDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed twice, for yearText and for titleDate, so both fields name one
        // TextView. categoryText receives slot 22, the imagePos view.
        super(bindingComponent, root
            , (MaterialAutoCompleteTextView) bindings[26]
            , (MaterialButton) bindings[12]
            , (ImageView) bindings[18]
            , (LinearLayout) bindings[25]
            , (ConstraintLayout) bindings[15]
            , (TextView) bindings[2]
            , bindings[8] != null ? EditorToolbarBinding.bind((View) bindings[8]) : null
            , (EditText) bindings[6]
            , (FrameLayout) bindings[30]
            , (ImageView) bindings[1]
            , (ImageView) bindings[27]
            , (TextView) bindings[22]
            , (MaterialCardView) bindings[21]
            , (ViewPager) bindings[20]
            , (LinearLayout) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (CircularProgressIndicator) bindings[23]
            , (RichEditor) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (ScrollView) bindings[13]
            , (View) bindings[16]
            , (FrameLayout) bindings[19]
            , (TabLayout) bindings[5]
            , (HorizontalScrollView) bindings[24]
            , (RecyclerView) bindings[28]
            , (MaterialToolbar) bindings[11]
            , (TextView) bindings[4]);

        // Each captured view's tag is cleared, and the root's tag under R.id.dataBinding lets the
        // binding be found again from that view.
        this.dayText.setTag(null);
        this.titleInput.setTag(null);
        this.favoriteIcon.setTag(null);
        this.monthText.setTag(null);
        this.richEditor.setTag(null);
        this.contentLayout.setTag(null);
        this.imageTabs.setTag(null);
        this.titleDate.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 is set outright, so the first pass writes every view even before a model is
            // set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including bits outside the mask used in
            // executeBindings().
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void setViewModel(EntryDetailsViewModel viewModel) {
        // Sets bit 1, inside the mask 3 that executeBindings checks, then notifies property id 3
        // and requests a rebind. A null model is accepted and leaves the views with null or
        // default values.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor reserved no observable slots, so this method has no change to
        // handle.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a bit that is set after this point for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EntryDetailsViewModel viewModel = this.viewModel;
        String day = null;
        // Mask 3 covers bit 1, set by setViewModel, and bit 2, set by the constructor and
        // invalidateAll.
        long changed = dirtyFlags & 3L;
        String title;
        String year;
        String content;
        String month;
        boolean starred;
        int tabsVisibility;
        if (changed != 0L) {
            Entry entry;
            EntryWithDetails note;
            // A null model or a null entry leaves title and content null. A null note leaves
            // images and the note's entry null, which gives an image count of 0 and starred false.
            if (viewModel != null) {
                entry = viewModel.entry;
                note = viewModel.note;
            } else {
                note = null;
                entry = null;
            }
            if (entry != null) {
                content = entry.content;
                title = entry.title;
            } else {
                title = null;
                content = null;
            }
            List<Image> images;
            Entry noteEntry;
            if (note != null) {
                images = note.images;
                noteEntry = note.entry;
            } else {
                noteEntry = null;
                images = null;
            }
            int imageCount = images != null ? images.size() : 0;
            String date = null;
            if (noteEntry != null) {
                starred = noteEntry.starred;
                date = noteEntry.date;
            } else {
                starred = false;
            }
            // the image tabs are only shown for more than one image
            boolean singleImage = imageCount <= 1;
            // The same date string is reformatted three times, with the patterns dd, yyyy and MMM;
            // when the note's entry is absent, date stays null and is passed as is.
            day = DateUtils.reformatDate(date, "dd");
            year = DateUtils.reformatDate(date, "yyyy");
            month = DateUtils.reformatDate(date, "MMM");
            if (changed != 0L) {
                // With 3 images, singleImage is false, bit 4 is set and the tabs are VISIBLE; with
                // 1 or 0 images, bit 8 is set and the tabs are GONE. Both bits exist only in the
                // local copy, outside mask 3.
                dirtyFlags |= singleImage ? 8L : 4L;
            }
            tabsVisibility = singleImage ? View.GONE : View.VISIBLE;
        } else {
            title = null;
            month = null;
            content = null;
            year = null;
            tabsVisibility = View.VISIBLE;
            starred = false;
        }

        // titleDate, the same view as yearText, receives the year; monthText gets the month and
        // dayText the day.
        if ((dirtyFlags & 3L) != 0L) {
            BindingAdapters.setText(this.dayText, day);
            BindingAdapters.setText(this.titleInput, title);
            androidx.activity.a0_2.x(this.favoriteIcon, starred);
            BindingAdapters.setText(this.monthText, month);
            androidx.activity.a0_2.v(this.richEditor, content);
            this.imageTabs.setVisibility(tabsVisibility);
            BindingAdapters.setText(this.titleDate, year);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with bit 2 alone, as the constructor does, and then schedules
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted, and any other id returns false. The cast throws
        // ClassCastException if variable is not an EntryDetailsViewModel.
        if (com.brasario.diary.BR.viewModel == variableId) {
            setViewModel((EntryDetailsViewModel) variable);
            return true;
        }
        return false;
    }
}
