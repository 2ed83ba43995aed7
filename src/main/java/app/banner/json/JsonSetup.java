/*
 * Implements a one-argument callback whose behavior is picked by the kind fixed at construction,
 * so each instance acts as a different function. Kinds 0, 2 and 19 configure a JSON settings
 * object in place. Kind 0 also registers polymorphic serializers for conditions and conditional
 * configs, and kind 19 does so for native ad models. Kinds 1 and 20 are fallback serializers that
 * those configurations hand to their builders as new instances of this same class. Other kinds
 * resolve serializers for class references, name the elements of a serial descriptor, render map
 * entries as text, or only check or pass through their argument.
 */
package app.banner.json;

import platform.TypeChecks;

import lookup.SerializerLookup;

import text.JsonStrings;

import modules.SerializerRegistry;

import core.UnitValue;

import json.JsonSettings;
import json.ElementBuilder;

import data.Payload;

import render.RenderState;

import runtime.NullChecks;
import runtime.Reflections;
import runtime.ClassRefFactory;

import functions.UnaryFunction;

import ads.video.player.VideoAdViewModel;

import app.bridge2.BridgeConstants;
import app.bridge2.BridgeTagsB;
import app.bridge2.BridgeTagsF;
import app.bridge2.BridgeTagsU;
import app.bridge2.BridgeTagsZ;

import app.image.dispatch.DispatchSerializer;

import app.util.ClassRef;

import banner.serialization.MutableStateHolder;
import banner.serialization.SerializersFactory;

import be.pellatix.advertising.banner.model.Condition;
import be.pellatix.advertising.banner.model.ConditionalConfig;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;

import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.JsonElement;

import sequences.StringSequence;

import drawing.CanvasScope;

import hints.ElementHint;

import polymorphic.PolymorphicBuilder;

import descriptors.DescriptorBuilder;

import factories.JsonFactories;

/**
 * The argument type a caller must pass depends on kind; passing any other type throws
 * ClassCastException at the cast in that branch.
 */
public final class JsonSetup implements UnaryFunction {
    /**
     * Kinds 0 to 20 have their own branch; every other value falls to the default branch.
     */
    public final int kind;

