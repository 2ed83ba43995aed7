package be.pellatix.advertising.banner.base.model

/**
 * Where a click on an ad opens. The names are the config values of openAdBehaviorAndroid.
 */
@Suppress("EnumEntryName")
enum class OpenAdBehavior {
    openExternalBrowser,
    openPlatformBrowser,
    openSDKBrowser
}
