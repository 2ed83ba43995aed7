/*
 * Packs many unrelated roles into one class, chosen by the int kind in field a. Each constructor
 * fixes that kind and fills the two shared slots b and c with the objects its role needs. The
 * roles shown include a soft-reference serializer cache, a sorted time index with parallel cue
 * lists, a depth-sorted node set, Kotlin annotation deserialization, a bucketed class registry,
 * mediation ad load callbacks and proto event logging through a shared transport. Only toString,
 * zza(Throwable) and zzb branch on the kind. Every other method assumes b and c hold the types it
 * casts to, so calling it on an instance built for another role throws ClassCastException.
 */
package com.google.android.gms.internal.atv_ads_framework;

import android.content.Context;
import android.media.MediaCodec;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.WindowInsetsAnimation;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.internal.ads.A9_2;
import com.google.android.gms.internal.ads.Bq;
import com.google.android.gms.internal.ads.Bt;
import com.google.android.gms.internal.ads.Cf;
import com.google.android.gms.internal.ads.Dv;
import com.google.android.gms.internal.ads.Es;
import com.google.android.gms.internal.ads.Fq;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Hu;
import com.google.android.gms.internal.ads.K3_2;
import com.google.android.gms.internal.ads.M3_2;
import com.google.android.gms.internal.ads.M5_2;
import com.google.android.gms.internal.ads.M9_2;
import com.google.android.gms.internal.ads.Mh;
import com.google.android.gms.internal.ads.Nl;
import com.google.android.gms.internal.ads.Ol;
import com.google.android.gms.internal.ads.Qt;
import com.google.android.gms.internal.ads.Rt;
import com.google.android.gms.internal.ads.Ru;
import com.google.android.gms.internal.ads.S5_2;
import com.google.android.gms.internal.ads.Su;
import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.U2_2;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.Um;
import com.google.android.gms.internal.ads.Uu;
import com.google.android.gms.internal.ads.V7_2;
import com.google.android.gms.internal.ads.Xc_2;
import com.google.android.gms.internal.ads.Xu;
import com.google.android.gms.internal.ads.Za_2;
import com.google.android.gms.internal.ads.de;
import com.google.android.gms.internal.ads.ed_2;
import com.google.android.gms.internal.ads.fb_2;
import com.google.android.gms.internal.ads.fe;
import com.google.android.gms.internal.ads.hw;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.le;
import com.google.android.gms.internal.ads.qE;
import com.google.android.gms.internal.ads.sE;
import com.google.android.gms.internal.ads.tE;
import com.google.android.gms.internal.ads.tg;
import com.google.android.gms.internal.ads.tw;
import com.google.android.gms.internal.ads.ug;
import com.google.android.gms.internal.ads.ut;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.vg;
import com.google.android.gms.internal.ads.vt;
import com.google.android.gms.internal.ads.wE;
import com.google.android.gms.internal.ads.wg;
import com.google.android.gms.internal.ads.yh;
import com.google.android.gms.internal.ads.yq;
import com.google.android.gms.internal.ads.zq;
import com.google.android.gms.internal.ads.zzbti;
import com.google.android.gms.internal.pal.P2_2;
import com.google.android.gms.internal.pal.Q2_2;

import j$.util.DesugarCollections;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlinx.serialization.KSerializer;

/**
 * The interface list is the union of every role's callbacks, so one instance exposes many methods
 * that only make sense for the role its kind selects.
 */
public final class n0_2 implements serialcache.SerializerCache, listeners.ResultListener, MediationAdLoadCallback, hw, Ru, Hu, yq, Mh, tasks.CompleteListener, tE {
    // Shared instance created by m(Context).
    public static n0_2 d;
    // Selects which of the merged roles this instance plays.
    public final int a;
    /**
     * First payload; its type depends on the kind, e.g. a cue list per time for the time index,
     * the module for annotation decoding, or the transport factory for logging.
     */
    public Object b;
    /**
     * Second payload; for example the sorted times, the not-found-classes table, the class cache
     * map or the context, depending on the kind.
     */
    public Object c;

    /**
     * Generic constructor that stores both payloads in their natural order.
     */
    public n0_2(int kind, Object first, Object second) {
        a = kind;
        b = first;
        c = second;
    }

