/*
 * Pairs an optional, replaceable Runnable action with a read-only metadata map.
 */
package nl.ellano.tvgidsnl.data.model

import java.lang.Runnable

data class MultiMetaTag(var action : Runnable?, val meta : Map<String,Any>?)
