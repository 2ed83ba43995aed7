/*
 * Bundles many unrelated zero-argument callbacks into one class. The integer tag fixed at
 * construction selects which branch invoke runs, and each branch casts the two captured objects to
 * the types it needs. Branches cover Compose layout, semantics and text-field handling,
 * accessibility scroll updates, a hash-set traversal, media player release, banner ad loading,
 * error reporting to a bridge, and small label and file lookups. Most branches act by side effect
 * and return K9.B_2.a, while others return a computed value such as a file, a string, a position
 * or Boolean.TRUE. Calls share no state beyond what the captured objects hold, and a tag paired
 * with objects of the wrong types fails with a ClassCastException at the first cast.
 */
package animation.decay;

import J0.S0_2;
import J0.U0_2;
import J0.V0_2;

import N.E0_2;
import N.I0_2;

import Z9.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioTrack;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.platform.AndroidComposeView;

import com.criteo.publisher.Bid;
import com.criteo.publisher.CriteoBannerView;
import com.criteo.publisher.context.ContextData;
import com.criteo.publisher.logging.LogMessage;
import com.criteo.publisher.model.BannerAdUnit;
import com.google.android.gms.internal.ads.oB;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public final class SwitchLambda extends Z9.l implements Y9.a_2 {
    /**
     * Selects the branch that invoke runs. Any value outside 0 to 28, including a negative one,
     * reaches the default branch.
     */
    public final int tag;
    /**
     * Receiver captured for the chosen branch. Its runtime type must match the cast that branch
     * performs, and branches 10, 12 and 15 accept null here.
     */
    public final Object owner;
    /**
     * Second captured value, cast per branch. Branches 24 and 28 accept null, and branch 12 uses
     * it only as a fallback result.
     */
    public final Object argument;

    public SwitchLambda(int tag, Object owner, Object argument) {
        super(0);
        this.tag = tag;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every case ends in its own return, so no case falls through into the next.
        switch (tag) {
            case 0:
                {
                    // Passes the argument unchanged to the owner's m method.
                    Object value = argument;
                    ((vb.g_2) owner).m(value);
                    return K9.B_2.a;
                }
            case 1:
                {
                    X.x_2 local = G0.N_2.a;
                    // Passes the argument node and G0.N_2.a to I0.f_2.i, and the result overwrites
                    // any earlier value in the owner holder's a field.
                    Object current = I0.f_2.i((C.P_2) argument, local);
                    ((Z9.v_2) owner).a = current;
                    return K9.B_2.a;
                }
            case 2:
                ((G2.a_2) ((F2.b_2) owner).b).a((F2.i_2) argument);
                return K9.B_2.a;
            case 3:
                {
                    I0.Y_2 nodes = ((I0.F_2) owner).w;
                    // Skips the whole chain unless the d field of the node at nodes.f has bit 8
                    // set. After that, each node in the e-linked chain is tested on its own c
                    // field.
                    if ((((j0.n_2) nodes.f).d & 8) != 0) {
                        for (j0.n_2 node = (I0.r0_2) nodes.e; node != null; node = node.e) {
                            if ((node.c & 8) != 0) {
                                // depth-first walk over the delegates of this node
                                j0.n_2 current = node;
                                Z.d_2 stack = null;
                                while (current != null) {
                                    if (current instanceof I0.q0_2) {
                                        I0.q0_2 semanticsNode = (I0.q0_2) current;
                                        // When v() returns true, a fresh configuration marked c =
                                        // true replaces the one in the argument holder, so this
                                        // node and later ones write into it. Otherwise the node
                                        // writes into whatever the holder already contains.
                                        boolean createsConfig = semanticsNode.v();
                                        Z9.v_2 configRef = (Z9.v_2) argument;
                                        if (createsConfig) {
                                            P0.j_2 config = new P0.j_2();
                                            configRef.a = config;
                                            config.c = true;
                                        }
                                        if (semanticsNode.d0()) {
                                            ((P0.j_2) configRef.a).b = true;
                                        }
                                        semanticsNode.s((P0.j_2) configRef.a);
                                    } else if ((current.c & 8) != 0 && current instanceof I0.m_2) {
                                        j0.n_2 child = ((I0.m_2) current).o;
                                        // Counts flagged children linked through f. The first
                                        // match becomes current; from the second match on, current
                                        // (if not yet pushed) and each further match go onto a
                                        // stack created with room for 16. Example: children A
                                        // flagged, B not, C flagged leave A as current at first,
                                        // then push A and C, leaving current null and matches at
                                        // 2.
                                        int matches = 0;
                                        for (; child != null; child = child.f) {
                                            if ((child.c & 8) != 0) {
                                                if (++matches == 1) {
                                                    current = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new Z.d_2(new j0.n_2[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.b(current);
                                                        current = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                        }
                                        // With exactly one flagged child, the walk descends into
                                        // it directly. With zero or several, the next node comes
                                        // from I0.f_2.f(stack), which receives null if no stack
                                        // was ever created.
                                        if (matches == 1) {
                                            continue;
                                        }
                                    }
                                    current = I0.f_2.f(stack);
                                }
                            }
                        }
                    }
                    return K9.B_2.a;
                }
            case 4:
                {
                    I0.N_2 delegate = (I0.N_2) owner;
                    I0.Q_2 lookahead = delegate.a().n;
                    G0.O_2 placementScope;
                    // Uses the lookahead's placement scope when both the lookahead and its i field
                    // exist. Otherwise it uses the scope obtained from I0.I_2.a applied to
                    // delegate.a.
                    if (lookahead == null || (placementScope = lookahead.i) == null) {
                        placementScope = I0.I_2.a(delegate.a).getPlacementScope();
                    }
                    I0.L_2 placeable = (I0.L_2) argument;
                    Y9.k_2 layerBlock = placeable.z;
                    // Both branches place the same target at the placeable's A position, converted
                    // with target.e by f1.i_2.c, and at its B_3 z-index. Only the last argument to
                    // S differs: null here, the layer block below.
                    if (layerBlock == null) {
                        G0.P_2 target = delegate.a();
                        long position = placeable.A;
                        float zIndex = placeable.B_3;
                        // getClass() here only forces a NullPointerException when the scope is
                        // null, before O_2.a receives it.
                        placementScope.getClass();
                        G0.O_2.a(placementScope, target);
                        target.S(f1.i_2.c(position, target.e), zIndex, null);
                    } else {
                        G0.P_2 target = delegate.a();
                        long position = placeable.A;
                        float zIndex = placeable.B_3;
                        placementScope.getClass();
                        G0.O_2.a(placementScope, target);
                        target.S(f1.i_2.c(position, target.e), zIndex, layerBlock);
                    }
                    return K9.B_2.a;
                }
            case 5:
                {
                    Y9.k_2 callback = ((I0.n0_2) owner).a.c();
                    // The callback is optional. When present, it receives the argument wrapped in
                    // a new I0.P_2, and getClass() rejects a null argument first.
                    if (callback != null) {
                        I0.Q_2 lookahead = (I0.Q_2) argument;
                        lookahead.getClass();
                        callback.invoke(new I0.P_2(lookahead));
                    }
                    return K9.B_2.a;
                }
            case 6:
                {
                    J.v_2 value = (J.v_2) ((X.C_2) owner).getValue();
                    J.e_2 state;
                    // The argument's c.f state supplies the first part of the wrapper and the
                    // owner's current value the second. Both then feed the returned J.x_2.
                    Y4.e_2 wrapper = new Y4.e_2((fa.g_2) ((I.r_2) (state = (J.e_2) argument).c.f).getValue(), value);
                    return new J.x_2(state, value, wrapper);
                }
            case 7:
                // Returns whatever AndroidComposeView.c produces for the key event, not K9.B_2.a.
                return AndroidComposeView.c((AndroidComposeView) owner, (KeyEvent) argument);
            case 8:
                {
                    AndroidComposeView view = (AndroidComposeView) owner;
                    ViewGroup viewsHandler = view.getAndroidViewsHandler$ui_release();
                    View holder = (i1.o_2) argument;
                    // Detaches the holder view without requesting layout, then drops it from both
                    // maps. The holder-to-node entry is removed first, and the node it pointed to
                    // becomes the key removed from the node-to-holder map. Finally,
                    // importantForAccessibility is reset to 0 (auto).
                    viewsHandler.removeViewInLayout(holder);
                    HashMap<I0.F_2, i1.g_2> layoutNodeToHolder = view.getAndroidViewsHandler$ui_release()
                            .getLayoutNodeToHolder();
                    Object layoutNode = view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(holder);
                    Z9.A_2.c(layoutNodeToHolder).remove(layoutNode);
                    holder.setImportantForAccessibility(0);
                    return K9.B_2.a;
                }
            case 9:
                {
                    S0_2 scope = (S0_2) owner;
                    P0.h_2 horizontal = scope.e;
                    P0.h_2 vertical = scope.f;
                    Float oldHorizontal = scope.c;
                    Float oldVertical = scope.d;
                    // Computes a delta only when both the current provider and the last stored
                    // reading exist; otherwise that axis counts as 0. Example: a stored 10 with
                    // the provider now at 25 gives deltaX 15.
                    float deltaX = horizontal != null && oldHorizontal != null
                            ? ((Number) ((Y9.a_2) horizontal.a).invoke()).floatValue() - oldHorizontal.floatValue() : 0.0F;
                    float deltaY = vertical != null && oldVertical != null
                            ? ((Number) ((Y9.a_2) vertical.a).invoke()).floatValue() - oldVertical.floatValue() : 0.0F;
                    // Nothing is refreshed when neither axis moved. On movement, the focused
                    // node's screen bounds are recomputed first, any IllegalStateException there
                    // is swallowed, and the host view is invalidated.
                    if (deltaX != 0.0F || deltaY != 0.0F) {
                        int id = scope.a;
                        J0.I_2 delegate = (J0.I_2) argument;
                        int virtualId = delegate.D(id);
                        U0_2 focusedNode = (U0_2) delegate.t().f(delegate.n);
                        if (focusedNode != null) {
                            try {
                                H1.g_2 nodeInfo = delegate.o;
                                if (nodeInfo != null) {
                                    Rect rect = delegate.k(focusedNode);
                                    nodeInfo.a.setBoundsInScreen(rect);
                                }
                            } catch (IllegalStateException ignored) {}
                        }
                        delegate.d.invalidate();
                        U0_2 scrolledNode = (U0_2) delegate.t().f(virtualId);
                        if (scrolledNode != null) {
                            P0.m_2 semanticsNode = scrolledNode.a;
                            if (semanticsNode != null) {
                                I0.F_2 layoutNode = semanticsNode.c;
                                // Providers are recorded under the virtual id in q and r only when
                                // the scrolled node resolves to a layout node. z is then called
                                // with that node.
                                if (layoutNode != null) {
                                    if (horizontal != null) {
                                        delegate.q.i(virtualId, horizontal);
                                    }
                                    if (vertical != null) {
                                        delegate.r.i(virtualId, vertical);
                                    }
                                    delegate.z(layoutNode);
                                }
                            }
                        }
                    }
                    // Stored readings are refreshed on every call, moved or not, so the next delta
                    // is measured from this call's values.
                    if (horizontal != null) {
                        scope.c = (Float) ((Y9.a_2) horizontal.a).invoke();
                    }
                    if (vertical != null) {
                        scope.d = (Float) ((Y9.a_2) vertical.a).invoke();
                    }
                    return K9.B_2.a;
                }
            case 10:
                {
                    Object result = null;
                    p0.c_2 bounds = (p0.c_2) owner;
                    // Returns a non-null owner as is. Otherwise it builds bounds from the argument
                    // node's c via d5.p_2.b, but only when A0().m is true; if not, the result
                    // stays null.
                    if (bounds == null) {
                        I0.d0_2 node = (I0.d0_2) argument;
                        if (!node.A0().m) {
                            node = null;
                        }
                        if (node != null) {
                            result = d5.p_2.b(0L, w5.e_2.E(node.c));
                        }
                    } else {
                        result = bounds;
                    }
                    return result;
                }
            case 11:
                {
                    Y0.A_2 newValue = (Y0.A_2) owner;
                    X.V_2 state = (X.V_2) argument;
                    long selection = ((Y0.A_2) state.getValue()).b;
                    // Writes the state when R0.F_2.a reports the selections differ, or when they
                    // match but the c fields differ. A value equal in both respects is never
                    // re-set.
                    if (R0.F_2.a(newValue.b, selection)) {
                        R0.F_2 composition = ((Y0.A_2) state.getValue()).c;
                        if (!Intrinsics.a(newValue.c, composition)) {
                            state.setValue(newValue);
                        }
                    } else {
                        state.setValue(newValue);
                    }
                    return K9.B_2.a;
                }
            case 12:
                {
                    I0_2 textSource = (I0_2) owner;
                    R0.f_2 text;
                    // When the source is null, or the built text is null, the argument becomes the
                    // result.
                    if (textSource != null) {
                        h0.r_2 transforms = textSource.d;
                        // With no transforms, the cached c value is reused. Otherwise the text is
                        // rebuilt from a, with each transform applied in list order through the
                        // builder scope, and the result is cached in c.
                        if (transforms.isEmpty()) {
                            text = textSource.c;
                        } else {
                            R0.c_2 builder = new R0.c_2();
                            builder.b(textSource.a);
                            N.l0_2 builderScope = new N.l0_2(builder);
                            int size = transforms.size();
                            for (int index = 0; index < size; index++) {
                                ((Y9.k_2) transforms.get(index)).invoke(builderScope);
                            }
                            text = builder.c();
                        }
                        textSource.c = text;
                        if (text != null) {
                            return text;
                        }
                    }
                    text = (R0.f_2) argument;
                    return text;
                }
            case 13:
                {
                    N.b0_2 state = (N.b0_2) owner;
                    int action = ((Y0.m_2) argument).d;
                    Y0.l imeAction = new Y0.l(action);
                    // Forwards the action code d, wrapped in Y0.l, to the state's u callback. The
                    // event is always reported as handled by returning TRUE.
                    state.u.invoke(imeAction);
                    return Boolean.TRUE;
                }
            case 14:
                {
                    N.b0_2 state = (N.b0_2) owner;
                    // When b() is false, the argument's a receives direction o0.h_2.e. Otherwise
                    // the toolbar, if any, has b() called on it. TRUE is returned either way.
                    if (!state.b()) {
                        o0.h_2 direction = o0.h_2.e;
                        ((o0.n_2) argument).a(direction);
                    } else {
                        V0_2 toolbar = state.c;
                        if (toolbar != null) {
                            ((J0.q0_2) toolbar).b();
                        }
                    }
                    return Boolean.TRUE;
                }
            case 15:
                {
                    Configuration configuration = (Configuration) owner;
                    // A null configuration is ignored. Otherwise k receives the configuration and
                    // o is called after it.
                    if (configuration != null) {
                        N4.e_2 target = (N4.e_2) argument;
                        target.k(configuration);
                        target.o();
                    }
                    return K9.B_2.a;
                }
            case 16:
                // Label text comes from loadLabel on the context's application info, using the
                // PackageManager held in the argument's a field.
                return ((Context) owner).getApplicationInfo().loadLabel((PackageManager) ((R2.g_2) argument).a).toString();
            case 17:
                {
                    long magnifierSize = ((f1.k_2) ((X.V_2) argument).getValue()).a;
                    R.M_2 manager = (R.M_2) owner;
                    // The result stays the unspecified value unless every check passes: a drag
                    // position, non-empty text, a known handle, a layout result and visible text.
                    p0.b_2 dragPosition = manager.g();
                    long center;
                    found: {
                        if (dragPosition != null) {
                            R0.f_2 text = null;
                            N.b0_2 state = manager.d;
                            if (state != null) {
                                text = state.a.a;
                            }
                            if (text != null && text.a.length() != 0) {
                                N.P_2 handle = (N.P_2) manager.o.getValue();
                                int handleIndex;
                                if (handle == null) {
                                    handleIndex = -1;
                                } else {
                                    handleIndex = R.P_2.$SwitchMap$N$P_2[handle.ordinal()];
                                }
                                // Handle values 1 and 2 take the high 32 bits of the packed
                                // selection, 3 takes the low 32 bits, and any other mapped value
                                // throws.
                                if (handleIndex != -1) {
                                    long offset;
                                    if (handleIndex != 1 && handleIndex != 2) {
                                        if (handleIndex != 3) {
                                            throw new B6.b_2(0);
                                        }
                                        long selection = manager.j().b;
                                        int ignored = R0.F_2.c;
                                        offset = selection & 0xffffffffL;
                                    } else {
                                        long selection = manager.j().b;
                                        int ignored = R0.F_2.c;
                                        offset = selection >> 32;
                                    }
                                    int rawOffset = (int) offset;
                                    N.b0_2 layoutState = manager.d;
                                    if (layoutState != null) {
                                        E0_2 layoutResult = layoutState.d();
                                        if (layoutResult != null) {
                                            N.b0_2 textState = manager.d;
                                            if (textState != null) {
                                                R0.f_2 visibleText = textState.a.a;
                                                if (visibleText != null) {
                                                    // The offset is mapped through manager.b and passed,
                                                    // with 0 and the visible text length, to Vb.l.k
                                                    // before the line is looked up.
                                                    int transformedOffset = Vb.l.k(manager.b.b(rawOffset), 0, visibleText.a.length());
                                                    float dragX = p0.b_2.d(layoutResult.d(dragPosition.a));
                                                    R0.D_2 textLayout = layoutResult.a;
                                                    int line = textLayout.f(transformedOffset);
                                                    float lineStart = textLayout.g(line);
                                                    float lineEnd = textLayout.h(line);
                                                    float centerX = Vb.l.j(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                                    // The allowed gap is the high 32 bits of
                                                    // magnifierSize halved by integer division. A zero
                                                    // size, or a drag within that gap of centerX, yields
                                                    // a center at centerX and midway between d(line) and
                                                    // b(line). Example: a value of 200 allows a gap up
                                                    // to 100, so a gap of 150 falls through to the
                                                    // unspecified value.
                                                    if (f1.k_2.a(magnifierSize, 0L) || !(Math.abs(dragX - centerX) > (int) (magnifierSize >> 32) / 2)) {
                                                        R0.l paragraph = textLayout.b;
                                                        float lineTop = paragraph.d(line);
                                                        center = com.google.android.gms.internal.auth.l.a(centerX,
                                                                (paragraph.b(line) - lineTop) / 2 + lineTop);
                                                        break found;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // packed value for an unspecified position
                        center = 9205357640488583168L;
                    }
                    return new p0.b_2(center);
                }
            case 18:
                {
                    Context context = (Context) owner;
                    ((R1.b_2) argument).getClass();
                    String fileName = "FlutterSharedPreferences".concat(".preferences_pb");
                    Intrinsics.f(fileName, "fileName");
                    return new File(context.getApplicationContext().getFilesDir(), "datastore/".concat(fileName));
                }
            case 19:
                {
                    fc.j0_2 player = (fc.j0_2) argument;
                    long position = player.O0();
                    Sd.g_2 listener = (Sd.g_2) owner;
                    // The current position is saved into the listener before the listener is
                    // detached from player.e and from the listener set.
                    listener.g = position;
                    player.e.remove(listener);
                    fc.t_2 playerImpl = player.d;
                    Sc.j_2 listenerSet = playerImpl.h;
                    CopyOnWriteArraySet registeredListeners = (CopyOnWriteArraySet) listenerSet.e;
                    // Iterating a CopyOnWriteArraySet walks a snapshot, so removing matching
                    // holders inside the loop is allowed. Each match is marked d = true and, when
                    // its c flag is set, receives one last call with its flags.
                    for (Sc.i_2 holder : (CopyOnWriteArraySet<Sc.i_2>) registeredListeners) {
                        if (holder.a.equals(listener)) {
                            Sc.h_2 releasedEvent = (Sc.h_2) listenerSet.d;
                            holder.d = true;
                            if (holder.c) {
                                Sc.e_2 flags = holder.b.b();
                                releasedEvent.d(holder.a, flags);
                            }
                            registeredListeners.remove(holder);
                        }
                    }
                    player.m1();
                    // The AudioTrack is released and cleared only when Sc.x_2.a is below 21.
                    if (Sc.x_2.a < 21) {
                        AudioTrack audioTrack = player.m;
                        if (audioTrack != null) {
                            audioTrack.release();
                            player.m = null;
                        }
                    }
                    player.g.j();
                    fc.l0_2 volumeManager = player.i;
                    B5.d_2 receiver = volumeManager.e;
                    if (receiver != null) {
                        // A failure to unregister the receiver is logged, and the field is cleared
                        // regardless.
                        try {
                            volumeManager.a.unregisterReceiver(receiver);
                        } catch (RuntimeException e) {
                            Sc.a_2.x("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                        }
                        volumeManager.e = null;
                    }
                    player.j.getClass();
                    player.k.getClass();
                    oB audioFocus = player.h;
                    audioFocus.e = null;
                    audioFocus.a();
                    StringBuilder builder = new StringBuilder("Release ")
                            .append(Integer.toHexString(System.identityHashCode(playerImpl))).append(" [ExoPlayerLib/2.16.0] [")
                            .append(Sc.x_2.e).append("] [");
                    HashSet registeredModules = fc.z_2.a;
                    String modules;
                    // Reads the module string while holding the fc.z_2 class lock; it ends the
                    // release log line.
                    synchronized (fc.z_2.class) {
                        modules = fc.z_2.b;
                    }
                    Log.i("ExoPlayerImpl", builder.append(modules).append("]").toString());
                    // When g.x() returns false, h(10, ...) and f() run on the listener set while
                    // its holders are still registered.
                    if (!playerImpl.g.x()) {
                        Sc.j_2 eventListeners = playerImpl.h;
                        eventListeners.h(10, new Y0.I_2(29));
                        eventListeners.f();
                    }
                    Sc.j_2 eventListeners = playerImpl.h;
                    CopyOnWriteArraySet holders = (CopyOnWriteArraySet) eventListeners.e;
                    // Every remaining holder is marked and, if its c flag is set, called once
                    // more. The set is then emptied and its a flag set.
                    for (Sc.i_2 holder : (CopyOnWriteArraySet<Sc.i_2>) holders) {
                        holder.d = true;
                        if (holder.c) {
                            Sc.e_2 flags = holder.b.b();
                            fc.X_2 target = holder.a;
                            ((Sc.h_2) eventListeners.d).d(target, flags);
                        }
                    }
                    holders.clear();
                    eventListeners.a = true;
                    playerImpl.e.a.removeCallbacksAndMessages(null);
                    gc.d_2 analytics = playerImpl.m;
                    if (analytics != null) {
                        CopyOnWriteArrayList handlers = (CopyOnWriteArrayList) ((Rc.r_2) playerImpl.o).b.a_4;
                        // Iteration over a CopyOnWriteArrayList also uses a snapshot. Only
                        // handlers whose b is this analytics instance are marked and removed.
                        for (Rc.d_2 handler : (CopyOnWriteArrayList<Rc.d_2>) handlers) {
                            if (handler.b == analytics) {
                                handler.c = true;
                                handlers.remove(handler);
                            }
                        }
                    }
                    // Playback info is replaced twice, first by f(1) and then by a(b) on that
                    // result, after which q takes s and r becomes 0.
                    fc.U_2 playbackInfo = playerImpl.y.f(1);
                    playerImpl.y = playbackInfo;
                    fc.U_2 resetInfo = playbackInfo.a(playbackInfo.b);
                    playerImpl.y = resetInfo;
                    resetInfo.q = resetInfo.s;
                    playerImpl.y.r = 0L;
                    gc.d_2 collector = player.f;
                    Sc.t_2 collectorHandler = collector.h;
                    // The collector's release runs as a task posted to its own handler object,
                    // after Sc.a_2.h checks that handler.
                    Sc.a_2.h(collectorHandler);
                    f7.w_2 releaseTask = new f7.w_2(collector, 3);
                    collectorHandler.a.post(releaseTask);
                    Surface surface = player.o;
                    // Nulling the field after release means the surface is released at most once.
                    // u is then reset to an empty list.
                    if (surface != null) {
                        surface.release();
                        player.o = null;
                    }
                    player.u = Collections.EMPTY_LIST;
                    return K9.B_2.a;
                }
            case 20:
                {
                    U.p0_2 sheetState = (U.p0_2) owner;
                    // Hands a block to tb.x_2.s with the argument scope only when the g predicate
                    // accepts PartiallyExpanded. TRUE is returned regardless.
                    if ((Boolean) ((Y9.k_2) sheetState.b.g).invoke(U.q0_2.PartiallyExpanded)) {
                        U.Y_2 block = new U.Y_2(sheetState, null);
                        tb.x_2.s((yb.c_2) argument, null, block, 3);
                    }
                    return Boolean.TRUE;
                }
            case 21:
                {
                    M3.r_2 draggableState = (M3.r_2) owner;
                    V.n_2 dragScope = (V.n_2) draggableState.n;
                    V.y_2 anchors = draggableState.d();
                    Object targetValue = argument;
                    float anchor = anchors.c(targetValue);
                    // A NaN anchor means the target has none, so the offsets stay as they are.
                    // Otherwise l_2 takes the anchor, m resets to 0 and h(null) runs.
                    // g(targetValue) is called in both cases.
                    if (!Float.isNaN(anchor)) {
                        M3.r_2 scopeState = dragScope.a;
                        ((ParcelableSnapshotMutableFloatState) scopeState.l_2).m(anchor);
                        ((ParcelableSnapshotMutableFloatState) scopeState.m).m(0.0F);
                        draggableState.h(null);
                    }
                    draggableState.g(targetValue);
                    return K9.B_2.a;
                }
            case 22:
                {
                    y.A_2 set = (y.A_2) owner;
                    Object[] elements = set.b;
                    long[] metadata = set.a;
                    // Each long in metadata covers eight slots, one byte each. With fewer than two
                    // longs, nothing is visited.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int groupIndex = 0;
                        // scan the metadata groups and visit every occupied slot
                        while (true) {
                            long group = metadata[groupIndex];
                            // The constant on the right equals 0x8080808080808080L, so a group is
                            // skipped only when every byte has its top bit set and its lowest bit
                            // clear.
                            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every group before lastGroup and 7 for lastGroup
                                // itself. Example: with three metadata longs, lastGroup is 1, so
                                // group 0 reads eight slots and group 1 reads seven.
                                int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot is visited when the top bit of its byte is clear; its
                                    // element sits at groupIndex * 8 + slot.
                                    if ((0xffL & group) < 128L) {
                                        Object element = elements[(groupIndex << 3) + slot];
                                        ((X.t_2) argument).x(element);
                                    }
                                    group >>= 8;
                                }
                                // Only the last group reads fewer than 8 slots, so the loop stops
                                // here after it. A skipped last group stops at the check below
                                // instead.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (groupIndex == lastGroup) {
                                break;
                            }
                            groupIndex++;
                        }
                    }
                    return K9.B_2.a;
                }
            case 23:
                {
                    com.criteo.publisher.f_2 controller = (com.criteo.publisher.f_2) owner;
                    CriteoBannerView parentContainer = controller.getParentContainer();
                    Intrinsics.f(parentContainer, "bannerView");
                    // Logs the loading message and reports STANDALONE to the object from f_2.d. It
                    // then requests a bid for the banner unit and the argument context, with a
                    // listener bound to the event controller.
                    LogMessage message = new LogMessage(0,
                            "BannerView(" + parentContainer.bannerAdUnit + ") is loading", null, null, 13, null);
                    controller.d.c(message);
                    com.criteo.publisher.f_2.d(controller).a(V4.a_2.STANDALONE);
                    com.criteo.publisher.h_2 eventController = com.criteo.publisher.f_2.c(controller);
                    BannerAdUnit bannerAdUnit = controller.getBannerAdUnit();
                    eventController.getClass();
                    z4.a_2 bidListener = new z4.a_2(eventController);
                    ContextData contextData = (ContextData) argument;
                    eventController.c.getBidForAdUnit(bannerAdUnit, contextData, bidListener);
                    return K9.B_2.a;
                }
            case 24:
                {
                    com.criteo.publisher.f_2 controller = (com.criteo.publisher.f_2) owner;
                    CriteoBannerView parentContainer = controller.getParentContainer();
                    Intrinsics.f(parentContainer, "bannerView");
                    Bid bid;
                    LogMessage message = new LogMessage(0,
                            new StringBuilder("BannerView(").append(parentContainer.bannerAdUnit)
                            .append(") is loading with bid ")
                            .append((bid = (Bid) argument) != null ? com.criteo.publisher.r_2.b(bid) : null).toString(), null,
                            null, 13, null);
                    controller.d.c(message);
                    com.criteo.publisher.f_2.d(controller).a(V4.a_2.IN_HOUSE);
                    com.criteo.publisher.h_2 eventController = com.criteo.publisher.f_2.c(controller);
                    String displayData = null;
                    // A null bid logs as null and, lacking display data, ends with b(2). Otherwise
                    // b(1) is called before the display data is passed to a.
                    if (bid != null) {
                        eventController.getClass();
                        displayData = bid.a(d5.a_2.CRITEO_BANNER);
                    }
                    if (displayData == null) {
                        eventController.b(2);
                    } else {
                        eventController.b(1);
                        eventController.a(displayData);
                    }
                    return K9.B_2.a;
                }
            case 25:
                {
                    com.criteo.publisher.f_2 controller = (com.criteo.publisher.f_2) owner;
                    // b(1) is called before the argument string is handed to a, the same order
                    // branch 24 uses when display data exists.
                    com.criteo.publisher.f_2.c(controller).b(1);
                    com.criteo.publisher.f_2.c(controller).a((String) argument);
                    return K9.B_2.a;
                }
            case 26:
                {
                    ld.e_2 bridge = (ld.e_2) owner;
                    StringBuilder command = new StringBuilder("notifySDKRuntimeError(");
                    StringBuilder payload = new StringBuilder("{ id : ");
                    qd.h_2 error = (qd.h_2) argument;
                    int code;
                    // Error kinds 1 to 6 map to ids 100 to 105 and kind 7 to 900; any other kind
                    // throws a NullPointerException through throw null. Example: kind 3 produces a
                    // payload starting "{ id : 102, message : '", wrapped in
                    // notifySDKRuntimeError( and ).
                    switch (error.a) {
                        case 1:
                            code = 100;
                            break;
                        case 2:
                            code = 101;
                            break;
                        case 3:
                            code = 102;
                            break;
                        case 4:
                            code = 103;
                            break;
                        case 5:
                            code = 104;
                            break;
                        case 6:
                            code = 105;
                            break;
                        case 7:
                            code = 900;
                            break;
                        default:
                            throw null;
                    }
                    StringBuilder details = payload.append(code).append(", message : '");
                    String errorMessage = error.b;
                    // quotes, backslashes and line separators in the message are replaced before embedding it
                    sd.b_2 bridgeCommand = ld.e_2.c(command.append(details.append(new qb.m_2("[\"'\\\\\\n\\r\\u2028\\u2029]")
                            .c(errorMessage, sd.c_2.a)).append('\'').append(", componentId : " + error.c).append("  }").toString())
                            .append(')').toString());
                    // The finished command is passed to the bridge's h handler.
                    bridge.h.c(bridgeCommand);
                    return K9.B_2.a;
                }
            case 27:
                {
                    ((n0.b_2) owner).p.invoke((n0.c_2) argument);
                    return K9.B_2.a;
                }
            case 28:
                {
                    nd.c_2 endscreen = (nd.c_2) owner;
                    // Hd.b_2.O runs on the endscreen before the bitmap is checked, so it happens
                    // even when the bitmap is null. A non-null bitmap becomes the background,
                    // whose height is then set to the bitmap's pixel height.
                    Hd.b_2.O(endscreen);
                    Bitmap bitmap = (Bitmap) argument;
                    if (bitmap != null) {
                        View background = (View) endscreen.c.b;
                        background.setBackground(new BitmapDrawable(background.getContext().getResources(), bitmap));
                        background.getLayoutParams().height = bitmap.getHeight();
                        background.requestLayout();
                    }
                    return K9.B_2.a;
                }
            default:
                {
                    // Reached for any tag outside 0 to 28. The argument's s0() result overwrites
                    // the owner holder's a field.
                    o0.j_2 focusState = ((o0.r_2) argument).s0();
                    ((Z9.v_2) owner).a = focusState;
                    return K9.B_2.a;
                }
        }
    }
}
