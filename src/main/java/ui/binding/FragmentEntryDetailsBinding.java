/*
 * Abstract data binding for an entry-details layout that keeps its views in public final fields
 * plus one mutable viewModel field. The subclass fills viewModel through setViewModel and reads it
 * on rebinding. The constructor stores each view once, then copies seven of them into second
 * fields with other names, so both names reach one widget object. inflate builds the layout
 * through the base class with no binding component, and the returned object is used through this
 * abstract type.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brasario.diary.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import jp.wasabeef.richeditor.RichEditor;

public abstract class FragmentEntryDetailsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;

    /**
     * The subclass's executeBindings reads the entry, the note and its images from this field. It
     * stays null until setViewModel is called.
     */
    public EntryDetailsViewModel viewModel;

    @NonNull
    public final MaterialAutoCompleteTextView actvAddTag;

    @NonNull
    public final MaterialButton saveButton;

    @NonNull
    public final ImageView feelingIcon;

    @NonNull
    public final LinearLayout createTagLayout;

    @NonNull
    public final ConstraintLayout dateGroup;

    @NonNull
    public final TextView dayText;

    /**
     * This field is not annotated NonNull because the subclass passes null when the editor toolbar
     * slot is absent from the mapped views.
     */
    public final EditorToolbarBinding editActions;

    @NonNull
    public final EditText titleInput;

    @NonNull
    public final FrameLayout editorContainer;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView categoryText;

    @NonNull
    public final MaterialCardView imagePosCard;

    @NonNull
    public final ViewPager imageSlideViewPager;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final TextView monthText;

    @NonNull
    public final TextView yearText;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final View separator;

    @NonNull
    public final FrameLayout slideContainer;

    @NonNull
    public final TabLayout imageTabs;

    @NonNull
    public final HorizontalScrollView tagLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView titleDate;
    /** The same views under the names the editor's listeners read. */
    public final ViewPager imagePager;
    /**
     * Like imagePager, these fields hold no views of their own: imagePosText is categoryText,
     * tabLayout is imageTabs, imageContainer is slideContainer, feelingButton is feelingIcon,
     * tagRecyclerView is tagList and titleEditText is titleInput.
     */
    public final TextView imagePosText;
    public final TabLayout tabLayout;
    public final FrameLayout imageContainer;
    public final ImageView feelingButton;
    public final RecyclerView tagRecyclerView;
    public final EditText titleEditText;

    public FragmentEntryDetailsBinding(Object _bindingComponent, View _root,
            MaterialAutoCompleteTextView actvAddTag, MaterialButton saveButton, ImageView feelingIcon,
            LinearLayout createTagLayout, ConstraintLayout dateGroup, TextView dayText,
            EditorToolbarBinding editActions, EditText titleInput, FrameLayout editorContainer,
            ImageView favoriteIcon, ImageView imageView, TextView categoryText, MaterialCardView imagePosCard,
            ViewPager imageSlideViewPager, LinearLayout inputContainer, TextView monthText, TextView yearText,
            CircularProgressIndicator progressIndicator, RichEditor richEditor, ConstraintLayout contentLayout,
            ScrollView scrollView, View separator, FrameLayout slideContainer, TabLayout imageTabs,
            HorizontalScrollView tagLayout, RecyclerView tagList, MaterialToolbar toolbar, TextView titleDate) {
        // A local field count of 0 means the base class tracks no observables for this binding, so
        // updates arrive only through setViewModel and invalidation.
        super(_bindingComponent, _root, 0);
        this.actvAddTag = actvAddTag;
        this.saveButton = saveButton;
        this.feelingIcon = feelingIcon;
        this.createTagLayout = createTagLayout;
        this.dateGroup = dateGroup;
        this.dayText = dayText;
        this.editActions = editActions;
        this.titleInput = titleInput;
        this.editorContainer = editorContainer;
        this.favoriteIcon = favoriteIcon;
        this.imageView = imageView;
        this.categoryText = categoryText;
        this.imagePosCard = imagePosCard;
        this.imageSlideViewPager = imageSlideViewPager;
        this.inputContainer = inputContainer;
        this.monthText = monthText;
        this.yearText = yearText;
        this.progressIndicator = progressIndicator;
        this.richEditor = richEditor;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.separator = separator;
        this.slideContainer = slideContainer;
        this.imageTabs = imageTabs;
        this.tagLayout = tagLayout;
        this.tagList = tagList;
        this.toolbar = toolbar;
        this.titleDate = titleDate;
        // The aliases are assigned from the same parameters as the primary fields, so both names
        // point at one view; a null parameter leaves both names null.
        this.imagePager = imageSlideViewPager;
        this.imagePosText = categoryText;
        this.tabLayout = imageTabs;
        this.imageContainer = slideContainer;
        this.feelingButton = feelingIcon;
        this.tagRecyclerView = tagList;
        this.titleEditText = titleInput;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views reflect it
     * on the next pass.
     */
    public abstract void setViewModel(EntryDetailsViewModel viewModel);

    /**
     * Inflates layout activity_entry_details through the base class with a null binding component;
     * attachToRoot decides whether the new hierarchy is added to root. The caller gets back the
     * concrete binding typed as this abstract class.
     */
    public static FragmentEntryDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.activity_entry_details, root, attachToRoot, null);
    }
}
