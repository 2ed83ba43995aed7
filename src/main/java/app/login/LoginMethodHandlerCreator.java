/*
 * One Parcelable creator class serves seven types, chosen by the kind given at construction. Kinds
 * 0 to 4 map to five LoginMethodHandler subclasses in case order, 5 maps to LoginClient, and any
 * other value maps to the web view handler. createFromParcel and newArray switch on the same kind,
 * so both must change together. Handlers read themselves from the parcel, while a LoginClient is
 * rebuilt here field by field.
 */
package app.login;

import B5.P_2;

import L9.C_2;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.DeviceAuthMethodHandler;
import com.facebook.login.GetTokenLoginMethodHandler;
import com.facebook.login.InstagramAppLoginMethodHandler;
import com.facebook.login.KatanaProxyLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginMethodHandler;
import com.facebook.login.WebViewLoginMethodHandler;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class LoginMethodHandlerCreator implements Parcelable.Creator {

    /**
     * Chooses the type created; any value outside 0..5 yields the web view handler.
     */
    public final int kind;

    public LoginMethodHandlerCreator(int i) {
        this.kind = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new CustomTabLoginMethodHandler(parcel);
            case 1:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new DeviceAuthMethodHandler(parcel);
            case 2:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new GetTokenLoginMethodHandler(parcel);
            case 3:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new InstagramAppLoginMethodHandler(parcel);
            case 4:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new KatanaProxyLoginMethodHandler(parcel);
            case 5:
                Intrinsics.checkNotNullParameter(parcel, "source");
                LoginClient client = new LoginClient();
                // b holds -1 only until the int that follows the handler array is read into it.
                client.b = -1;
                // Parcel reads are positional, so this order (handler array, int b, request, two
                // maps) must match the order in which the values were written.
                Parcelable[] readParcelableArray = parcel.readParcelableArray(LoginMethodHandler.class.getClassLoader());
                // A missing array is treated as empty, which gives a client with no handlers.
                if (readParcelableArray == null) {
                    readParcelableArray = new Parcelable[0];
                }
                ArrayList arrayList = new ArrayList();
                for (Parcelable parcelable : readParcelableArray) {
                    // Entries that are not LoginMethodHandler are dropped, and the kept ones get
                    // the new client as their b.
                    LoginMethodHandler loginMethodHandler = parcelable instanceof LoginMethodHandler ? (LoginMethodHandler) parcelable : null;
                    if (loginMethodHandler != null) {
                        loginMethodHandler.b = client;
                    }
                    if (loginMethodHandler != null) {
                        arrayList.add(loginMethodHandler);
                    }
                }
                client.a = (LoginMethodHandler[]) arrayList.toArray(new LoginMethodHandler[0]);
                client.b = parcel.readInt();
                client.g = (LoginClient.Request) parcel.readParcelable(LoginClient.Request.class.getClassLoader());
                // Each map is read with P_2.J and passed through C_2.M; a null read leaves the
                // field null.
                HashMap map1 = P_2.J(parcel);
                client.h = map1 != null ? C_2.M(map1) : null;
                HashMap map2 = P_2.J(parcel);
                client.i = map2 != null ? C_2.M(map2) : null;
                return client;
            default:
                Intrinsics.checkNotNullParameter(parcel, "source");
                return new WebViewLoginMethodHandler(parcel);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new CustomTabLoginMethodHandler[i];
            case 1:
                return new DeviceAuthMethodHandler[i];
            case 2:
                return new GetTokenLoginMethodHandler[i];
            case 3:
                return new InstagramAppLoginMethodHandler[i];
            case 4:
                return new KatanaProxyLoginMethodHandler[i];
            case 5:
                return new LoginClient[i];
            default:
                return new WebViewLoginMethodHandler[i];
        }
    }
}
