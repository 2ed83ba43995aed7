package be.pellatix.advertising.banner.base.annotation

/**
 * Marks code that the public documentation describes, with the parts of it that it names.
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class InDocumentation(val value: Array<DocumentedCode> = [])