    /**
     * The argument order is reversed relative to the fields: the first argument goes to c and the
     * second to b, so callers must pass them in that order.
     */
    public n0_2(Object second, Object first, boolean flag, int kind) {
        a = kind;
        c = second;
        b = first;
    }

    /**
     * Both this and the next constructor use kind 29 and set exactly one slot, leaving the other
     * null, so code reading kind 29 must check which slot is present.
     */
    public n0_2(P2_2 first) {
        a = 29;
        b = first;
        c = null;
    }

    public n0_2(Q2_2 second) {
        a = 29;
        b = null;
        c = second;
    }

    /**
     * Builds default payloads from the kind alone; any kind not listed falls to the default, which
     * creates the bucket-order list and bucket map that h and j use.
     */
    public n0_2(int kind) {
        a = kind;
        switch (kind) {
            case 2:
                b = new banner.serialization.SerializersFactory(4);
                // The lazy value captures this instance, so it can be read only after construction
                // and sees the b set on the line above.
                c = core.ResultUtils.lazy(new app.image.dispatch.DispatchAction(this, 3));
                return;
            case 5:
                {
                    // b holds a lazily created comparator source, and c is the tree set ordered by
                    // the node comparator that c(node), k(node) and toString use.
                    b = core.ResultUtils.lazyWithMode(core.KeyValuePair.NONE, layout.DepthMapInitializer.INSTANCE);
                    layout.NodeComparator comparator = new layout.NodeComparator(1);
                    c = new layout.NodeTreeSet(comparator);
                    return;
                }
            case 10:
                b = new holders.IntHolder(29);
                c = new state.StateStore();
                return;
            case 11:
                {
                    com.facebook.login.k_2 loginManager = com.facebook.login.k_2.a();
                    b = loginManager;
                    callbacks.CallbackRegistry callbackRegistry = new callbacks.CallbackRegistry();
                    wrappers.CallbackWrapper wrapper = new wrappers.CallbackWrapper(callbackRegistry);
                    c = wrapper;
                    // The handler is keyed under the request code derived from offset 1, so only
                    // activity results carrying that code reach it through the registry wrapped in
                    // c.
                    int requestCode = codes.RequestCodes.toRequestCode(1);
                    app.login.LoginActivityResultHandler loginActivityResultHandler = new app.login.LoginActivityResultHandler(loginManager, wrapper);
                    Integer key = requestCode;
                    callbackRegistry.callbacks.put(key, loginActivityResultHandler);
                    return;
                }
            // Only a list is created here; c stays null for kind 13.
            case 13:
                b = new ArrayList<>();
                return;
            default:
                b = new ArrayList<>();
                c = new HashMap<>();
                return;
        }
    }

    /**
     * Kind 3 keeps the animation's lower and upper bound insets, which toString prints.
     */
    public n0_2(WindowInsetsAnimation.Bounds bounds) {
        a = 3;
        b = graphics.CompatInsets.of(bounds.getLowerBound());
        c = graphics.CompatInsets.of(bounds.getUpperBound());
    }

    /**
     * Kind 4 serializer cache: b is the function that builds a serializer for a class and c caches
     * results per Java class for a(kotlinClass).
     */
    public n0_2(functions.Function1 first) {
        a = 4;
        b = first;
        c = new serialcache.ClassCacheMap();
    }

    /**
     * Kind 12 annotation deserializer: b is the module searched by f, and c records classes that
     * could not be found.
     */
    public n0_2(model.ModuleDescriptor module, lc_2 notFoundClasses) {
        a = 12;
        intrinsics.Intrinsics.checkNotNullParameter(module, "module");
        intrinsics.Intrinsics.checkNotNullParameter(notFoundClasses, "notFoundClasses");
        b = module;
        c = notFoundClasses;
    }

    /**
     * Kind 9 keeps the database and an adapter built over that same database with mode 3.
     */
    public n0_2(WorkDatabase_Impl workDatabase) {
        a = 9;
        b = workDatabase;
        c = new workdb.DatabaseAdapter(workDatabase, 3);
    }

