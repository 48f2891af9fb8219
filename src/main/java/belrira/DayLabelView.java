/*
 * A centered text view that shows a day-of-month number, formatted once in the constructor. The
 * field initializer has already run by then, so the number is formatted with
 * NumberFormatter.DEFAULT, and later changes to formatter don't refresh the text.
 */
package belrira;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import formatting.NumberFormatter;

public final class DayLabelView extends AppCompatTextView {
	public int dayNumber;

	public NumberFormatter formatter = NumberFormatter.DEFAULT;

	public DayLabelView(Context context, int dayOfMonth) {
		super(context, null);
		setGravity(Gravity.CENTER);
		setTextAlignment(TEXT_ALIGNMENT_CENTER);
		dayNumber = dayOfMonth;
		CharSequence format = formatter.format(dayOfMonth);
		setText(format);
	}
}
