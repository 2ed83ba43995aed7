package be.pellatix.advertising.banner.base.annotation

/**
 * Marks generated code.
 */
@Retention(AnnotationRetention.BINARY)
annotation class Generated
