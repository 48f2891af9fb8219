package com.brasario.diary.libs.sync;

import m9.p_2;

public final class FirebaseUserInfo {
    public final String uid;

    public FirebaseUserInfo(p_2 firebaseUser) {
        // Only the uid is kept.
        this.uid = firebaseUser.j0();
    }
}
