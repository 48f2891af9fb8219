/*
 * Shows a month-and-year picker that runs from the epoch year to about fifty years ahead and opens
 * at the currentMillis argument or at now. onCreateView works out the year and month limits into
 * fields, sets up both wheels, positions them and then wires the buttons. updateMonthRange uses
 * those fields to clip the month wheel when the first or last year is chosen.
 */
package com.brasario.diary.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.NumberPicker
import app.ui.DialogActionClickListener
import app.ui.EntryActionClickListener
import com.brasario.diary.R
import com.brasario.diary.ui.base.BaseDialogFragment
import app.ui.dialogs.MonthNameFormatter
import app.ui.dialogs.MonthPickerChangeListener
import java.lang.reflect.Method
import java.util.Calendar

class MonthPickerDialog : BaseDialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    lateinit var monthPicker: NumberPicker
    lateinit var yearPicker: NumberPicker
    /**
     * Holds 0 and the limits below hold DEFAULT_VALUE until onCreateView fills them;
     * updateMonthRange reads the limits.
     */
    var currentMillis: Long = DEFAULT_VALUE.toLong()
    var maxYear = DEFAULT_VALUE
    var minYear = DEFAULT_VALUE
    var minMonth = DEFAULT_VALUE
    var maxMonth = DEFAULT_VALUE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_month_picker, container, false)

        // Bundle.getLong returns 0 for a missing key, so the current time is used only when there
        // are no arguments at all. Arguments without the key start at the epoch.
        currentMillis = arguments?.getLong("currentMillis")
            ?: Calendar.getInstance().timeInMillis

        val minCalendar = Calendar.getInstance()
        // Time 0 is read in the default time zone, so west of UTC the lower limit is December
        // 1969.
        minCalendar.timeInMillis = DEFAULT_VALUE.toLong()
        minYear = minCalendar.get(Calendar.YEAR)
        minMonth = minCalendar.get(Calendar.MONTH)

        val maxCalendar = Calendar.getInstance()
        // 86,400,000 ms × 365 × 50 = 1,576,800,000,000 ms, which is fifty 365-day years. Leap days
        // are not added, so the limit falls about twelve days before the same date fifty years on.
        maxCalendar.timeInMillis = maxCalendar.timeInMillis + 86_400_000L * 365 * 50
        maxYear = maxCalendar.get(Calendar.YEAR)
        maxMonth = maxCalendar.get(Calendar.MONTH)

        val startPointCalendar = Calendar.getInstance()

        monthPicker = view.requireViewById(R.id.month_picker)
        yearPicker = view.requireViewById(R.id.year_picker)

        // year from 1970 to current + 50
        yearPicker.minValue = minYear
        yearPicker.maxValue = maxYear
        yearPicker.setOnValueChangedListener(MonthPickerChangeListener(this))

        monthPicker.minValue = Calendar.JANUARY
        monthPicker.maxValue = Calendar.DECEMBER
        monthPicker.wrapSelectorWheel = true
        monthPicker.setFormatter(MonthNameFormatter(startPointCalendar))

        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentMillis

        yearPicker.value = currentCalendar.get(Calendar.YEAR)

        // This runs after the year is set and before the month is set, so the month wheel already
        // has that year's bounds. oldYear 0 matches neither limit, so nothing is reset first.
        updateMonthRange(oldYear = DEFAULT_VALUE, newYear = currentCalendar.get(Calendar.YEAR))

        monthPicker.value = currentCalendar.get(Calendar.MONTH)

        /*
         *  Invoking changeValueByOne method of NumberPicker class
         */
        try {
            // Calls NumberPicker's non-public changeValueByOne with true through reflection, which
            // steps the month wheel in the increasing direction. Any failure is ignored and the
            // dialog still opens.
            val method: Method = NumberPicker::class.java.getDeclaredMethod(
                "changeValueByOne",
                Boolean::class.javaPrimitiveType
            )
            method.isAccessible = true
            method.invoke(monthPicker, true)
        } catch (_: Exception) {
        }

        view.requireViewById<Button>(R.id.okBtn).setOnClickListener(DialogActionClickListener(2, this))
        view.requireViewById<Button>(R.id.cancelBtn).setOnClickListener(EntryActionClickListener(2, this))
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Narrows the month range when the first or last selectable year is chosen and restores
     * the full range when one of these years is left.
     */
    fun updateMonthRange(oldYear: Int, newYear: Int) {
        // The reset comes before the narrowing so it cannot undo it; moving from maxYear to
        // maxYear − 1 restores January to December and narrows nothing.
        if (oldYear == minYear || oldYear == maxYear) {
            monthPicker.minValue = Calendar.JANUARY
            monthPicker.maxValue = Calendar.DECEMBER
        }

        if (newYear == minYear) {
            monthPicker.minValue = minMonth
        }

        if (newYear == maxYear) {
            monthPicker.maxValue = maxMonth
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
