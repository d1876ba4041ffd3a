/*
 * Carries lists of invalidated table names across processes over Binder. Stub is the receiving
 * side: it checks the interface token and hands the string array from transaction code 1 to
 * onTablesInvalidated. Proxy is the sending side: it writes the token and the array into a parcel
 * and sends code 1 one-way. asInterface returns the local object when the binder is in this
 * process and a Proxy otherwise, so callers use one interface either way.
 */
package room;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import kotlin.jvm.internal.Intrinsics;

public interface MultiInstanceInvalidationCallback extends IInterface {

    abstract class Stub extends Binder implements MultiInstanceInvalidationCallback {
        public Stub() {
            // Registers this object under the descriptor so that queryLocalInterface finds it,
            // which asInterface relies on.
            super.attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        public static MultiInstanceInvalidationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            // A remote binder, or one whose local interface is of another type, is wrapped in a
            // Proxy.
            if (iInterface == null || !(iInterface instanceof MultiInstanceInvalidationCallback)) {
                return new Proxy(binder);
            }
            return (MultiInstanceInvalidationCallback) iInterface;
        }

        @Override
        public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String[] tables;
            // Calls in this range must start with the interface token; enforceInterface throws
            // SecurityException on a mismatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
            }
            // For this code the stub answers with its descriptor string in reply.
            if (code == 1598968902) {
                reply.writeString("androidx.room.IMultiInstanceInvalidationCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                tables = data.createStringArray();
                Intrinsics.checkNotNullParameter(tables, "tables");
                // The implementation handles the tables (room's MultiInstanceInvalidationClient
                // moves the work to its executor, so the binder thread returns without waiting).
                onTablesInvalidated(tables);
                return true;
            }
        }

        @Override
        public final IBinder asBinder() {
            return this;
        }

        public static final class Proxy implements MultiInstanceInvalidationCallback {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final void onTablesInvalidated(String[] tables) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    obtain.writeStringArray(tables);
                    // Flag 1 makes the call one-way: no reply parcel is given, and transact
                    // returns without waiting for the other process.
                    remote.transact(1, obtain, null, 1);
                } finally {
                    // The pooled parcel goes back even when transact throws RemoteException.
                    obtain.recycle();
                }
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }
        }
    }

    void onTablesInvalidated(String[] tables) throws RemoteException;
}
