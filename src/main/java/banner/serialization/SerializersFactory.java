/*
 * Builds one of many on-demand values, chosen by the index fixed at construction:
 * kotlinx.serialization serializers for ad enums and sealed model hierarchies, JSON element
 * descriptors, and a few runtime objects. Each instance is a Function0, so it can be handed to
 * Kotlin's lazy, as InputType does with case 0, and invoke computes the chosen value only when
 * first asked. invoke keeps no cache: the serializer and constructor cases build a new value on
 * every call, so any caller that needs a single shared value must hold on to the result, as the
 * lazy wrapper does.
 */
package banner.serialization;

import android.content.res.Resources;

import be.pellatix.advertising.banner.model.ClassDiscriminatorImpl;
import be.pellatix.advertising.banner.model.Condition;
import be.pellatix.advertising.banner.model.ConditionalConfig;
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig;
import be.pellatix.advertising.banner.privivan.model.CarouselIndicator;
import be.pellatix.advertising.banner.privivan.model.NativeAdButton;
import be.pellatix.advertising.banner.privivan.model.NativeAdLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Box;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Button;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Carousel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Carousel$CarouselIndicator$Progress;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Column;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$DSA;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Default;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$HeaderText;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Image;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Label;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Leadform;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformCheckbox;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformClose;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformGoToPage;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformInput;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LeadformSubmit;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Line;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$LinearGradient;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$RichLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Row;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Space;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$ValidationLabel;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$Video;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoCountdown;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoMute;
import be.pellatix.advertising.banner.privivan.model.NativeAdModel$VideoPlayPause;
import be.pellatix.advertising.banner.privivan.model.StyleDiscriminator;

import config.ConfigStore;

import enums.EnumSerializers;

import io.Buffer;
import io.BufferPool;

import json.JsonArraySerializer;
import json.JsonLiteralSerializer;
import json.JsonNullSerializer;
import json.JsonObjectSerializer;
import json.JsonPrimitiveSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

import session.SessionState;

import state.StateRegistry;

import privivan.model.AdContentMode;
import privivan.model.AdVerticalAlignment;
import privivan.model.DsaDataSendMode;
import privivan.model.DsaRenderMode;

import java.lang.annotation.Annotation;

/**
 * One class covers all cases so a single Function0 type can back every lazy value; which value it
 * yields depends only on caseIndex.
 */
public final class SerializersFactory implements Function0 {
    /**
     * Set once in the constructor and read by each invoke; indexes outside 0 to 24, negatives
     * included, fall through to the default branch.
     */
    public final int caseIndex;

