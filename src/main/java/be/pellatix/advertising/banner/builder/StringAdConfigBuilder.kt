/*
 * Turns a static config string into an AdConfig in two steps. First, clientSideConfigSelector
 * picks one ConfigServiceAdConfig from the context, the config and the client targeting. Then the
 * builder matching that subtype produces the result. The overload taking consents as a map
 * converts them with consentsBuilder and calls the Consents overload, so selection and dispatch
 * live in one method. Each network builder and the selector are injected with defaults, so one can
 * be replaced without touching the others.
 */
package be.pellatix.advertising.banner.builder

import android.content.Context

import be.pellatix.advertising.banner.base.annotation.DocumentedCode
import be.pellatix.advertising.banner.base.annotation.InDocumentation
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.builder.dfp.DfpAdConfigBuilder
import be.pellatix.advertising.banner.builder.dfp.DfpConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.builder.disabled.DisabledAdConfigBuilder
import be.pellatix.advertising.banner.builder.disabled.DisabledConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.builder.omsdk.OpenMeasurementAdConfigBuilder
import be.pellatix.advertising.banner.builder.omsdk.OpenMeasurementConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.builder.teads.TeadsAdConfigBuilder
import be.pellatix.advertising.banner.builder.teads.TeadsConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.builder.util.ClientSideConfigSelector
import be.pellatix.advertising.banner.builder.util.ConfigServiceAdConfigClientSideConfigSelector
import be.pellatix.advertising.banner.builder.privivan.PrivivanAdConfigBuilder
import be.pellatix.advertising.banner.builder.privivan.PrivivanConfigServiceAdConfigBuilder
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

/**
 * Constructor parameters are copied unchanged into the overridden properties in init. Nothing is
 * validated, and every parameter has a default implementation.
 */
@InDocumentation([DocumentedCode.CLASS_NAME])
public class StringAdConfigBuilder(
    disabledAdConfigBuilder: DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled> = DisabledConfigServiceAdConfigBuilder(),
    dfpAdConfigBuilder: DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp> = DfpConfigServiceAdConfigBuilder(),
    teadsAdConfigBuilder: TeadsAdConfigBuilder<ConfigServiceAdConfig.Teads> = TeadsConfigServiceAdConfigBuilder(),
    privivanAdConfigBuilder: PrivivanAdConfigBuilder<ConfigServiceAdConfig.Privivan> = PrivivanConfigServiceAdConfigBuilder(),
    openMeasurementConfigBuilder: OpenMeasurementAdConfigBuilder<ConfigServiceAdConfig.OmSdk> = OpenMeasurementConfigServiceAdConfigBuilder(),
    clientSideConfigSelector: ClientSideConfigSelector<ConfigServiceAdConfig> = ConfigServiceAdConfigClientSideConfigSelector(),
    consentsBuilder: ConsentsBuilder = ConsentsBuilder(),
) : AdConfigBuilder<String> {

    /**
     * Declared without initializers to satisfy the AdConfigBuilder properties; all are set once in
     * init and, being val, never reassigned.
     */
    override val disabledAdConfigBuilder: DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled>
    override val dfpAdConfigBuilder: DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp>
    override val teadsAdConfigBuilder: TeadsAdConfigBuilder<ConfigServiceAdConfig.Teads>
    override val privivanAdConfigBuilder: PrivivanAdConfigBuilder<ConfigServiceAdConfig.Privivan>
    override val openMeasurementConfigBuilder: OpenMeasurementAdConfigBuilder<ConfigServiceAdConfig.OmSdk>
    override val clientSideConfigSelector: ClientSideConfigSelector<ConfigServiceAdConfig>
    override val consentsBuilder: ConsentsBuilder

    /**
     * Assignment order does not matter here, since no property is read until a build call.
     */
    init {
        this.disabledAdConfigBuilder = disabledAdConfigBuilder
        this.dfpAdConfigBuilder = dfpAdConfigBuilder
        this.teadsAdConfigBuilder = teadsAdConfigBuilder
        this.privivanAdConfigBuilder = privivanAdConfigBuilder
        this.openMeasurementConfigBuilder = openMeasurementConfigBuilder
        this.clientSideConfigSelector = clientSideConfigSelector
        this.consentsBuilder = consentsBuilder
    }

    /** @see AdConfigBuilder.build */
    public override fun build(
        context: Context,
        staticConfig: String,
        consents: Consents,
        iabConsentString: String,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>,
    ): AdConfig {
        // Only context, the raw config string and clientTargeting take part in choosing the
        // subtype. Consents, the IAB consent string and userIds never influence which builder
        // runs; at most they are handed to the chosen one.
        val adConfig: ConfigServiceAdConfig = clientSideConfigSelector.selectConfig(
            context, staticConfig, clientTargeting
        )

        // This when is an expression with no else, so it must cover every ConfigServiceAdConfig
        // subtype; a new subtype fails compilation until it gets a branch here. Only Dfp receives
        // the IAB consent string and only Privivan receives userIds. Disabled, Teads and OmSdk get
        // the config alone.
        val builtAdConfig = when (adConfig) {
            is ConfigServiceAdConfig.Disabled -> disabledAdConfigBuilder.build(adConfig)
            is ConfigServiceAdConfig.Dfp -> dfpAdConfigBuilder.build(
                adConfig, consents, iabConsentString, clientTargeting
            )
            is ConfigServiceAdConfig.Teads -> teadsAdConfigBuilder.build(adConfig)
            is ConfigServiceAdConfig.Privivan -> privivanAdConfigBuilder.build(adConfig, consents, clientTargeting, userIds)
            is ConfigServiceAdConfig.OmSdk -> openMeasurementConfigBuilder.build(adConfig)
        }

        // The chosen builder's result is returned as is. No post-processing or fallback happens
        // here, so an exception from selection or from a network builder propagates to the caller.
        return builtAdConfig
    }

    /** @see AdConfigBuilder.build */
    public override fun build(
        context: Context,
        staticConfig: String,
        consents: Map<String, Boolean>,
        iabConsentString: String,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>,
    ): AdConfig {
        // The map is turned into Consents by consentsBuilder before anything else, and every other
        // argument passes through unchanged to the Consents overload.
        return build(
            context, staticConfig, consentsBuilder.build(consents), iabConsentString,
            clientTargeting, userIds
        )
    }
}
