/*
 * Two content modes, fit and fill, with no data of their own.
 */
package be.pellatix.advertising.banner.privivan.model;

public enum ContentMode {
    fit, fill;
}
