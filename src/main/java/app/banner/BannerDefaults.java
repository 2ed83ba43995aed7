/*
 * Holds one shared static color scheme that BannerViewModel copies into its defaultColors field.
 */
package app.banner;

import ads.events.AdLogger;

import theme.ColorScheme;

public final class BannerDefaults extends AdLogger {
    public static final ColorScheme defaultColor = new ColorScheme(29);
}
