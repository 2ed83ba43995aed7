package be.pellatix.advertising.banner.builder.util

import android.content.Context

/**
 * Decodes a static config and applies the client-side configs whose conditions hold on this
 * device.
 */
interface ClientSideConfigSelector<T> {
    fun selectConfig(context: Context, staticConfig: String, clientTargeting: Map<String, String>): T
}
