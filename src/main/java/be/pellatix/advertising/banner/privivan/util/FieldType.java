/*
 * Kinds of form field; FieldValidator branches on their ordinals, so reordering these constants
 * changes validation.
 */
package be.pellatix.advertising.banner.privivan.util;

public enum FieldType {
    CHECKBOX,
    INPUT,
    SUBMIT
}
