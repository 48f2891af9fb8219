package alerts;

import android.content.Context;
import android.view.View;

/**
 * Stands for appcompat's package-private AlertController: its AlertParams holds the title and view
 * that the dialogs set and that AlertDialogBuilder applies when it creates the dialog.
 */
public final class AlertController {

    public static final class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public View mView;

        AlertParams(Context context) {
            mContext = context;
        }
    }
}
