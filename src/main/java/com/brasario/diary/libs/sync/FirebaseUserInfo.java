package com.brasario.diary.libs.sync;

import m9.p_2;

public final class FirebaseUserInfo {
    public final String uid;

    public FirebaseUserInfo(p_2 firebaseUser) {
        // Only the uid is kept; the other getters run and their results are dropped.
        this.uid = firebaseUser.j0();
        firebaseUser.c0();
        firebaseUser.d0();
        firebaseUser.f0();
        firebaseUser.z();
        firebaseUser.g0();
    }
}
