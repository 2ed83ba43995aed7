/*
 * Declares how a provider's static configuration, user consents and an IAB consent string become
 * an AdConfig, with optional client targeting and user ids. The two build overloads differ only in
 * how consents arrive: as a raw name-to-flag map, the same shape ConsentsBuilder.build takes, or
 * as a ready Consents object. Implementations also expose one builder per ad source, plus a
 * consents builder and a client-side config selector.
 */
package be.pellatix.advertising.banner.builder

import android.content.Context

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.dfp.DfpAdConfigBuilder
import be.pellatix.advertising.banner.builder.disabled.DisabledAdConfigBuilder
import be.pellatix.advertising.banner.builder.omsdk.OpenMeasurementAdConfigBuilder
import be.pellatix.advertising.banner.builder.teads.TeadsAdConfigBuilder
import be.pellatix.advertising.banner.builder.util.ClientSideConfigSelector
import be.pellatix.advertising.banner.builder.privivan.PrivivanAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig

interface AdConfigBuilder<StaticConfig> {

    /**
     * Builds the [AdConfig] based on [staticConfig], [consents] and [iabConsentString] provided to the builder
     * Allows targeting options using [clientTargeting]
     */
    @InDocumentation([DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS])
    fun build(
        context: Context,
        staticConfig: StaticConfig,
        consents: Map<String, Boolean>,
        iabConsentString: String,
        clientTargeting: Map<String, String> = mapOf(),
        userIds: Map<String, String> = mapOf()
    ): AdConfig

    /**
     * Builds the [AdConfig] based on [staticConfig], [consents] and [iabConsentString] provided to the builder
     * Allows targeting options using [clientTargeting]
     */
    @InDocumentation([DocumentedCode.METHOD_NAME, DocumentedCode.METHOD_PARAMETERS])
    fun build(
        context: Context,
        staticConfig: StaticConfig,
        consents: Consents,
        iabConsentString: String,
        clientTargeting: Map<String, String> = mapOf(),
        userIds: Map<String, String> = mapOf()
    ): AdConfig

    /**
     * Maps the raw consent map to Consents, reading any missing key as false.
     */
    val consentsBuilder: ConsentsBuilder
    /**
     * Builders for each ad source and the client-side selector; star projections let each keep its
     * own static-config type.
     */
    val privivanAdConfigBuilder: PrivivanAdConfigBuilder<*>
    val dfpAdConfigBuilder: DfpAdConfigBuilder<*>
    val disabledAdConfigBuilder: DisabledAdConfigBuilder<*>
    val openMeasurementConfigBuilder: OpenMeasurementAdConfigBuilder<*>
    val teadsAdConfigBuilder: TeadsAdConfigBuilder<*>
    val clientSideConfigSelector: ClientSideConfigSelector<*>
}