    public JsonSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by the default branch when the payload is not an element hint.
        Object absent = null;
        // Returned by branches that act only by side effect, so the caller receives no meaningful
        // result.
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0:
                JsonSettings jsonBuilder = (JsonSettings) obj;
                // Throws before any setting is written, so a null receiver leaves nothing
                // half-configured.
                NullChecks.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.ignoreUnknownKeys = true;
                jsonBuilder.isLenient = true;
                // Serialized conditions and conditional configs name their concrete subtype under
                // the key "provider".
                jsonBuilder.classDiscriminator = "provider";
                // Collects the registrations of both polymorphic builders below so that they end
                // up in one registry.
                MutableStateHolder mutableStateHolder = new MutableStateHolder(4);
                ClassRefFactory reflectionFactory = Reflections.factory;
                // Each subclass call pairs a class reference with that subclass's generated
                // serializer; a Condition subtype without a line here is not registered with this
                // codec.
                PolymorphicBuilder polymorphicBuilder = new PolymorphicBuilder(reflectionFactory.classOf(Condition.class));
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.Equals.class), Condition.Equals.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.NotEquals.class), Condition.NotEquals.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.Contains.class), Condition.Contains.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.DoesNotContain.class), Condition.DoesNotContain.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.LessThan.class), Condition.LessThan.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.LessThanOrEqual.class), Condition.LessThanOrEqual.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.GreaterThan.class), Condition.GreaterThan.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.GreaterThanOrEqual.class), Condition.GreaterThanOrEqual.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.RegularExpression.class), Condition.RegularExpression.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.StartsWith.class), Condition.StartsWith.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.EndsWith.class), Condition.EndsWith.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.Before.class), Condition.Before.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.After.class), Condition.After.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.VersionLessThan.class), Condition.VersionLessThan.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.VersionLessThanOrEqual.class), Condition.VersionLessThanOrEqual.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.VersionGreaterThan.class), Condition.VersionGreaterThan.Companion.serializer());
                polymorphicBuilder.subclass(reflectionFactory.classOf(Condition.VersionGreaterThanOrEqual.class), Condition.VersionGreaterThanOrEqual.Companion.serializer());
                // Kind 1 returns the Equals serializer whatever it is given, so this fallback
                // always resolves to Equals.
                polymorphicBuilder.defaultDeserializer(new JsonSetup(1));
                // All subclass and default calls come before this, which hands the builder's
                // entries to the shared holder.
                polymorphicBuilder.registerInto(mutableStateHolder);
                // No default deserializer is set for this base, unlike Condition.
                PolymorphicBuilder polymorphicBuilder2 = new PolymorphicBuilder(reflectionFactory.classOf(ConditionalConfig.class));
                polymorphicBuilder2.subclass(reflectionFactory.classOf(ConditionalConfig.ArrayChange.class), ConditionalConfig.ArrayChange.Companion.serializer());
                polymorphicBuilder2.subclass(reflectionFactory.classOf(ConditionalConfig.Deletion.class), ConditionalConfig.Deletion.Companion.serializer());
                polymorphicBuilder2.subclass(reflectionFactory.classOf(ConditionalConfig.New.class), ConditionalConfig.New.Companion.serializer());
                polymorphicBuilder2.subclass(reflectionFactory.classOf(ConditionalConfig.Edit.class), ConditionalConfig.Edit.Companion.serializer());
                polymorphicBuilder2.registerInto(mutableStateHolder);
                // The five maps are cast to HashMap, so the holder must store them as HashMap or
                // this throws; any configuration set earlier on the builder is replaced.
                jsonBuilder.configuration = new SerializerRegistry((HashMap) mutableStateHolder.classes, (HashMap) mutableStateHolder.polymorphicBaseClasses, (HashMap) mutableStateHolder.polymorphicSerializers, (HashMap) mutableStateHolder.polymorphicDefaults, (HashMap) mutableStateHolder.contextualDefaults, false);
                return unitValue;
            case 1:
                // Ignores its argument.
                return Condition.Equals.Companion.serializer();
            case 2:
                JsonSettings jsonBuilder2 = (JsonSettings) obj;
                NullChecks.checkNotNullParameter(jsonBuilder2, "$this$Json");
                // Sets flags only and registers no serializers, so the configuration is left
                // untouched.
                jsonBuilder2.encodeDefaults = true;
                jsonBuilder2.ignoreUnknownKeys = true;
                jsonBuilder2.prettyPrint = false;
                jsonBuilder2.isLenient = true;
                jsonBuilder2.allowStructuredMapKeys = true;
                return unitValue;
            case 3:
                ClassRef classRef = (ClassRef) obj;
                NullChecks.checkNotNullParameter(classRef, "it");
                // The lookup is tried first; the fallback below runs only when it returns null.
                KSerializer serializerOrNull = SerializerLookup.findSerializer(classRef);
                // Lookup finds a serializer, so it is returned; lookup fails but the type check
                // passes, so a DispatchSerializer is made; both fail, so the result is null.
                return serializerOrNull == null ? TypeChecks.isSupported(classRef) ? new DispatchSerializer(classRef) : null : serializerOrNull;
            case 4:
                ClassRef classRef2 = (ClassRef) obj;
                NullChecks.checkNotNullParameter(classRef2, "it");
                KSerializer serializerOrNull2 = SerializerLookup.findSerializer(classRef2);
                if (serializerOrNull2 == null) {
                    serializerOrNull2 = TypeChecks.isSupported(classRef2) ? new DispatchSerializer(classRef2) : null;
                }
                // Resolves in the same way as kind 3, then wraps the result as nullable; a null
                // result is returned as null and not wrapped.
                return serializerOrNull2 != null ? JsonFactories.nullable(serializerOrNull2) : null;
            case 5: {
                // Reading the static field loads the class
                int flags = BridgeConstants.flags;
                return unitValue;
            }
            // Does nothing and returns null.
            case 6:
                return null;
            case 7: {
                // Same class-loading read as kind 5, but it returns null instead of the unit
                // value; kinds 8 to 10 follow the same pattern.
                int flags = BridgeTagsU.flags;
                return null;
            }
            case 8: {
                int flags = BridgeTagsZ.flags;
                return null;
            }
            case 9: {
                int flags = BridgeTagsB.flags;
                return null;
            }
            case 10: {
                int flags = BridgeTagsF.flags;
                return null;
            }
            case 11:
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) obj;
                NullChecks.checkNotNullParameter(descriptorBuilder, "$this$buildSerialDescriptor");
                // Adds five elements, each named after a JSON element kind and built from
                // SerializersFactory codes 7 to 11; the call order sets the element index order.
                DescriptorBuilder.element$default(descriptorBuilder, "JsonPrimitive", new ElementBuilder(new SerializersFactory(7)));
                DescriptorBuilder.element$default(descriptorBuilder, "JsonNull", new ElementBuilder(new SerializersFactory(8)));
                DescriptorBuilder.element$default(descriptorBuilder, "JsonLiteral", new ElementBuilder(new SerializersFactory(9)));
                DescriptorBuilder.element$default(descriptorBuilder, "JsonObject", new ElementBuilder(new SerializersFactory(10)));
                DescriptorBuilder.element$default(descriptorBuilder, "JsonArray", new ElementBuilder(new SerializersFactory(11)));
                return unitValue;
            case 12:
                Map.Entry entry = (Map.Entry) obj;
                NullChecks.checkNotNullParameter(entry, "<destruct>");
                // The key must be a String and the value a JsonElement, or the casts throw.
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                JsonStrings.appendQuoted(str, sb);
                // The value is appended through its toString, so an entry with key a gives the
                // quoted form of a, then a colon, then that element's text.
                sb.append(':').append(jsonElement);
                return sb.toString();
            case 13:
                // Only validates the receiver and draws nothing.
                NullChecks.checkNotNullParameter((CanvasScope) obj, "$this$Canvas");
                return unitValue;
            case 14:
                NullChecks.checkNotNullParameter((VideoAdViewModel) obj, "it");
                return unitValue;
            case 15:
                // A cast only; null passes through as null.
                return (RenderState) obj;
            case 16:
                StringSequence stringSequence = (StringSequence) obj;
                NullChecks.checkNotNullParameter(stringSequence, "it");
                // Returns the sequence's iterator.
                return stringSequence.iterator();
            case 17:
                // Identity: returns the argument unchanged.
                return obj;
            case 18:
                // True only for a null argument.
                return obj == null ? Boolean.TRUE : Boolean.FALSE;
            case 19:
                JsonSettings jsonBuilder3 = (JsonSettings) obj;
                NullChecks.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.encodeDefaults = true;
                jsonBuilder3.ignoreUnknownKeys = true;
                jsonBuilder3.prettyPrint = false;
                jsonBuilder3.isLenient = true;
                jsonBuilder3.allowStructuredMapKeys = true;
                // Uses the same flags as kind 2, then also registers a polymorphic base.
                MutableStateHolder mutableStateHolder2 = new MutableStateHolder(4);
                PolymorphicBuilder polymorphicBuilder3 = new PolymorphicBuilder(Reflections.factory.classOf(NativeAdModel.class));
                // No subclasses are registered, so every decode of this base goes through kind 20,
                // which supplies the NativeAdModel.Default serializer.
                polymorphicBuilder3.defaultDeserializer(new JsonSetup(20));
                polymorphicBuilder3.registerInto(mutableStateHolder2);
                jsonBuilder3.configuration = new SerializerRegistry((HashMap) mutableStateHolder2.classes, (HashMap) mutableStateHolder2.polymorphicBaseClasses, (HashMap) mutableStateHolder2.polymorphicSerializers, (HashMap) mutableStateHolder2.polymorphicDefaults, (HashMap) mutableStateHolder2.contextualDefaults, false);
                return unitValue;
            case 20:
                return NativeAdModel.Default.Companion.serializer();
            default:
                Payload payload = (Payload) obj;
                // instanceof is false for null, so a null payload also yields null.
                return payload instanceof ElementHint ? (ElementHint) payload : absent;
        }
    }
}