    public SerializersFactory(int i) {
        this.caseIndex = i;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        // Starts true and is read only by case 21, which clears it when the class lookup fails.
        boolean z = true;
        switch (i) {
            case 0:
                // Names pair with InputType.values() by position, so EMAIL is written as "email"
                // and TEXT as "text"; adding or reordering a constant needs a matching name and a
                // matching null entry. Null rows mean no per-constant annotations.
                return EnumSerializers.createNamedSerializer("be.pellatix.advertising.banner.leadform.InputType", InputType.values(), new String[]{"email", "phone", "name", "age", "text"}, new Annotation[][]{null, null, null, null, null});
            case 1:
                Condition.Companion companion = Condition.Companion;
                // The KClass and KSerializer arrays pair by index across all 19 Condition
                // subclasses, so both must change together and in the same order. The single class
                // annotation carries "comparer", unlike ConditionalConfig's "kind" below.
                return new SealedClassSerializer("be.pellatix.advertising.banner.model.Condition", Reflection.factory.getOrCreateKotlinClass(Condition.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(Condition.After.class), Reflection.factory.getOrCreateKotlinClass(Condition.Before.class), Reflection.factory.getOrCreateKotlinClass(Condition.Contains.class), Reflection.factory.getOrCreateKotlinClass(Condition.DoesNotContain.class), Reflection.factory.getOrCreateKotlinClass(Condition.EndsWith.class), Reflection.factory.getOrCreateKotlinClass(Condition.Equals.class), Reflection.factory.getOrCreateKotlinClass(Condition.GreaterThan.class), Reflection.factory.getOrCreateKotlinClass(Condition.GreaterThanOrEqual.class), Reflection.factory.getOrCreateKotlinClass(Condition.LessThan.class), Reflection.factory.getOrCreateKotlinClass(Condition.LessThanOrEqual.class), Reflection.factory.getOrCreateKotlinClass(Condition.NotEndsWith.class), Reflection.factory.getOrCreateKotlinClass(Condition.NotEquals.class), Reflection.factory.getOrCreateKotlinClass(Condition.NotStartsWith.class), Reflection.factory.getOrCreateKotlinClass(Condition.RegularExpression.class), Reflection.factory.getOrCreateKotlinClass(Condition.StartsWith.class), Reflection.factory.getOrCreateKotlinClass(Condition.VersionGreaterThan.class), Reflection.factory.getOrCreateKotlinClass(Condition.VersionGreaterThanOrEqual.class), Reflection.factory.getOrCreateKotlinClass(Condition.VersionLessThan.class), Reflection.factory.getOrCreateKotlinClass(Condition.VersionLessThanOrEqual.class)}, new KSerializer[]{Condition.After.$serializer.INSTANCE, Condition.Before.$serializer.INSTANCE, Condition.Contains.$serializer.INSTANCE, Condition.DoesNotContain.$serializer.INSTANCE, Condition.EndsWith.$serializer.INSTANCE, Condition.Equals.$serializer.INSTANCE, Condition.GreaterThan.$serializer.INSTANCE, Condition.GreaterThanOrEqual.$serializer.INSTANCE, Condition.LessThan.$serializer.INSTANCE, Condition.LessThanOrEqual.$serializer.INSTANCE, Condition.NotEndsWith.$serializer.INSTANCE, Condition.NotEquals.$serializer.INSTANCE, Condition.NotStartsWith.$serializer.INSTANCE, Condition.RegularExpression.$serializer.INSTANCE, Condition.StartsWith.$serializer.INSTANCE, Condition.VersionGreaterThan.$serializer.INSTANCE, Condition.VersionGreaterThanOrEqual.$serializer.INSTANCE, Condition.VersionLessThan.$serializer.INSTANCE, Condition.VersionLessThanOrEqual.$serializer.INSTANCE}, new Annotation[]{new ClassDiscriminatorImpl("comparer")});
            case 2:
                ConditionalConfig.Companion companion2 = ConditionalConfig.Companion;
                // Four ConditionalConfig subclasses, paired by index across the class and
                // serializer arrays; the class annotation here carries "kind".
                return new SealedClassSerializer("be.pellatix.advertising.banner.model.ConditionalConfig", Reflection.factory.getOrCreateKotlinClass(ConditionalConfig.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(ConditionalConfig.ArrayChange.class), Reflection.factory.getOrCreateKotlinClass(ConditionalConfig.Deletion.class), Reflection.factory.getOrCreateKotlinClass(ConditionalConfig.Edit.class), Reflection.factory.getOrCreateKotlinClass(ConditionalConfig.New.class)}, new KSerializer[]{ConditionalConfig.ArrayChange.$serializer.INSTANCE, ConditionalConfig.Deletion.$serializer.INSTANCE, ConditionalConfig.Edit.$serializer.INSTANCE, ConditionalConfig.New.$serializer.INSTANCE}, new Annotation[]{new ClassDiscriminatorImpl("kind")});
            case 3:
                ConfigServiceAdConfig.Companion companion3 = ConfigServiceAdConfig.Companion;
                // The empty annotation array means no class-specific discriminator, so the
                // discriminator configured on the Json instance applies. Dfp, Disabled, Teads and
                // Privivan must stay in step across both arrays.
                return new SealedClassSerializer("be.pellatix.advertising.banner.model.ConfigServiceAdConfig", Reflection.factory.getOrCreateKotlinClass(ConfigServiceAdConfig.class), new KClass[]{Reflection.factory.getOrCreateKotlinClass(ConfigServiceAdConfig.Dfp.class), Reflection.factory.getOrCreateKotlinClass(ConfigServiceAdConfig.Disabled.class), Reflection.factory.getOrCreateKotlinClass(ConfigServiceAdConfig.Teads.class), Reflection.factory.getOrCreateKotlinClass(ConfigServiceAdConfig.Privivan.class)}, new KSerializer[]{ConfigServiceAdConfig.Dfp.$serializer.INSTANCE, ConfigServiceAdConfig.Disabled.$serializer.INSTANCE, ConfigServiceAdConfig.Teads.$serializer.INSTANCE, ConfigServiceAdConfig.Privivan.$serializer.INSTANCE}, new Annotation[0]);
            case 4:
                // Returns the platform's system-wide Resources, which hold only framework
                // resources, not this app's.
                return Resources.getSystem();
            case 5:
                // A new ConfigStore on every call, so a caller that wants one shared store must
                // keep the result.
                return new ConfigStore(1);
            case 6:
                // A new SessionState on every call; sharing needs a cached result, for example
                // through lazy.
                return new SessionState();
            case 7:
                // Cases 7 to 11 return the descriptor objects already held by the JSON element
                // serializers rather than building new ones.
                return JsonPrimitiveSerializer.descriptor;
            case 8:
                return JsonNullSerializer.descriptor;
            case 9:
                return JsonLiteralSerializer.descriptor;
            case 10:
                return JsonObjectSerializer.descriptor;
            case 11:
                return JsonArraySerializer.descriptor;
            case 12:
                // Unlike cases 0, 13 and 14, no names array is passed, so no custom serial names
                // are given for the constants.
                return EnumSerializers.createSimpleSerializer("be.pellatix.advertising.banner.privivan.model.ContentMode", AdContentMode.values());
            case 13:
                // The three constants pair with "0", "1" and "2" in values() order, so JSON
                // carries them as those strings; reordering the enum changes which constant each
                // string decodes to.
                return EnumSerializers.createNamedSerializer("be.pellatix.advertising.banner.privivan.model.DSADataToPub", DsaDataSendMode.values(), new String[]{"0", "1", "2"}, new Annotation[][]{null, null, null});
            case 14:
                // Same positional mapping as case 13: values()[0] is "0", values()[2] is "2".
                return EnumSerializers.createNamedSerializer("be.pellatix.advertising.banner.privivan.model.DSAPubRender", DsaRenderMode.values(), new String[]{"0", "1", "2"}, new Annotation[][]{null, null, null});
            case 15:
                ReflectionFactory nativeAdFactory = Reflection.factory;
                // Lists 25 NativeAdModel subclasses, paired by index with their serializers. The
                // first four are the button classes of case 16 and the next four are the label
                // classes of case 17, so a new subclass of either group belongs in both places. No
                // class annotation is passed.
                return new SealedClassSerializer("be.pellatix.advertising.banner.privivan.model.NativeAdModel", nativeAdFactory.getOrCreateKotlinClass(NativeAdModel.class), new KClass[]{nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Button.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$LeadformClose.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$LeadformGoToPage.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$LeadformSubmit.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Label.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$RichLabel.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$ValidationLabel.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$VideoCountdown.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Box.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Carousel.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Column.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$DSA.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Default.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$HeaderText.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Image.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Leadform.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$LeadformCheckbox.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$LeadformInput.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Line.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$LinearGradient.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Row.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Space.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$Video.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$VideoMute.class), nativeAdFactory.getOrCreateKotlinClass(NativeAdModel$VideoPlayPause.class)}, new KSerializer[]{NativeAdModel$Button.$serializer.INSTANCE, NativeAdModel$LeadformClose.$serializer.INSTANCE, NativeAdModel$LeadformGoToPage.$serializer.INSTANCE, NativeAdModel$LeadformSubmit.$serializer.INSTANCE, NativeAdModel$Label.$serializer.INSTANCE, NativeAdModel$RichLabel.$serializer.INSTANCE, NativeAdModel$ValidationLabel.$serializer.INSTANCE, NativeAdModel$VideoCountdown.$serializer.INSTANCE, NativeAdModel$Box.$serializer.INSTANCE, NativeAdModel$Carousel.$serializer.INSTANCE, NativeAdModel$Column.$serializer.INSTANCE, NativeAdModel$DSA.$serializer.INSTANCE, NativeAdModel$Default.$serializer.INSTANCE, NativeAdModel$HeaderText.$serializer.INSTANCE, NativeAdModel$Image.$serializer.INSTANCE, NativeAdModel$Leadform.$serializer.INSTANCE, NativeAdModel$LeadformCheckbox.$serializer.INSTANCE, NativeAdModel$LeadformInput.$serializer.INSTANCE, NativeAdModel$Line.$serializer.INSTANCE, NativeAdModel$LinearGradient.$serializer.INSTANCE, NativeAdModel$Row.$serializer.INSTANCE, NativeAdModel$Space.$serializer.INSTANCE, NativeAdModel$Video.$serializer.INSTANCE, NativeAdModel$VideoMute.$serializer.INSTANCE, NativeAdModel$VideoPlayPause.$serializer.INSTANCE}, new Annotation[0]);
            case 16:
                ReflectionFactory buttonFactory = Reflection.factory;
                // Button subtree: NativeAdButton as base with four subclasses; the serial name
                // string differs from the base class name, and a change here must stay consistent
                // with case 15.
                return new SealedClassSerializer("be.pellatix.advertising.banner.privivan.model.NativeAdModel.AbstractButton", buttonFactory.getOrCreateKotlinClass(NativeAdButton.class), new KClass[]{buttonFactory.getOrCreateKotlinClass(NativeAdModel$Button.class), buttonFactory.getOrCreateKotlinClass(NativeAdModel$LeadformClose.class), buttonFactory.getOrCreateKotlinClass(NativeAdModel$LeadformGoToPage.class), buttonFactory.getOrCreateKotlinClass(NativeAdModel$LeadformSubmit.class)}, new KSerializer[]{NativeAdModel$Button.$serializer.INSTANCE, NativeAdModel$LeadformClose.$serializer.INSTANCE, NativeAdModel$LeadformGoToPage.$serializer.INSTANCE, NativeAdModel$LeadformSubmit.$serializer.INSTANCE}, new Annotation[0]);
            case 17:
                ReflectionFactory labelFactory = Reflection.factory;
                // Label subtree: NativeAdLabel as base with Label, RichLabel, ValidationLabel and
                // VideoCountdown, the same four classes listed in case 15.
                return new SealedClassSerializer("be.pellatix.advertising.banner.privivan.model.NativeAdModel.AbstractLabel", labelFactory.getOrCreateKotlinClass(NativeAdLabel.class), new KClass[]{labelFactory.getOrCreateKotlinClass(NativeAdModel$Label.class), labelFactory.getOrCreateKotlinClass(NativeAdModel$RichLabel.class), labelFactory.getOrCreateKotlinClass(NativeAdModel$ValidationLabel.class), labelFactory.getOrCreateKotlinClass(NativeAdModel$VideoCountdown.class)}, new KSerializer[]{NativeAdModel$Label.$serializer.INSTANCE, NativeAdModel$RichLabel.$serializer.INSTANCE, NativeAdModel$ValidationLabel.$serializer.INSTANCE, NativeAdModel$VideoCountdown.$serializer.INSTANCE}, new Annotation[0]);
            case 18:
                ReflectionFactory indicatorFactory = Reflection.factory;
                // Serial name "indicator" with Progress as the only subclass; a StyleDiscriminator
                // instance is the one class annotation.
                return new SealedClassSerializer("indicator", indicatorFactory.getOrCreateKotlinClass(CarouselIndicator.class), new KClass[]{indicatorFactory.getOrCreateKotlinClass(NativeAdModel$Carousel$CarouselIndicator$Progress.class)}, new KSerializer[]{NativeAdModel$Carousel$CarouselIndicator$Progress.$serializer.INSTANCE}, new Annotation[]{new StyleDiscriminator()});
            case 19:
                // Simple enum serializer, built like case 12 without a names array.
                return EnumSerializers.createSimpleSerializer("be.pellatix.advertising.banner.privivan.model.VerticalAlignment", AdVerticalAlignment.values());
            case 20:
                // A new StateRegistry on every call.
                return new StateRegistry();
            case 21:
                // true when the Espresso test framework is on the class path
                try {
                    // Loading by name also initializes the class if present; catching Throwable
                    // turns a missing class, a linkage error or any other failure into false. The
                    // lookup repeats on every invoke.
                    Class.forName("androidx.test.espresso.Espresso");
                } catch (Throwable e) {
                    z = false;
                }
                // Boxed because invoke returns Object.
                return Boolean.valueOf(z);
            case 22:
                // A new BufferPool on every call; a pool meant to be shared must be cached by the
                // caller.
                return new BufferPool();
            case 23:
                return null;
            case 24:
                // A new Buffer on every call.
                return new Buffer();
            default:
                // Any unmatched index returns this fixed integer, boxed as an Integer.
                return 33554432;
        }
    }
}
