/*
 * Client-side binder proxy that turns each service call into a synchronous transaction on the
 * remote IBinder. Every method obtains a request and a reply Parcel, writes the interface
 * descriptor, then writes its arguments in the order the other side must read them. It then calls
 * transact with that method's code and flags 0, so the caller blocks until the reply arrives.
 * readException rethrows any failure reported in the reply before the result int is read. remote
 * must be assigned before any call, or transact throws NullPointerException.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;

import browser.CustomTabsCallback;
import browser.CallbackBinder;

import parcels.ParcelUtils;

public final class CustomTabsServiceProxy implements CustomTabsService {
    /**
     * The binder that every transaction goes to; asBinder returns this same object.
     */
    public IBinder remote;

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }

    public final boolean registerCallback(CustomTabsCallback sessionToken) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(sessionToken);
            // The reply's int is turned into a boolean: 0 gives false and any other value gives
            // true.
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            // The reply is recycled before the request, and both are recycled whether the call
            // returned or threw.
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean warmUp() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            // warmUp writes a single long, fixed at 0, after the descriptor.
            obtain.writeLong(0);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean prefetchMultiple(CustomTabsCallback customTabsCallback, Uri uri, Bundle bundle, List otherLikelyBundles) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(customTabsCallback);
            ParcelUtils.writeTypedObject(obtain, uri);
            ParcelUtils.writeTypedObject(obtain, bundle);
            // A null list is written as count -1, so null and an empty list (count 0) are written
            // differently. Otherwise the count is followed by that many typed objects, so two
            // bundles give 2 and then two entries.
            if (otherLikelyBundles == null) {
                obtain.writeInt(-1);
            } else {
                int size = otherLikelyBundles.size();
                obtain.writeInt(size);
                for (int i = 0; i < size; i++) {
                    // Each element is cast to Parcelable, so an element of any other type throws
                    // ClassCastException before the transaction is sent.
                    ParcelUtils.writeTypedObject(obtain, (Parcelable) otherLikelyBundles.get(i));
                }
            }
            this.remote.transact(4, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean launchUrl(CustomTabsCallback sessionToken, Uri uri, Bundle extras) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(sessionToken);
            ParcelUtils.writeTypedObject(obtain, uri);
            ParcelUtils.writeTypedObject(obtain, extras);
            this.remote.transact(11, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final int sendMessage(CustomTabsCallback customTabsCallback, String message, Bundle extras) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(customTabsCallback);
            obtain.writeString(message);
            ParcelUtils.writeTypedObject(obtain, extras);
            this.remote.transact(8, obtain, obtain2, 0);
            obtain2.readException();
            // Unlike the other calls, this one returns the reply int as is rather than turning it
            // into a boolean.
            return obtain2.readInt();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean setExtras(CustomTabsCallback sessionToken, Bundle extras) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(sessionToken);
            ParcelUtils.writeTypedObject(obtain, extras);
            this.remote.transact(6, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean prefetchUrl(CustomTabsCallback callback, Uri uri) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            ParcelUtils.writeTypedObject(obtain, uri);
            this.remote.transact(7, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean notifyNavigation(CustomTabsCallback sessionToken, int kind, Uri uri, Bundle extras) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(sessionToken);
            // kind is written between the callback and uri, so the argument order differs from
            // launchUrl.
            obtain.writeInt(kind);
            ParcelUtils.writeTypedObject(obtain, uri);
            ParcelUtils.writeTypedObject(obtain, extras);
            this.remote.transact(9, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean requestChannel(CustomTabsCallback callback, CallbackBinder binder, Bundle extras) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            // writeStrongBinder takes an IBinder, so binder is written as a raw binder object,
            // while callback goes through writeStrongInterface.
            obtain.writeStrongBinder(binder);
            ParcelUtils.writeTypedObject(obtain, extras);
            this.remote.transact(14, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    public final boolean notifyEngagement(CustomTabsCallback callback, Bundle extras) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeStrongInterface(callback);
            ParcelUtils.writeTypedObject(obtain, extras);
            this.remote.transact(13, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
