/*
 * Returns the dsa.DSADataToPub serializer by forcing its cached lazy delegate and casting the
 * result.
 */
package be.pellatix.advertising.banner.privivan.model

import dsa.DSADataToPub

import kotlinx.serialization.KSerializer

class `DSADataToPub$Companion` {
    @Suppress("UNCHECKED_CAST")
    fun serializer() = (DSADataToPub.cachedSerializerDelegate as Lazy<*>).value as KSerializer<DSADataToPub>
}
