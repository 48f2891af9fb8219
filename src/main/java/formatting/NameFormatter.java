package formatting;

import com.google.android.gms.internal.firebase_auth_api.c1_2;

import entries.Entry;

public interface NameFormatter {
    /**
     * Implicitly public static final, so one instance serves every implementation.
     */
    c1_2 defaultLabel = new c1_2(6);

    CharSequence describe(Entry entry);
}
