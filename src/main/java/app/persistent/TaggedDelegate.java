/*
 * Bundles unrelated callbacks behind one object: stream readers, a stream-to-file copy,
 * RecyclerView fling and child edge measurements, drawing helpers, consent value lookups, ad and
 * plugin callbacks, and descriptor visitors. Every method casts the shared target to the one type
 * it needs, so a method only works on an instance whose target has that type. The constructors
 * choose the target and the kind. Among the methods, only e0 and onMethodCall read kind, and none
 * of them reassigns target.
 */
package app.persistent;

import B4.s_2;

import L9.C_2;

import N4.t_2;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.criteo.publisher.CriteoInterstitialActivity;
import com.google.android.gms.internal.ads.Hw;
import com.google.android.gms.internal.ads.UE;
import com.google.android.gms.internal.auth.I0_2;

import d5.p_2;

import db.n_2;

import app.util.F_2;

import hc.v_2;

import ja.G_2;
import ja.I_2;
import ja.K_2;
import ja.M_2;
import ja.O_2;
import ja.b0_2;
import ja.e0_2;
import ja.h0_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;

import k.A_2;

import k2.D_2;
import k2.E_2;
import k2.Y_2;

import pa.m_2;

import q.x_2;

import qb.o_2;

import r.l;

import s4.q_2;

import sa.H_2;
import sa.J_2;
import sa.Q_2;
import sa.u_2;
import sa.w_2;
import sa.y_2;
import sa.z_2;

import tv.teads.sdk.core.components.AssetComponent;
import tv.teads.sdk.core.components.ImageComponent;
import tv.teads.sdk.utils.logger.TeadsLog;

/**
 * Shared callback implementation; {@code kind} selects the behaviour of the members that serve more than one use.
 */
