/*
 * Runs a token-based sign-in flow through the object held in mDelegate, which each request method
 * casts to y_2 before sending a request to it. handleSignInRequest turns a yc response into one of
 * two outcomes. If the response is not flagged and has no error string, it builds a "Bearer" jc_2
 * token and calls signInWithToken. Otherwise it sends a y9_2 failure to the result callback.
 * verifyToken either reports a parsed token at once or sends a lo0 request for it. With the
 * no-argument constructor mDelegate stays null, so it must be assigned before either request
 * method runs.
 */
package app.auth;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.fragment.app.y_2;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.bg2;
import com.google.android.gms.internal.ads.cg2;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.lo0;
import com.google.android.gms.internal.ads.qi0;
import com.google.android.gms.internal.ads.rs0;
import com.google.android.gms.internal.firebase_auth_api.c1_2;
import com.google.android.gms.internal.firebase_auth_api.ib_2;
import com.google.android.gms.internal.firebase_auth_api.jc_2;
import com.google.android.gms.internal.firebase_auth_api.ob_2;
import com.google.android.gms.internal.firebase_auth_api.va_2;
import com.google.android.gms.internal.firebase_auth_api.y9_2;
import com.google.android.gms.internal.firebase_auth_api.yc;

import l6.o_2;

import m9.g0_2;

import n9.h_2;

import r5.k1_2;

public final class AuthRequestHandler implements gs0 {
    public Object mDelegate;

    /**
     * Implements gs0 by casting the argument to cg2 and calling r(); any other argument type
     * throws ClassCastException.
     */
    @Override // gs0
    public final void d(Object obj) {
        ((cg2) obj).r();
    }

    /**
     * Static adapter that forwards to signInWithToken with a null primaryValue and a null
     * credential, keeping only token, flag and secondaryValue from the caller.
     */
    public static void completeSignIn(k1_2 resultCallback, AuthRequestHandler handler, ob_2 tokenListener, jc_2 token, Boolean flag, String secondaryValue) {
        handler.signInWithToken(token, null, secondaryValue, flag, null, resultCallback, tokenListener);
    }

    public void verifyToken(String serializedToken, ob_2 tokenListener) {
        o_2.e(serializedToken);
        jc_2 token = jc_2.d0(serializedToken);
        // When f0() is true the listener gets the token directly and nothing is sent to mDelegate;
        // otherwise the reply reaches the listener through the qi0 wrapper.
        if (token.f0()) {
            tokenListener.f(token);
            return;
        }
        lo0 request = new lo0(token.y);
        ((y_2) this.mDelegate).V(request, new qi0(15, tokenListener, 0));
    }

    public static void handleSignInRequest(AuthRequestHandler handler, yc response, k1_2 resultCallback, ob_2 tokenListener) {
        // The success path needs both conditions: y is false, and J is empty or null
        // (TextUtils.isEmpty treats null as empty). The token takes A and z from the response, B
        // boxed as a Long, and the literal type "Bearer".
        if (!response.y && TextUtils.isEmpty(response.J)) {
            handler.signInWithToken(new jc_2(response.A, response.z, Long.valueOf(response.B), "Bearer"), response.E, response.D, response.F, response.a(), resultCallback, tokenListener);
            return;
        }
        g0_2 credential = response.a();
        String detail = response.C;
        String extraInfo = response.L;
        String error = response.J;
        // A set y flag always yields status code 17012, even if J also holds an error string; only
        // an unflagged response has J converted by h_2.a.
        Status status = response.y ? new Status(17012, null) : h_2.a(error);
        y9_2 failure = new y9_2(status, credential, detail, extraInfo);
        // The failure goes out through resultCallback.z, and a RemoteException is logged through
        // resultCallback.A instead of propagating, so this method returns normally either way.
        try {
            // e() declares no checked exception, yet the remote call can raise RemoteException
            if (false) {
                throw (RemoteException) null;
            }
            ((va_2) resultCallback.z).e(failure);
        } catch (RemoteException e) {
            ((o6.a_2) resultCallback.A).b("RemoteException when sending failure result with credential", e);
        }
    }

    /**
     * Both listeners go through o_2.h before any work. The request sent to W is built from token.z
     * alone, while the remaining arguments, including the credential and both strings, ride along
     * in the rs0 reply object.
     */
    public void signInWithToken(jc_2 token, String primaryValue, String secondaryValue, Boolean flag, g0_2 credential, k1_2 resultCallback, ob_2 tokenListener) {
        o_2.h(tokenListener);
        o_2.h(resultCallback);
        c1_2 request = new c1_2(token.z);
        ((y_2) this.mDelegate).W(request, new rs0(resultCallback, tokenListener, token, credential, flag, secondaryValue, primaryValue));
    }

    public AuthRequestHandler() {
    }

    public AuthRequestHandler(bg2 source, Object delegate, long timestamp) {
        this.mDelegate = delegate;
    }

    public AuthRequestHandler(ib_2 delegate) {
        this.mDelegate = delegate;
    }
}
