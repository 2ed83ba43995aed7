/*
 * Lists kinds of code element, from constructors to fields, as plain constants.
 */
package be.pellatix.advertising.banner.base.annotation

internal enum class DocumentedCode {
    CONSTRUCTOR,
    CLASS_NAME,
    METHOD_NAME,
    METHOD_PARAMETERS,
    ENUM_CONSTANTS,
    FIELD_NAME
}