public class TaggedDelegate implements b5.a_2, t_2, com.dexterous.flutterlocalnotifications.h_2, n_2, m_2, x_2, G1.i_2, Y_2,
        nb.a_2, l, q_2, m4.b_2, v4.i_2, x9.m_2 {
    /**
     * Selects behaviour only in e0 and onMethodCall; the other methods ignore it and rely on the
     * target's type.
     */
    public final int kind;
    /**
     * Object each method casts to the type it needs; calling a method on an instance holding a
     * different type throws ClassCastException.
     */
    public Object target;

    public TaggedDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * True for the ASCII digits '0' to '9' (58 is one past '9'), '#' (35) and '*' (42); all other
     * code points give false.
     */
    public static boolean isDialChar(int codePoint) {
        if (('0' <= codePoint && codePoint < 58) || codePoint == 35 || codePoint == 42) {
            return true;
        }
        return false;
    }

    @Override
    public boolean A(q.l menu) {
        // Reports menu opening with id 108 to the window callback reached through the target's l;
        // returns true even when no callback is set.
        Window.Callback callback = ((A_2) target).l.getCallback();
        if (callback == null) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    @Override
    public boolean B(float velocity) {
        int verticalVelocity;
        int horizontalVelocity;
        RecyclerView recyclerView = (RecyclerView) target;
        boolean scrollsVertically = recyclerView.m.e();
        if (scrollsVertically) {
            verticalVelocity = (int) velocity;
        } else {
            verticalVelocity = (int) 0.0f;
        }
        if (scrollsVertically) {
            horizontalVelocity = (int) 0.0f;
        } else if (recyclerView.m.d()) {
            horizontalVelocity = (int) velocity;
        } else {
            horizontalVelocity = (int) 0.0f;
        }
        if (verticalVelocity == 0 && horizontalVelocity == 0) {
            return false;
        }
        recyclerView.m0();
        return recyclerView.I(horizontalVelocity, verticalVelocity, 0, Integer.MAX_VALUE);
    }

    @Override
    public int C(int length, byte[] buffer) throws IOException {
        // Fills buffer from its start until length bytes arrive or the stream ends, returning the
        // count read. Asking for 10 from a stream holding 4 returns 4. The exception comes only
        // when the stream ends before any byte is read, and a length of 0 skips the loop and
        // returns 0.
        InputStream inputStream = (InputStream) target;
        int total = 0;
        int read = 0;
        while (total < length) {
            read = inputStream.read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total == 0 && read == -1) {
            throw new v4.h_2();
        }
        return total;
    }

    @Override
    public boolean D(Object data, File file, m4.h_2 options) {
        int read;
        InputStream inputStream = (InputStream) data;
        Hw arrayPool = (Hw) target;
        // Copies the whole stream into file through a 65536-byte buffer taken from the target's f
        // and handed back through j on every exit. Returns true after a full copy. An IOException
        // gives false and is logged only when debug logging is on for the tag. Any other throwable
        // closes the file, returns the buffer and propagates.
        byte[] buffer = (byte[]) arrayPool.f(65536, byte[].class);
        OutputStream outputStream = null;
        try {
            try {
                outputStream = new FileOutputStream(file);
                while (true) {
                    read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.close();
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused) {
                    }
                }
                arrayPool.j(buffer);
                return true;
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException unused) {
                    }
                }
                arrayPool.j(buffer);
                return false;
            }
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            arrayPool.j(buffer);
            throw th;
        }
    }

    @Override
    public View E(int index) {
        return ((D_2) target).u(index);
    }

    @Override
    public void F(boolean value) {
        Boolean valueOf = Boolean.valueOf(value);
        ((x9.n_2) target).success(valueOf);
    }

    @Override
    public int G(View view) {
        E_2 layoutParams = (E_2) view.getLayoutParams();
        ((D_2) target).getClass();
        // Right edge with decorations: right 100, b.right 4 and rightMargin 8 give 112.
        return view.getRight() + ((E_2) view.getLayoutParams()).b.right + ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
    }

    @Override
    public String H() {
        C9.i_2 consentStorage = (C9.i_2) target;
        int gdprApplies;
        try {
            gdprApplies = consentStorage.a.getInt("IABTCF_gdprApplies", -1);
        } catch (ClassCastException e) {
            p_2.G(new IllegalStateException("Expect an int type when reading IABTCF_gdprApplies", e));
            gdprApplies = -1;
        }
        // A stored 1 becomes "1"; absent or unreadable values give the empty string.
        if (gdprApplies != -1) {
            return String.valueOf(gdprApplies);
        }
        return "";
    }

    @Override
    public float I() {
        float velocity;
        RecyclerView recyclerView = (RecyclerView) target;
        // Returns W negated when the target's m.e() holds, otherwise V negated when m.d() holds,
        // else 0; a W of 300 yields -300.
        boolean scrollsVertically = recyclerView.m.e();
        if (scrollsVertically) {
            velocity = recyclerView.W;
        } else {
            if (!recyclerView.m.d()) {
                return 0.0f;
            }
            velocity = recyclerView.V;
        }
        return -velocity;
    }

    @Override
    public void J() {
        ((RecyclerView) target).m0();
    }

    public void applyFlag(int flag, boolean enabled) {
        Sc.d_2 flags = (Sc.d_2) target;
        // Only enabling passes the flag to the target's a; with enabled false the call does
        // nothing beyond the getClass null check.
        if (enabled) {
            flags.a(flag);
        } else {
            flags.getClass();
        }
    }

    public void applyPivotOffset(float left, float top, float right, float bottom) {
        I0_2 drawContext = (I0_2) target;
        q0.q_2 canvas = drawContext.y();
        // The size from A() is reduced by left plus right in its first component and by top plus
        // bottom in its second: 100 and 80 with insets 10, 5, 20 and 15 give 70 and 60.
        long size = F_2.a(p0.e_2.d(drawContext.A()) - (right + left), p0.e_2.b(drawContext.A()) - (bottom + top));
        // Negative results throw before J or l run, so nothing changes on failure.
        if (!(p0.e_2.d(size) >= 0.0f) || !(p0.e_2.b(size) >= 0.0f)) {
            throw new IllegalArgumentException("Width and height must be greater than or equal to zero");
        }
        drawContext.J(size);
        canvas.l(left, top);
    }

    public void onAudioSinkError(Exception error) {
        Sc.a_2.j("MediaCodecAudioRenderer", "Audio sink error", error);
        Tc.t_2 eventDispatcher = ((v_2) target).W0;
        Handler handler = eventDispatcher.b;
        // Without a handler the error is only logged; otherwise the dispatch is posted to run
        // later on that handler.
        if (handler != null) {
            handler.post(new hc.i_2(eventDispatcher, error, 1));
        }
    }

    public void onImageLoadFailed(ed.g_2 request, Throwable th) {
        TeadsLog.e("TeadsImageComponent", "Could not load this image", th);
        md.f_2 component = (md.f_2) target;
        component.getClass();
        md.e_2 companion = ImageComponent.Companion;
        AssetComponent assetComponent = component.a;
        int assetId = assetComponent.getAsset$sdk_prodRelease().a();
        companion.getClass();
        qd.h_2 runtimeError = null;
        // A null message is handled first, so the later Z9.k_2.c checks only see non-null
        // messages. Code 2 is used only for a dd.b_2 whose message o_2.d0 matches against "Not
        // Found" with its true flag; every other case gives code 1.
        if (th.getMessage() == null) {
            runtimeError = new qd.h_2(1, Integer.valueOf(assetId), "noMessageFound");
        } else if (th instanceof dd.b_2) {
            String message = th.getMessage();
            Z9.k_2.c(message);
            if (o_2.d0(message, "Not Found", true)) {
                String message2 = th.getMessage();
                Z9.k_2.c(message2);
                runtimeError = new qd.h_2(2, Integer.valueOf(assetId), message2);
            } else {
                String message3 = th.getMessage();
                Z9.k_2.c(message3);
                runtimeError = new qd.h_2(1, Integer.valueOf(assetId), message3);
            }
        } else {
            String message4 = th.getMessage();
            Z9.k_2.c(message4);
            runtimeError = new qd.h_2(1, Integer.valueOf(assetId), message4);
        }
        assetComponent.onRuntimeError(runtimeError);
    }

    public void deliverResponse(i4.c_2 request, s_2 response, UE runnable) {
        // request.i is set under request.d's monitor before the completion task reaches the
        // target's execute, so code locking the same monitor sees it set first.
        synchronized (request.d) {
            request.i = true;
        }
        request.a("post-response");
        ((C1.d_2) target).execute(new C8.h_2(12, request, response, runnable, false));
    }

    public void scaleAroundPoint(float scaleX, float scaleY, long pivot) {
        q0.q_2 canvas = ((I0_2) target).y();
        // Calls l with the pivot, b with the scales, then l with the negated pivot, so the two
        // offsets cancel around the scale.
        canvas.l(p0.b_2.d(pivot), p0.b_2.e(pivot));
        canvas.b(scaleX, scaleY);
        canvas.l(-p0.b_2.d(pivot), -p0.b_2.e(pivot));
    }

    public void translate(float dx, float dy) {
        ((I0_2) target).y().l(dx, dy);
    }

    @Override
    public Object a(sa.i_2 descriptor, Object data) {
        return h(descriptor, data);
    }

    @Override
    public void b(q.l menu, boolean allMenusAreClosing) {
        ((A_2) target).s(menu);
    }

    @Override
    public Iterable c(Object obj) {
        pa.h_2 classifier;
        // Keeps only supertypes whose classifier is a pa.e_2, in supertype order. Each one is
        // replaced by the target's f result, or kept as is when f returns null. Supertypes with no
        // classifier or another classifier type are dropped.
        Collection collection = ((pa.e_2) obj).z().n();
        Z9.k_2.e(collection, "getSupertypes(...)");
        Iterable iterable = (Iterable) collection;
        ArrayList arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            eb.v_2 supertype = (eb.v_2) it.next();
            pa.h_2 declared = supertype.G0().m();
            pa.e_2 result = null;
            if (declared != null) {
                classifier = declared.a();
            } else {
                classifier = null;
            }
            pa.e_2 classDescriptor = null;
            if (classifier instanceof pa.e_2) {
                classDescriptor = (pa.e_2) classifier;
            }
            if (classDescriptor != null) {
                result = ((oa.n_2) target).f(classDescriptor);
                if (result == null) {
                    result = classDescriptor;
                }
            }
            if (result != null) {
                arrayList.add(result);
            }
        }
        return arrayList;
    }

    @Override
    public Object d(u_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object e(y_2 descriptor, Object data) {
        return null;
    }

    @Override
    public s4.p_2 e0(s4.v_2 factory) {
        // Kind 24 uses the s4.x_2 target made by the kind-only constructor; every other kind
        // expects a Resources target and asks the factory for a Uri to AssetFileDescriptor loader.
        switch (this.kind) {
            case 24:
                return new s4.c_2((s4.x_2) target, 1);
            default:
                s4.p_2 loader = factory.c(Uri.class, AssetFileDescriptor.class);
                return new s4.b_2((Resources) target, loader);
        }
    }

    @Override
    public void f() {
        // Does nothing once the activity behind the weak reference is gone; otherwise sends code
        // 100 with Action 202 through its c and finishes it.
        CriteoInterstitialActivity criteoInterstitialActivity = (CriteoInterstitialActivity) ((WeakReference) target).get();
        if (criteoInterstitialActivity != null) {
            int ignored = CriteoInterstitialActivity.f;
            Bundle bundle = new Bundle();
            bundle.putInt("Action", 202);
            criteoInterstitialActivity.c.send(100, bundle);
            criteoInterstitialActivity.finish();
        }
    }

    @Override
    public Object g(sa.f_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Integer getVersion() {
        return 2;
    }

    /**
     * Visitor methods a, p and x all funnel here, so each yields an I_2 over the G_2 container;
     * the remaining visitor methods return null.
     */
    @Override
    public Object h(pa.u_2 descriptor, Object data) {
        return new I_2((G_2) target, descriptor);
    }

    @Override
    public int i(View view) {
        E_2 layoutParams = (E_2) view.getLayoutParams();
        ((D_2) target).getClass();
        // Left edge with decorations: left 50, b.left 4 and leftMargin 8 give 38.
        return view.getLeft() - ((E_2) view.getLayoutParams()).b.left - ((ViewGroup.MarginLayoutParams) layoutParams).leftMargin;
    }

    @Override
    public void j() {
    }

    @Override
    public int k() throws IOException {
        // Java evaluates the left w() first, so the first byte is the high one: 0x12 then 0x34
        // give 0x1234 (4660). End of stream in either read throws.
        return w() << 8 | w();
    }

    @Override
    public Object l(H_2 descriptor, Object data) {
        int accessorCount;
        Z9.k_2.f(descriptor, "descriptor");
        // accessorCount counts the non-null values among t and u, giving 0 to 2; together with f
        // it picks one of six classes, e.g. t set, u null and f false give e0_2.
        if (descriptor.t == null) {
            accessorCount = 0;
        } else {
            accessorCount = 1;
        }
        if (descriptor.u != null) {
            accessorCount++;
        }
        G_2 container = (G_2) target;
        if (!descriptor.f) {
            if (accessorCount == 0) {
                return new b0_2(container, descriptor);
            }
            if (accessorCount == 1) {
                return new e0_2(container, descriptor);
            }
            if (accessorCount == 2) {
                return new h0_2(container, descriptor);
            }
        } else {
            if (accessorCount == 0) {
                return new K_2(container, descriptor);
            }
            if (accessorCount == 1) {
                return new M_2(container, descriptor);
            }
            if (accessorCount == 2) {
                return new O_2(container, descriptor);
            }
        }
        throw new K9.j_2("Unsupported property: " + descriptor, 2);
    }

    @Override
    public void lock() {
        ((ReentrantLock) target).lock();
    }

    @Override
    public int m() {
        return ((D_2) target).B();
    }

    @Override
    public void n() {
        CriteoInterstitialActivity criteoInterstitialActivity = (CriteoInterstitialActivity) ((WeakReference) target).get();
        if (criteoInterstitialActivity != null) {
            int ignored = CriteoInterstitialActivity.f;
            criteoInterstitialActivity.a(true);
        }
    }

    @Override
    public int o() {
        D_2 layoutManager = (D_2) target;
        return layoutManager.n - layoutManager.C();
    }

    @Override
    public void onMethodCall(x9.l call, x9.n_2 result) {
        switch (this.kind) {
            case 28:
                ((t6.g_2) target).getClass();
                return;
            default:
                com.dexterous.flutterlocalnotifications.b_2 channel = (com.dexterous.flutterlocalnotifications.b_2) target;
                // With no b handler the call returns without any reply through result.
                if (((w9.l) channel.b) != null) {
                    String method = call.a;
                    try {
                        // Only activateSystemCursor is handled; the hashCode test is a pre-check
                        // before equals, and any other method returns without a reply.
                        if (method.hashCode() == -1307105544 && method.equals("activateSystemCursor")) {
                            // The "kind" argument goes to b's a; a failure there answers "error"
                            // with the message and skips the TRUE success reply.
                            String cursorKind = (String) ((HashMap) call.b).get("kind");
                            try {
                                ((w9.l) channel.b).a(cursorKind);
                            } catch (Exception error) {
                                ((Y8.a_2) result).error("error", "Error when setting cursors: " + error.getMessage(), null);
                                return;
                            }
                            ((Y8.a_2) result).success(Boolean.TRUE);
                        }
                        return;
                    } catch (Exception unhandled) {
                        ((Y8.a_2) result).error("error", "Unhandled error: " + unhandled.getMessage(), null);
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    @Override
    public Object p(J_2 descriptor, Object data) {
        return h(descriptor, data);
    }

    @Override
    public Object q(sa.B_2 descriptor, Object data) {
        return null;
    }

    @Override
    public Object r(Object data, z_2 descriptor) {
        return null;
    }

    @Override
    public Object s(Q_2 descriptor, Object data) {
        return null;
    }

    @Override
    public long skip(long count) throws IOException {
        // Negative counts skip nothing. When InputStream.skip makes no progress, one read tells
        // the end of the stream apart from a stall, and a byte that arrives is counted. For
        // example, count 10 where skip moves 6 and then 0, followed by a successful read, leaves 3
        // to go. The result is the number actually skipped, which is below count only at end of
        // stream.
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        while (remaining > 0) {
            InputStream inputStream = (InputStream) target;
            long skip = inputStream.skip(remaining);
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break;
                }
                remaining--;
            } else {
                remaining -= skip;
            }
        }
        return count - remaining;
    }

    @Override
    public void t() {
        ((x9.n_2) target).error("permissionRequestInProgress", "Another permission request is already in progress", null);
    }

    @Override
    public String u() {
        return ((C9.i_2) target).d("IABTCF_TCString", "");
    }

    @Override
    public void unlock() {
        ((ReentrantLock) target).unlock();
    }

    @Override
    public Object v(sa.h_2 descriptor, Object data) {
        return null;
    }

    @Override
    public short w() throws IOException {
        InputStream inputStream = (InputStream) target;
        // Returns one byte as 0 to 255 in a short; end of stream throws v4.h_2 instead of giving
        // -1.
        int read = inputStream.read();
        if (read != -1) {
            return (short) read;
        }
        throw new v4.h_2();
    }

    @Override
    public Object x(sa.I_2 descriptor, Object data) {
        return h(descriptor, data);
    }

    @Override
    public Object y(w_2 descriptor, Object data) {
        return null;
    }

    public TaggedDelegate(G_2 container) {
        // Kind 12 with a G_2 container, the target that h and l cast.
        this.kind = 12;
        Z9.k_2.f(container, "container");
        this.target = container;
    }

    public TaggedDelegate(Handler handler) {
        // Kind 8 wraps handler in C1.d_2, the target whose execute deliverResponse calls.
        this.kind = 8;
        this.target = new C1.d_2(handler, 2);
    }

    public TaggedDelegate(ed.l source) {
        this.kind = 6;
        this.target = C_2.M(source.a);
    }

    public TaggedDelegate(int kind) {
        this.kind = kind;
        // Kind 10 opens a private SharedPreferences file, 19 an empty HashSet, 24 the s4.x_2 that
        // e0 casts, and any other kind an Sc.d_2 as used by applyFlag.
        switch (kind) {
            case 10:
                SharedPreferences sharedPreferences = i5.o_2.a().getSharedPreferences("com.facebook.AuthenticationTokenManager.SharedPreferences", 0);
                Z9.k_2.e(sharedPreferences, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
                this.target = sharedPreferences;
                return;
            case 19:
                this.target = new HashSet();
                return;
            case 24:
                this.target = new s4.x_2(7);
                return;
            default:
                this.target = new Sc.d_2(0);
                return;
        }
    }
}
