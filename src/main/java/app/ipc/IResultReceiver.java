/*
 * Defines the binder interface for passing an int result code and an optional Bundle between
 * processes, with a Stub for the receiving side and a Proxy wrapping a remote IBinder. The
 * descriptor is built at class load by replacing each '$' with '.'. The Stub attaches itself under
 * that descriptor so queryLocalInterface can return it within the same process.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {
  static String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

  abstract class Stub extends Binder implements IResultReceiver {
    public static final int DEFAULT_VERSION = 0;

    public static final class Proxy implements IResultReceiver {
      public final IBinder mRemote;

      public Proxy(IBinder remote) {
        mRemote = remote;
      }

      @Override
      public final IBinder asBinder() {
        return mRemote;
      }
    }

    public Stub() {
      attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
      return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      String descriptor = IResultReceiver.DESCRIPTOR;
      // Only user call codes in the FIRST..LAST range have their interface token checked; system
      // codes such as INTERFACE_TRANSACTION skip the check.
      if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
        data.enforceInterface(descriptor);
      }
      if (code == android.os.IBinder.INTERFACE_TRANSACTION) {
        reply.writeString(descriptor);
        return true;
      } else if (code == IBinder.FIRST_CALL_TRANSACTION) {
        int resultCode;
        resultCode = data.readInt();
        Bundle resultData;
        // A leading int says whether a Bundle follows: 0 gives null, and any other value reads a
        // Bundle from the rest of the parcel.
        if (0 != data.readInt()) {
          resultData = (Bundle) Bundle.CREATOR.createFromParcel(data);
        } else {
          resultData = null;
        }
        ((ResultReceiverParcel.LocalStub) this).onReceiveResult(resultCode, resultData);
        return true;
      }
      // Codes other than the two handled above fall through to Binder's default handling.
      return super.onTransact(code, data, reply, flags);
    }
  }

}
