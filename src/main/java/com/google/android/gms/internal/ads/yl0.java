package com.google.android.gms.internal.ads;

import com.brasario.diary.libs.sync.FirebaseUserInfo;

/**
 * The sync paths of one user (a project class merged by R8 under this name): A = the observers' records
 * ({label, version, updateQueue}), B = the set of observer ids.
 */
public final class yl0 {
    public final Object A;
    public final Object B;

    public yl0(FirebaseUserInfo user) {
        A = "users/" + user.uid + "/observers";
        B = "users/" + user.uid + "/observerIds";
    }
}
