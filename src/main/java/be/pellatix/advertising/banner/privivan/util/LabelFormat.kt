package be.pellatix.advertising.banner.privivan.util

import be.pellatix.advertising.banner.privivan.model.NativeAdModel
import java.util.Locale

/**
 * textFormatAndroid receives the value as its only argument, uppercased first when the label
 * asks for it; "» %s" with "shop now" and uppercase gives "» SHOP NOW".
 */
fun NativeAdModel.Label.format(value: String): String =
    String.format(textFormatAndroid, if (uppercase) value.uppercase(Locale.ROOT) else value)