    /**
     * Lazily creates the shared logging instance; the class-level lock makes concurrent first
     * calls build only one instance. The application context is used so the shared instance does
     * not keep a shorter-lived context alive, and the transport runtime must be initialized before
     * getInstance is called.
     */
    public static synchronized n0_2 m(Context context) {
        if (d == null) {
            transport.TransportRuntime.initialize(context.getApplicationContext());
            transport.TransportRuntime transportRuntime = transport.TransportRuntime.getInstance();
            d = new n0_2(context.getApplicationContext(), transportRuntime.newFactory(cct.CctDestination.INSTANCE));
        }
        return d;
    }

    private void o(Throwable error) {}

    @Override
    public KSerializer a(kreflect.KotlinClass kotlinClass) {
        // Looks up the per-class holder, then uses double-checked locking: a fast unlocked read,
        // then a re-read under the holder's lock so two threads do not both build the serializer.
        // The soft reference may be cleared under memory pressure, in which case the next call
        // rebuilds the serializer through function b.
        Object reference = ((serialcache.ClassCacheMap) c).get(app.util2.AppUtils.getJavaClass(kotlinClass));
        intrinsics.Intrinsics.checkNotNullExpressionValue(reference, "get(...)");
        serialcache.SoftReferenceHolder holder = (serialcache.SoftReferenceHolder) reference;
        Object cacheEntry = holder.reference.get();
        if (cacheEntry == null) {
            synchronized (holder) {
                cacheEntry = holder.reference.get();
                if (cacheEntry == null) {
                    cacheEntry = new serialcache.CacheEntry((KSerializer) ((functions.Function1) b).invoke(kotlinClass));
                    holder.reference = new SoftReference<>(cacheEntry);
                }
            }
        }
        return ((serialcache.CacheEntry) cacheEntry).serializer;
    }

    @Override
    public int b(long timeUs) {
        Long time = timeUs;
        int sdkInt = media.Util.sdkInt;
        ArrayList times = (ArrayList) c;
        int binarySearch = Collections.binarySearch(times, time);
        if (binarySearch < 0) {
            // A miss returns -(insertion point) - 1, and XOR with all ones turns it back into the
            // insertion point; for time 5 in [10,20], -1 becomes 0.
            binarySearch ^= 0xffffffff;
        } else {
            int size = times.size();
            // On a hit, this advances past every entry equal to time so the result lies strictly
            // after timeUs.
            while (++binarySearch < size && ((Comparable) times.get(binarySearch)).compareTo(time) == 0) {}
        }
        if (binarySearch < times.size()) {
            return binarySearch;
        }
        return -1;
    }

    /**
     * Adds a node to the depth-ordered set; the node must be attached, and an unattached node
     * raises an IllegalStateException.
     */
    public void c(layout.LayoutNode node) {
        if (!node.isAttached()) {
            errors.Failures.throwIllegalState("DepthSortedSet.add called on an unattached node");
            throw null;
        }
        ((layout.NodeTreeSet) c).add(node);
    }

    @Override
    public Rt d(int size, yh group, int[] lengths) {
        Qt defaultSlots = wE.j;
        Object[] slots = new Object[4];
        int index = 0;
        int count = 0;
        while (true) {
            group.getClass();
            if (index > 0) {
                return Bt.r(count, slots);
            }
            int length = lengths[index];
            sE slot = new sE(size, group, index, (qE) b, length, (String) c);
            int newCount = count + 1;
            int capacity = slots.length;
            // The array starts at 4 slots and is copied to the length vt.d returns only when the
            // new count exceeds the current capacity.
            if (capacity < newCount) {
                slots = Arrays.copyOf(slots, vt.d(capacity, newCount));
            }
            slots[count] = slot;
            index++;
            count = newCount;
        }
    }

