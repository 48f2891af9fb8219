package com.google.android.gms.internal.ads;

import androidx.sqlite.db.SupportSQLiteQuery;

/** androidx.sqlite's SupportSQLiteQuery under the shortened name the DAOs' raw queries take. */
public interface lp0 extends SupportSQLiteQuery {
}
