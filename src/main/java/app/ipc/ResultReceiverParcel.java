/*
 * Carries a result receiver through a Parcel as a strong binder, so whoever unparcels it can send
 * a result code and Bundle back. Unparceling reuses the local IResultReceiver when the binder
 * lives in this process, and wraps it in a Proxy otherwise. Writing installs a LocalStub on first
 * use; calls arriving on that stub land in onReceiveResult, which does nothing here unless
 * overridden.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiverParcel implements Parcelable {

    public IResultReceiver mReceiver;

    public final class LocalStub extends IResultReceiver.Stub {
        // Hands an incoming result to the enclosing receiver.
        final void onReceiveResult(int resultCode, Bundle resultData) {
          ResultReceiverParcel.this.onReceiveResult(resultCode, resultData);
        }
    }

    public ResultReceiverParcel(Parcel in) {
        IBinder binder = in.readStrongBinder();
        IResultReceiver receiver;
        // A null binder leaves mReceiver null, and a later writeToParcel replaces it with a fresh
        // LocalStub.
        if (binder == null) {
            receiver = null;
        } else {
            IInterface local = binder.queryLocalInterface(IResultReceiver.DESCRIPTOR);
            receiver = local != null && local instanceof IResultReceiver ? (IResultReceiver) local : new IResultReceiver.Stub.Proxy(binder);
        }
        this.mReceiver = receiver;
    }

    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(android.os.Parcel out, int flags) {
        // The lock makes the null check and stub creation one step, so concurrent writes share one
        // LocalStub rather than creating two.
        synchronized (this) {
            if (mReceiver == null) {
                mReceiver = new LocalStub();
            }
            out.writeStrongBinder(mReceiver.asBinder());
        }
    }

    public static final Parcelable.Creator<ResultReceiverParcel> CREATOR = new Creator() {
        @Override
        public final ResultReceiverParcel createFromParcel(android.os.Parcel source) {
            return new ResultReceiverParcel(source);
        }

        @Override
        public final ResultReceiverParcel[] newArray(int size) {
            return new ResultReceiverParcel[size];
        }
    };
}
