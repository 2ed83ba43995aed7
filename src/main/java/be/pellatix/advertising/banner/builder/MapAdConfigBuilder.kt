/*
 * Builds an AdConfig from a static config given as a map by turning the map into a string with
 * toJsonString and passing it, with consents, IAB consent string, client targeting and user ids
 * unchanged, to an AdConfigBuilder<String>. The overload taking consents as a map converts them
 * with consentsBuilder and then calls the Consents overload, so both overloads reach the delegate
 * through the same path. Of the injected collaborators, the build path here uses only the string
 * delegate and consentsBuilder. The network builders and the selector are kept to satisfy the
 * overridden properties.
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
import be.pellatix.advertising.banner.json.toJsonString
import be.pellatix.advertising.banner.model.AdConfig
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

/**
 * Every constructor parameter has a default. The default delegate is a StringAdConfigBuilder built
 * with its own defaults, so network builders passed here change what build produces only if the
 * passed delegate was constructed with them too.
 */
@InDocumentation([DocumentedCode.CLASS_NAME])
public class MapAdConfigBuilder(
    stringAdConfigBuilder: AdConfigBuilder<String> = StringAdConfigBuilder(),
    disabledAdConfigBuilder: DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled> = DisabledConfigServiceAdConfigBuilder(),
    dfpAdConfigBuilder: DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp> = DfpConfigServiceAdConfigBuilder(),
    teadsAdConfigBuilder: TeadsAdConfigBuilder<ConfigServiceAdConfig.Teads> = TeadsConfigServiceAdConfigBuilder(),
    privivanAdConfigBuilder: PrivivanAdConfigBuilder<ConfigServiceAdConfig.Privivan> = PrivivanConfigServiceAdConfigBuilder(),
    openMeasurementConfigBuilder: OpenMeasurementAdConfigBuilder<ConfigServiceAdConfig.OmSdk> = OpenMeasurementConfigServiceAdConfigBuilder(),
    clientSideConfigSelector: ClientSideConfigSelector<ConfigServiceAdConfig> = ConfigServiceAdConfigClientSideConfigSelector(),
    consentsBuilder: ConsentsBuilder = ConsentsBuilder(),
) : AdConfigBuilder<Map<String, Any?>> {

    /**
     * Receives the serialized config and does all selection and per-network building; being
     * private, it is not part of the interface.
     */
    private val stringAdConfigBuilder: AdConfigBuilder<String>

    override val disabledAdConfigBuilder: DisabledAdConfigBuilder<ConfigServiceAdConfig.Disabled>
    override val dfpAdConfigBuilder: DfpAdConfigBuilder<ConfigServiceAdConfig.Dfp>
    override val teadsAdConfigBuilder: TeadsAdConfigBuilder<ConfigServiceAdConfig.Teads>
    override val privivanAdConfigBuilder: PrivivanAdConfigBuilder<ConfigServiceAdConfig.Privivan>
    override val openMeasurementConfigBuilder: OpenMeasurementAdConfigBuilder<ConfigServiceAdConfig.OmSdk>
    override val clientSideConfigSelector: ClientSideConfigSelector<ConfigServiceAdConfig>
    override val consentsBuilder: ConsentsBuilder

    /**
     * The properties have no initializers, so each must be assigned here from the constructor
     * parameter of the same name before any build call can use it.
     */
    init {
        this.stringAdConfigBuilder = stringAdConfigBuilder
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
        staticConfig: Map<String, Any?>,
        consents: Consents,
        iabConsentString: String,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>,
    ): AdConfig {
        // The map's entries are not inspected here; whatever string toJsonString yields is what
        // the delegate's selection step receives.
        val configString: String = toJsonString(staticConfig)
        return stringAdConfigBuilder.build(
            context, configString, consents, iabConsentString,
            clientTargeting, userIds
        )
    }

    /** @see AdConfigBuilder.build */
    public override fun build(
        context: Context,
        staticConfig: Map<String, Any?>,
        consents: Map<String, Boolean>,
        iabConsentString: String,
        clientTargeting: Map<String, String>,
        userIds: Map<String, String>,
    ): AdConfig {
        // Calls the Consents overload above rather than the delegate directly, so serialization
        // happens in one place.
        return build(
            context, staticConfig, consentsBuilder.build(consents),
            iabConsentString, clientTargeting, userIds
        )
    }
}