    @Override
    public String toString() {
        switch (a) {
            case 3:
                return "Bounds{lower=" + (graphics.CompatInsets) b + " upper=" + (graphics.CompatInsets) c + "}";
            case 5:
                return ((layout.NodeTreeSet) c).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public tw zza_5() {
        AtomicInteger counter = fe.u;
        tw stream = ((hw) b).zza_5();
        byte[] bytes = (byte[]) c;
        Dv source = new Dv(bytes);
        int length = bytes.length;
        return new de(source, length, stream);
    }

    @Override
    public void zza(Throwable error) {
        switch (a) {
            case 19:
                {
                    ((fb_2) b).zza(error);
                    wg loader = (wg) c;
                    ed_2.e.execute(new U2_2(loader, 19));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void zza_3(Object listener) {
        Fq fq = (Fq) listener;
        zq event = (zq) b;
        fq.q((Bq) event.a, event.b, (Throwable) c);
    }

    @Override
    public long e(int index) {
        media.Assertions.checkArgument(index >= 0);
        ArrayList times = (ArrayList) c;
        media.Assertions.checkArgument(index < times.size());
        return (Long) times.get(index);
    }

    /**
     * Resolves the annotation class in module b, using c for classes that cannot be found, and
     * decodes its arguments. Arguments stay empty unless the proto has some and the class is a
     * non-error annotation class with exactly one constructor, since singleOrNull gives null for
     * none or several. Each argument is matched by name to a constructor parameter, decoded with
     * l, and checked with g.
     */
    public annotations.AnnotationDescriptor f(protobuf.ProtoAnnotation proto, metadata.NameResolver nameResolver) {
        intrinsics.Intrinsics.checkNotNullParameter(proto, "proto");
        intrinsics.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        names.ClassId classId = deserialization.NameResolverUtil.getClassId(nameResolver, proto.id);
        model.ClassDescriptor annotationClass = model.FindClassInModule.findClass((model.ModuleDescriptor) b, classId, (lc_2) c);
        Map arguments = collections.EmptyMap.INSTANCE;
        if (proto.arguments.size() != 0 && !errortypes.ErrorUtils.isError(annotationClass)) {
            int descriptorUtilsId = resolve.DescriptorUtils.id;
            if (resolve.DescriptorUtils.isKind(annotationClass, model.ClassKind.ANNOTATION_CLASS)) {
                Collection constructors = annotationClass.getConstructors();
                intrinsics.Intrinsics.checkNotNullExpressionValue(constructors, "getConstructors(...)");
                impl.ConstructorDescriptor constructor = (impl.ConstructorDescriptor) collections.CollectionsKt.singleOrNull((Iterable) constructors);
                if (constructor != null) {
                    List valueParameters = ((impl.FunctionDescriptorImpl) constructor).getValueParameters();
                    intrinsics.Intrinsics.checkNotNullExpressionValue(valueParameters, "getValueParameters(...)");
                    Iterable parameters = (Iterable) valueParameters;
                    int mapCapacity = collections.MapsKt.mapCapacity(collections.IterablesKt.collectionSizeOrDefault(parameters, 10));
                    // The map capacity is never below 16, even for an annotation with one or no
                    // parameters.
                    int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                    LinkedHashMap parametersByName = new LinkedHashMap<>(capacity);
                    for (Object parameter : parameters) {
                        parametersByName.put(((impl.DeclarationDescriptorImpl) (impl.ValueParameterDescriptor) parameter).getName(), parameter);
                    }
                    List argumentList = proto.arguments;
                    intrinsics.Intrinsics.checkNotNullExpressionValue(argumentList, "getArgumentList(...)");
                    Iterable protoArguments = (Iterable) argumentList;
                    ArrayList pairs = new ArrayList<>();
                    for (protobuf.ProtoArgument argument : (Iterable<protobuf.ProtoArgument>) protoArguments) {
                        intrinsics.Intrinsics.checkNotNull(argument);
                        // An argument whose name matches no constructor parameter yields a null
                        // pair and is dropped, rather than causing a failure.
                        impl.ValueParameterDescriptor parameter = (impl.ValueParameterDescriptor) parametersByName.get(deserialization.NameResolverUtil.getName(nameResolver, argument.nameId));
                        Object pair = null;
                        if (parameter != null) {
                            names.Name name = deserialization.NameResolverUtil.getName(nameResolver, argument.nameId);
                            types.KotlinType type = ((impl.VariableDescriptor) parameter).getType();
                            intrinsics.Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                            protobuf.ProtoValue value = argument.value;
                            intrinsics.Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                            constants.ConstantValue constant = l(type, value, nameResolver);
                            // A decoded value whose type does not match the parameter is replaced
                            // by an ErrorValue carrying both types, so one bad argument does not
                            // abort the whole annotation.
                            if (g(constant, type, value)) {
                                pair = constant;
                            }
                            if (pair == null) {
                                String message = "Unexpected argument value: actual type " + value.type + " != expected type "
                                        + type;
                                intrinsics.Intrinsics.checkNotNullParameter(message, "message");
                                pair = new constants.ErrorValue(message);
                            }
                            pair = new core.Pair(name, pair);
                        }
                        if (pair != null) {
                            pairs.add(pair);
                        }
                    }
                    arguments = collections.MapsKt.toMap(pairs);
                }
            }
        }
        types.SimpleType defaultType = annotationClass.getDefaultType();
        model.SourceElement noSource = model.SourceElements.NO_SOURCE;
        return new annotations.AnnotationDescriptor(defaultType, arguments, noSource);
    }

    /**
     * Checks whether a decoded constant fits the expected type. Mapped type 10 is the
     * class-literal case and 13 the array case, matching the branches in l; every other kind
     * compares the constant's type in module b with the expected type.
     */
    public boolean g(constants.ConstantValue constant, types.KotlinType expectedType, protobuf.ProtoValue value) {
        protobuf.ProtoValueType valueType = value.type;
        int typeIndex;
        if (valueType == null) {
            typeIndex = -1;
        } else {
            typeIndex = deserializer.WhenMappings.$EnumSwitchMapping$0[valueType.ordinal()];
        }
        if (typeIndex != 10) {
            model.ModuleDescriptor module = (model.ModuleDescriptor) b;
            if (typeIndex != 13) {
                return intrinsics.Intrinsics.areEqual(constant.getType(module), expectedType);
            }
            // An array must be an ArrayValue with the same element count as the proto, otherwise
            // the code below throws IllegalStateException; an expected type with no array element
            // type gives false.
            if (constant instanceof constants.ArrayValue) {
                constants.ConstantValue arrayValue = (constants.ArrayValue) constant;
                if (((List) arrayValue.value).size() == value.arrayElements.size()) {
                    types.KotlinType elementType = module.getBuiltIns().getArrayElementType(expectedType);
                    if (elementType == null) {
                        return false;
                    }
                    Collection elements = (Collection) arrayValue.value;
                    intrinsics.Intrinsics.checkNotNullParameter(elements, "<this>");
                    // The index range 0..size-1 is empty for a zero-length array, which counts as
                    // a match; otherwise each element is checked recursively and the first
                    // mismatch returns false.
                    ranges.IntProgression indices = new ranges.IntRange(0, elements.size() - 1, 1);
                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                        return true;
                    }
                    Iterator iterator = indices.iterator();
                    constants.ConstantValue element;
                    protobuf.ProtoValue elementValue;
                    do {
                        if (!((ranges.IntProgressionIterator) iterator).hasNextValue) {
                            return true;
                        }
                        int nextInt = ((ranges.IntProgressionIterator) iterator).nextInt();
                        element = (constants.ConstantValue) ((List) arrayValue.value).get(nextInt);
                        elementValue = (protobuf.ProtoValue) value.arrayElements.get(nextInt);
                        intrinsics.Intrinsics.checkNotNullExpressionValue(elementValue, "getArrayElement(...)");
                    } while (g(element, elementType, elementValue));
                    return false;
                }
            }
            String message = "Deserialized ArrayValue should have the same number of elements as the original array value: "
                    + constant;
            throw new IllegalStateException(message.toString());
        }
        // For a class literal, an expected type whose classifier is not a class, or that is the
        // KClass built-in, is accepted, and any other class is rejected.
        model.ClassifierDescriptor classifier = expectedType.getConstructor().getDeclarationDescriptor();
        model.ClassDescriptor classDescriptor;
        if (classifier instanceof model.ClassDescriptor) {
            classDescriptor = (model.ClassDescriptor) classifier;
        } else {
            classDescriptor = null;
        }
        if (classDescriptor == null) {
            return true;
        }
        names.Name builtInsName = builtins.KotlinBuiltIns.builtInsName;
        if (builtins.KotlinBuiltIns.isClass(classDescriptor, builtins.FqNames.kClass)) {
            return true;
        }
        return false;
    }

    /**
     * Records the bucket name once, in first-seen order, and returns its live entry list, creating
     * it on first use. Callers add entries to the returned list directly, and the order of the
     * names in b decides the search order in j.
     */
    public synchronized List h(String bucket) {
        if (!((ArrayList) b).contains(bucket)) {
            ((ArrayList) b).add(bucket);
        }
        List entries = (List) ((HashMap) c).get(bucket);
        if (entries == null) {
            entries = new ArrayList<>();
            ((HashMap) c).put(bucket, entries);
        }
        return entries;
    }

    @Override
    public List i(long timeUs) {
        Long time = timeUs;
        int sdkInt = media.Util.sdkInt;
        ArrayList times = (ArrayList) c;
        int binarySearch = Collections.binarySearch(times, time);
        if (binarySearch >= 0) {
            while (true) {
                int previous = binarySearch - 1;
                // On an exact hit, this walks back to the first of any equal times so duplicates
                // resolve to the earliest index.
                if (previous < 0 || ((Comparable) times.get(previous)).compareTo(time) != 0) {
                    break;
                }
                binarySearch = previous;
            }
        } else {
            // A miss returns -(p) - 1 for insertion point p; adding 2 and negating gives p - 1,
            // the last earlier time. Example: times [10,20,30] with time 25 gives -3, then -1,
            // then 1, the list for 20; time 5 gives -1, then 1, then -1, the empty list.
            binarySearch += 2;
            binarySearch = -binarySearch;
        }
        if (binarySearch == -1) {
            return Collections.EMPTY_LIST;
        }
        return (List) ((ArrayList) b).get(binarySearch);
    }

    /**
     * Collects the distinct resource classes, in bucket order, from entries whose data class is a
     * supertype of dataClass and whose resource class is a subtype of resourceClass; buckets with
     * no list are skipped.
     */
    public synchronized ArrayList j(Class dataClass, Class resourceClass) {
        ArrayList resourceClasses = new ArrayList<>();
        for (String bucket : (ArrayList<String>) b) {
            List entries = (List) ((HashMap) c).get(bucket);
            if (entries == null) {
                continue;
            }
            for (registry.RegistryEntry entry : (List<registry.RegistryEntry>) entries) {
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass) && !resourceClasses.contains(entry.resourceClass)) {
                    resourceClasses.add(entry.resourceClass);
                }
            }
        }
        return resourceClasses;
    }

    /**
     * Removes a node from the depth-ordered set and reports whether it was present; an unattached
     * node fails the same way as in c(node).
     */
    public boolean k(layout.LayoutNode node) {
        if (!node.isAttached()) {
            errors.Failures.throwIllegalState("DepthSortedSet.remove called on an unattached node");
            throw null;
        }
        return ((layout.NodeTreeSet) c).remove(node);
    }

    /**
     * Converts one proto value into a constant according to its mapped type kind. Integer kinds
     * narrow the stored long by a cast, keeping only the low bits, and become unsigned values when
     * the unsigned flag is set. A null or unmapped type throws IllegalStateException naming both
     * the actual and expected types.
     */
    public constants.ConstantValue l(types.KotlinType type, protobuf.ProtoValue value, metadata.NameResolver nameResolver) {
        intrinsics.Intrinsics.checkNotNullParameter(value, "value");
        intrinsics.Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        boolean isUnsigned = metadata.Flags.IS_UNSIGNED.get(value.flags);
        protobuf.ProtoValueType valueType = value.type;
        switch (valueType == null ? -1 : deserializer.WhenMappings.$EnumSwitchMapping$0[valueType.ordinal()]) {
            case 1:
                {
                    // The cast keeps the low 8 bits: a stored 300 becomes 44.
                    byte byteValue = (byte) (int) value.intValue;
                    if (isUnsigned) {
                        return new constants.UnsignedValue(byteValue);
                    }
                    return new constants.ByteValue(byteValue);
                }
            case 2:
                {
                    // The cast keeps the low 16 bits of the stored value as the character code.
                    Character character = (char) (int) value.intValue;
                    return new constants.CharValue(character);
                }
            case 3:
                {
                    short shortValue = (short) (int) value.intValue;
                    if (isUnsigned) {
                        return new constants.UnsignedValue(shortValue);
                    }
                    return new constants.ShortValue(shortValue);
                }
            case 4:
                {
                    int intValue = (int) value.intValue;
                    if (isUnsigned) {
                        return new constants.UnsignedValue(intValue);
                    }
                    return new constants.IntValue(intValue);
                }
            case 5:
                {
                    long longValue = value.intValue;
                    if (isUnsigned) {
                        return new constants.UnsignedValue(longValue);
                    }
                    return new constants.LongValue(longValue);
                }
            case 6:
                {
                    float floatValue = value.floatValue;
                    return new constants.PrimitiveValue(floatValue);
                }
            case 7:
                {
                    double doubleValue = value.doubleValue;
                    return new constants.PrimitiveValue(doubleValue);
                }
            case 8:
                {
                    // Any nonzero stored integer decodes as true.
                    Boolean booleanValue = value.intValue != 0L;
                    return new constants.PrimitiveValue(booleanValue);
                }
            case 9:
                {
                    // Strings are stored as indexes into the resolver's string table rather than
                    // inline.
                    String string = nameResolver.getString(value.stringValue);
                    return new constants.StringValue(string);
                }
            case 10:
                {
                    names.ClassId classId = deserialization.NameResolverUtil.getClassId(nameResolver, value.classId);
                    int arrayDimensionCount = value.arrayDimensionCount;
                    return new constants.KClassValue(classId, arrayDimensionCount);
                }
            case 11:
                {
                    names.ClassId classId = deserialization.NameResolverUtil.getClassId(nameResolver, value.classId);
                    names.Name entryName = deserialization.NameResolverUtil.getName(nameResolver, value.enumValueId);
                    return new constants.EnumValue(classId, entryName);
                }
            case 12:
                {
                    protobuf.ProtoAnnotation annotation = value.annotation;
                    intrinsics.Intrinsics.checkNotNullExpressionValue(annotation, "getAnnotation(...)");
                    // A nested annotation is decoded by calling f again, so f and l recurse into
                    // each other for annotation arguments.
                    annotations.AnnotationDescriptor descriptor = f(annotation, nameResolver);
                    return new constants.AnnotationValue((Object) descriptor);
                }
            case 13:
                {
                    List arrayElements = value.arrayElements;
                    intrinsics.Intrinsics.checkNotNullExpressionValue(arrayElements, "getArrayElementList(...)");
                    Iterable elements = (Iterable) arrayElements;
                    int initialCapacity = collections.IterablesKt.collectionSizeOrDefault(elements, 10);
                    ArrayList resolved = new ArrayList<>(initialCapacity);
                    for (protobuf.ProtoValue element : (Iterable<protobuf.ProtoValue>) elements) {
                        // Each element is decoded against the built-in Any type, while the whole
                        // array keeps the outer expected type; g later checks the elements against
                        // the real element type.
                        types.SimpleType anyType = ((model.ModuleDescriptor) b).getBuiltIns().getAnyType();
                        intrinsics.Intrinsics.checkNotNull(element);
                        resolved.add(l(anyType, element, nameResolver));
                    }
                    return new constants.TypedArrayValue(resolved, type);
                }
            default:
                {
                    String message = ("Unsupported annotation argument type: " + value.type + " (expected " + type + ")")
                            .toString();
                    throw new IllegalStateException(message);
                }
        }
    }

    @Override
    public int n() {
        return ((ArrayList) c).size();
    }

    @Override
    public Xu zza_6() {
        Za_2 holder = (Za_2) b;
        zzbti request = (zzbti) c;
        Nl loader = (Nl) holder.d;
        H5_2 timeoutFlag = M5_2.f9;
        long longValue = (Long) zzba.zzc().a(timeoutFlag);
        Xu future;
        synchronized (loader) {
            if (!loader.b) {
                loader.b = true;
                loader.i = request;
                loader.c();
                Xu started = ut.q0(loader.a, longValue, TimeUnit.MILLISECONDS, loader.g);
                started.zzc(new Ol(loader, 0), ed_2.f);
                return started;
            }
            future = ut.q0(loader.a, longValue, TimeUnit.MILLISECONDS, loader.g);
        }
        return future;
    }

    @Override
    public void zza() {
        K3_2 proxy = (T5_2) (U5_2) ((Um) b).d;
        S5_2 callback = (S5_2) c;
        Parcel parcel = proxy.zza();
        M3_2.e(parcel, callback);
        proxy.zzbh(1, parcel);
    }

    @Override
    public void zzb(Object result) {
        switch (a) {
            case 19:
                {
                    List futures = ((tg) result).a;
                    wg loader = (wg) c;
                    fb_2 callback = (fb_2) b;
                    Executor executor = loader.a;
                    if (futures != null && !futures.isEmpty()) {
                        Xu chain = Uu.b;
                        for (Xu xu : (List<Xu>) futures) {
                            chain = ut.p0(ut.b0(chain, Throwable.class, new v8_2(callback, 2), executor), new vg(loader, callback, xu, 0), executor);
                        }
                        Cf cf = new Cf(1, loader, callback);
                        chain.zzc(new Su(0, chain, cf), executor);
                    } else {
                        executor.execute(new ug(callback, 0));
                    }
                    return;
                }
            default:
                ((le) result).E((String) b, (V7_2) c);
                return;
        }
    }

    @Override
    public void onComplete(tasks.Task task) {
        Es es = (Es) b;
        tasks.TaskCompletionSource completionSource = (tasks.TaskCompletionSource) c;
        synchronized (es.f) {
            es.e.remove(completionSource);
        }
    }

    @Override
    public void onFailure(AdError adError) {
        A9_2 listener = (A9_2) b;
        try {
            Xc_2.zze(((M9_2) c).a.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = "
                    + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
            listener.C(adError.zza());
            listener.u(adError.getCode(), adError.getMessage());
            listener.zzg(adError.getCode());
        } catch (RemoteException e) {
            Xc_2.zzh("", e);
        }
    }

    @Override
    public Object onSuccess(Object result) {
        A9_2 listener = (A9_2) b;
        MediationRewardedAd ad = (MediationRewardedAd) result;
        try {
            ((M9_2) c).h = ad;
            listener.zzo();
        } catch (RemoteException e) {
            Xc_2.zzh("", e);
        }
        return new ja_2(listener, 1);
    }

    @Override
    public void onFailure(String str) {
        A9_2 listener = (A9_2) b;
        try {
            Xc_2.zze(((M9_2) c).a.getClass().getCanonicalName() + "failed to loaded mediation ad: " + str);
            listener.u(0, str);
            listener.zzg(0);
        } catch (RemoteException e) {
            Xc_2.zzh("", e);
        }
    }

    /**
     * Builds a message from the context in c, applies the event to the builder's inner message
     * after calling builder.c(), then sends the built result through q.
     */
    public void p(E0_2 event) {
        J_2 builder = com.google.android.gms.internal.auth.l.I((Context) c);
        builder.c();
        c_2.o((c_2) builder.b, event);
        q((c_2) builder.a());
    }

    /**
     * Fetches a transport from the factory in b on every call, with proto encoding and the V_2.a
     * transformer, and sends the message as an event.
     */
    public void q(c_2 message) {
        transportapi.Encoding encoding = new transportapi.Encoding("proto");
        V_2 transformer = V_2.a;
        ((transport.TransportFactory) b).getTransport("TV_ADS_LIB", encoding, transformer).send(new transportapi.Event(message, null));
    }

    /**
     * Kind 26 keeps the codec crypto info together with a new pattern object.
     */
    public n0_2(MediaCodec.CryptoInfo cryptoInfo) {
        a = 26;
        b = cryptoInfo;
        c = crypto.CryptoPatterns.newPattern();
    }

    /**
     * Kind 0 is the logging role built by m; getClass() throws NullPointerException early if
     * context is null.
     */
    public n0_2(Context context, transport.TransportFactory transportFactory) {
        a = 0;
        context.getClass();
        c = context;
        b = transportFactory;
    }

    /**
     * Kind 8 sets only c, leaving b null.
     */
    public n0_2(config.ConfigSource second) {
        a = 8;
        c = second;
    }

    /**
     * Kind 15 keeps only the platform versions and experiment ids; code and id are not stored. A
     * null version list becomes the empty list, and any other list is wrapped so it cannot be
     * changed through b.
     */
    public n0_2(int code, String id, ArrayList platformVersions, byte[] experimentIdsClear) {
        a = 15;
        b = platformVersions == null ? Collections.EMPTY_LIST : DesugarCollections.unmodifiableList(platformVersions);
        c = experimentIdsClear;
    }
}
