/*
 * Builds the export screen. onCreate inflates the layout, checks that every required view exists,
 * wraps the views in OptionsBinding, and attaches listeners to the range radio buttons, the two
 * date texts and the two export buttons. The fields fromCalendar, toCalendar, selectedRangeId,
 * exportData and exportLauncher are shared with the date listeners and export coroutines in this
 * package, which read or overwrite them. The view model comes from a ViewModelLazy built with
 * store, factory and extras providers. binding is only set in onCreate, so getBinding must not run
 * before then.
 */
package com.brasario.diary.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import app.ui.clicks.EditorClickListener;
import ui.binding.OptionsBinding;
import app.ui.DialogActionClickListener;
import app.ui.handlers.ButtonClickListener;
import app.ui.handlers.ActionClickListener;
import app.helpers.Analytics;
import app.helpers.DateUtils;
import app.ui.listeners.MultiResultCallback;
import settingsui.BaseExportActivity;
import settingsui.ExportRadioGroupListener;
import settingsui.ExportToggleListener;

import com.google.android.gms.internal.ads.le_2;
import com.google.android.material.button.MaterialButton;
import com.brasario.diary.R;
import com.brasario.diary.viewmodels.ExportViewModel;

import e.i_2;

import java.util.Calendar;
import java.util.List;

import zd.k_2;
import zd.v_2;

public final class ExportActivity extends BaseExportActivity {

    /**
     * Holds the four range radio buttons in the order all, 7 days, 30 days, custom; it is filled
     * in onCreate and stays null before that.
     */
    public List<? extends RadioButton> timeRangeButtons;

    /**
     * No shown code assigns this field. Each export coroutine calls k_2.i and throws when this
     * field is still null at the end of a run.
     */
    public Analytics analytics;

    /**
     * Holds the encoded text of the latest TXT export. TxtExportCoroutine sets it just before it
     * starts the create-document request.
     */
    public byte[] exportData;

    /**
     * Registered in onCreate with a MultiResultCallback. TxtExportCoroutine launches its
     * ACTION_CREATE_DOCUMENT intent through it and throws if it is still null.
     */
    public ActivityResultLauncher<Intent> exportLauncher;

    /**
     * Starts at the construction time. FromDateListener overwrites it, and so do the 7- and 30-day
     * branches of the export coroutines.
     */
    public final Calendar fromCalendar = Calendar.getInstance();

    public OptionsBinding binding;

    public final ViewModelLazy viewModelDelegate;

    public static final int INITIAL_VALUE = 0;

    public static final int COMPANION = INITIAL_VALUE;

    /**
     * One instance serves all four range radio buttons, so it receives every checked-state change
     * among them.
     */
    public final ExportToggleListener dateSelectionListener = new ExportToggleListener(this);

    /**
     * Defaults to the 7-day option's id. The export coroutines switch on this value, and only the
     * exact optionAll id selects the whole-table query.
     */
    public int selectedRangeId = R.id.option7Days;

    public final Calendar toCalendar = Calendar.getInstance();


    public ExportActivity() {
        // The three providers only wrap this activity. ViewModelLazy reads the store, factory and
        // extras through them when getValue first runs, so construction does not create the view
        // model.
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = new ViewModelLazy<>(v_2.a(ExportViewModel.class), new ViewModelStoreProvider(this),
                factoryProvider, new CreationExtrasProvider(this));
    }

    public final ExportViewModel getViewModel() {
        // The first call resolves the ExportViewModel through the lazy delegate. Later calls
        // return that same instance.
        return (ExportViewModel) viewModelDelegate.getValue();
    }

