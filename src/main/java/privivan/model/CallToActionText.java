/*
 * Turns raw call-to-action text into display text, using the native ad configuration's default
 * text and optional regex.
 */
package privivan.model;

import qb.m_2;

import privivan.config.NativeAdConfig;

public final class CallToActionText {
    // Falls back to the configured default text when empty, then replaces every regex match with a space.
    public static String sanitizeText(String rawText, final NativeAdConfig nativeAdConfig) {
        // The pattern object is created only when callToActionRegex is set; when it is null, the
        // text is returned with no replacement.
        m_2 m;
        final String str2 = nativeAdConfig.callToActionRegex;
        if (str2 != null) {
            m = new m_2(str2);
        } else {
            m = null;
        }
        String s;
        if (rawText == null) {
            s = "";
        } else {
            s = rawText;
        }
        // Null and empty input both reach this branch; if no default is configured either, the
        // result is the empty string.
        if (s.length() == 0) {
            final String defaultCallToAction = nativeAdConfig.defaultCallToAction;
            s = defaultCallToAction != null ? defaultCallToAction : "";
        }
        if (m != null) {
            s = m.a.matcher(s).replaceAll(" ");
            Z9.k_2.e(s, "replaceAll(...)");
        }
        return s;
    }
}
