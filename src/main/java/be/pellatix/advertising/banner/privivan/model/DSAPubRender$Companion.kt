/*
 * Returns the dsa.DSAPubRender serializer by forcing its cached lazy delegate and casting the
 * result.
 */
package be.pellatix.advertising.banner.privivan.model

import dsa.DSAPubRender

import kotlinx.serialization.KSerializer

class `DSAPubRender$Companion` {
    @Suppress("UNCHECKED_CAST")
    fun serializer() = (DSAPubRender.cachedSerializerDelegate as Lazy<*>).value as KSerializer<DSAPubRender>
}