    public final OptionsBinding getBinding() {
        // If onCreate has not yet stored the binding, the method calls k_2.i with the field name
        // and then throws a NullPointerException instead of returning null.
        OptionsBinding current = this.binding;
        if (current == null) {
            k_2.i("binding");
            throw null;
        }
        return current;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent and is not attached. Its root is later set as
        // the content view through the binding.
        View view = getLayoutInflater().inflate(R.layout.activity_export, null, false);
        // Each check first records the id it is about to look up. After a break, this variable
        // therefore names the view that failed.
        int missingId;
        // Every required view is looked up in turn; the first one missing is reported after the block.
        lookup:
        {
            // appbar, chooseFormat, exportPdf, exportTxt and llControls are checked only for
            // presence and are not passed to OptionsBinding.
            missingId = R.id.appbar;
            if (le_2.e(view, R.id.appbar) == null) {
                break lookup;
            }
            missingId = R.id.btnExportPdf;
            MaterialButton btnExportPdf = (MaterialButton) le_2.e(view, R.id.btnExportPdf);
            if (btnExportPdf == null) {
                break lookup;
            }
            missingId = R.id.btnExportTxt;
            MaterialButton btnExportTxt = (MaterialButton) le_2.e(view, R.id.btnExportTxt);
            if (btnExportTxt == null) {
                break lookup;
            }
            missingId = R.id.chooseFormat;
            if (le_2.e(view, R.id.chooseFormat) == null) {
                break lookup;
            }
            missingId = R.id.chooseTimeRange;
            RadioGroup chooseTimeRange = (RadioGroup) le_2.e(view, R.id.chooseTimeRange);
            if (chooseTimeRange == null) {
                break lookup;
            }
            missingId = R.id.customTimeContainer;
            LinearLayout customTimeContainer = (LinearLayout) le_2.e(view, R.id.customTimeContainer);
            if (customTimeContainer == null) {
                break lookup;
            }
            missingId = R.id.customTitle;
            TextView customTitle = (TextView) le_2.e(view, R.id.customTitle);
            if (customTitle == null) {
                break lookup;
            }
            missingId = R.id.dateFrom;
            TextView dateFrom = (TextView) le_2.e(view, R.id.dateFrom);
            if (dateFrom == null) {
                break lookup;
            }
            missingId = R.id.dateTo;
            TextView dateTo = (TextView) le_2.e(view, R.id.dateTo);
            if (dateTo == null) {
                break lookup;
            }
            missingId = R.id.exportPdf;
            if (le_2.e(view, R.id.exportPdf) == null) {
                break lookup;
            }
            missingId = R.id.exportTxt;
            if (le_2.e(view, R.id.exportTxt) == null) {
                break lookup;
            }
            missingId = R.id.llControls;
            if (le_2.e(view, R.id.llControls) == null) {
                break lookup;
            }
            missingId = R.id.option30Days;
            RadioButton option30Days = (RadioButton) le_2.e(view, R.id.option30Days);
            if (option30Days == null) {
                break lookup;
            }
            missingId = R.id.option7Days;
            RadioButton option7Days = (RadioButton) le_2.e(view, R.id.option7Days);
            if (option7Days == null) {
                break lookup;
            }
            missingId = R.id.optionAll;
            RadioButton optionAll = (RadioButton) le_2.e(view, R.id.optionAll);
            if (optionAll == null) {
                break lookup;
            }
            missingId = R.id.optionCustom;
            RadioButton optionCustom = (RadioButton) le_2.e(view, R.id.optionCustom);
            if (optionCustom == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            Toolbar toolbar = (Toolbar) le_2.e(view, R.id.toolbar);
            if (toolbar == null) {
                break lookup;
            }
            // Arguments are positional: root, the PDF and TXT buttons, the range group, the custom
            // container and title, the from and to date texts, the 30-day, 7-day, all and custom
            // options, then the toolbar.
            binding = new OptionsBinding((ConstraintLayout) view, btnExportPdf, btnExportTxt, chooseTimeRange,
                    customTimeContainer, customTitle, dateFrom, dateTo, option30Days, option7Days, optionAll,
                    optionCustom, toolbar);
            // This must follow the binding assignment, because getBinding throws while the field
            // is null.
            setContentView(getBinding().rootView);
            e0(getBinding().toolbar);
            g.a_2 supportActionBar = b0();
            if (supportActionBar != null) {
                supportActionBar.n(true);
            }
            // The binding's optionThree, optionTwo, optionOne and optionFour fields are checked
            // under the labels of the optionAll, option7Days, option30Days and optionCustom views.
            RadioButton radioButton = getBinding().optionThree;
            k_2.d(radioButton, "binding.optionAll");
            RadioButton radioButton2 = getBinding().optionTwo;
            k_2.d(radioButton2, "binding.option7Days");
            RadioButton radioButton3 = getBinding().optionOne;
            k_2.d(radioButton3, "binding.option30Days");
            RadioButton radioButton4 = getBinding().optionFour;
            k_2.d(radioButton4, "binding.optionCustom");
            timeRangeButtons = com.google.android.gms.internal.ads.f_2.m(
                    new RadioButton[]{radioButton, radioButton2, radioButton3, radioButton4});
            // The result is discarded. The call only forces the view model to be created now
            // instead of at the first export.
            getViewModel();

            // Both calendars were created at construction, so the from and to texts first show the
            // same current time.
            String format = DateUtils.formatMillis(fromCalendar.getTimeInMillis());
            getBinding().subtitleView.setText(format);

            String formatMillis = DateUtils.formatMillis(toCalendar.getTimeInMillis());
            getBinding().hintView.setText(formatMillis);
            getBinding().optionThree.setOnCheckedChangeListener(dateSelectionListener);
            getBinding().optionOne.setOnCheckedChangeListener(dateSelectionListener);
            getBinding().optionFour.setOnCheckedChangeListener(dateSelectionListener);
            getBinding().optionTwo.setOnCheckedChangeListener(dateSelectionListener);
            RadioGroup radioGroup = getBinding().optionGroup;
            ExportRadioGroupListener exportToggleListener = new ExportRadioGroupListener(this);
            // Changes of the checked option in the group go to a separate listener, in addition to
            // the per-button dateSelectionListener.
            radioGroup.setOnCheckedChangeListener(exportToggleListener);
            ActionClickListener fromClickListener = new ActionClickListener(3, this);
            // Taps on the from-date text and the to-date text go to two distinct listener objects,
            // each holding this activity.
            getBinding().subtitleView.setOnClickListener(fromClickListener);
            ButtonClickListener toClickListener = new ButtonClickListener(3, this);
            getBinding().hintView.setOnClickListener(toClickListener);
            // exportLauncher is assigned while onCreate runs, before any export button listener is
            // attached below.
            exportLauncher = W(new MultiResultCallback(this, 1), new i_2());
            EditorClickListener secondClickListener = new EditorClickListener(4, this);
            getBinding().secondButton.setOnClickListener(secondClickListener);
            DialogActionClickListener firstClickListener = new DialogActionClickListener(6, this);
            getBinding().firstButton.setOnClickListener(firstClickListener);
            return;
        }
        // getResourceName gives the package:type/entry form, for example
        // "com.brasario.diary:id/toolbar" when the toolbar is absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
