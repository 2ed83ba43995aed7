/*
 * Checks how a slot's JSON becomes an AdConfig: `build` passes the JSON to StringAdConfigBuilder
 * with fixed consents, a TC string and optional client targeting, and each test casts the result
 * to the subtype of its provider. `dfp()` is the base DFP slot. `adUnitAfter` wraps one
 * conditional edit of adUnitAndroid into that slot's clientSideConfigs, so the returned ad unit
 * shows whether the conditions matched. The remaining tests cover the condition fields and
 * comparers and the change kinds N, D, A and E.
 */
package be.pellatix.advertising.banner.builder

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import be.pellatix.advertising.banner.base.Size
import be.pellatix.advertising.banner.base.model.Consents
import be.pellatix.advertising.banner.model.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StringAdConfigBuilderTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val consents = Consents(true, true, true, true, true, true, true)

    private fun build(json: String, clientTargeting: Map<String, String> = emptyMap()) =
        StringAdConfigBuilder().build(context, json, consents, "IAB-TC", clientTargeting)

    /**
     * Both targeting and targetingAndroid set "page", so the tests can see which layer wins; the
     * default "[]" applies no client-side change.
     */
    private fun dfp(clientSideConfigs: String = "[]") = """
        {"provider":"dfp","adUnitAndroid":"/1234/home/r1","sizes":[{"width":320,"height":250}],
         "targeting":{"page":"home","genre":"film"},"targetingAndroid":{"page":"home-android"},
         "ux":{"shouldCollapse":false,"defaultContainerHeight":300},"clientSideConfigs":$clientSideConfigs}
    """

    private fun adUnitAfter(conditions: String, clientTargeting: Map<String, String> = emptyMap()): String {
        // Conditions are a list of groups, and the kind "E" entry edits the value at the path
        // adUnitAndroid. The result is "/1234/home/patched" if the conditions match and
        // "/1234/home/r1" otherwise.
        val change = """[{"conditions":$conditions,"config":[{"kind":"E","path":["adUnitAndroid"],"rhs":"/1234/home/patched"}]}]"""
        return (build(dfp(change), clientTargeting) as AdConfig.Dfp).adUnit
    }

    @Test
    fun slotConfigsBecomeTheAdConfigOfTheirProvider() {
        val dfp = build(dfp(), clientTargeting = mapOf("genre" to "sport")) as AdConfig.Dfp
        assertEquals("/1234/home/r1", dfp.adUnit)
        assertEquals(listOf(Size(320, 250)), dfp.sizes)
        assertEquals("IAB-TC", dfp.gdprConsent)
        // static, then Android, then client targeting: the client wins for DFP
        assertEquals(mapOf("page" to "home-android", "genre" to "sport"), dfp.targeting)
        assertEquals(false, dfp.adUx.shouldCollapse)
        assertEquals(300, dfp.adUx.defaultContainerHeight)

        val privivan = build(
            """{"provider":"privivan","memberId":1234,"slotName":"r1","inventoryCodeAndroid":"ellano_home_r1",
                "sizes":[{"width":300,"height":250}],"targeting":{"a":"1"},"targetingAndroid":{"a":"3"},
                "targetingFilterKeysAndroid":["a"],"nativeAdConfig":{"fallbackProduct":"default"}}""",
            clientTargeting = mapOf("a" to "2")
        ) as AdConfig.Privivan
        assertEquals(1234, privivan.memberId)
        assertEquals("ellano_home_r1", privivan.inventoryCode)
        // Unlike DFP, the client's a=2 does not replace the Android a=3 for this provider.
        assertEquals(mapOf("a" to "3"), privivan.targeting)
        assertEquals(listOf("a"), privivan.targetingFilterKeys)
        // The JSON's fallbackProduct is read into fallbackTemplate.
        assertEquals("default", privivan.nativeAdConfig.fallbackTemplate)

        val teads = build("""{"provider":"teads","contentUrl":"https://www.example.org/gids","validationMode":true}""") as AdConfig.Teads
        // The JSON's contentUrl is read into pageUrl.
        assertEquals("https://www.example.org/gids", teads.pageUrl)
        assertTrue(teads.validationMode)

        assertTrue(build("""{"provider":"disabled"}""") is AdConfig.Disabled)
        // a config given as a map takes the same path
        val fromMap = MapAdConfigBuilder().build(
            context, mapOf("provider" to "teads", "contentUrl" to "https://www.example.org/gids", "validationMode" to true), consents, "IAB-TC"
        )
        // Equal results show that the map and the JSON string produce the same Teads config.
        assertEquals(teads, fromMap)
        // The provider name "omsdk" selects OpenMeasurement.
        val om = build("""{"provider":"omsdk","creativeUrl":"https://www.example.org/creative.html"}""") as AdConfig.OpenMeasurement
        assertEquals("https://www.example.org/creative.html", om.creativeUrl)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun aMatchingClientSideConditionPatchesTheConfig() {
        // The sw600dp qualifier on this test is what makes deviceType read as tablet; the next
        // test shows the same condition failing without it.
        assertEquals("/1234/home/patched", adUnitAfter("""[[{"comparer":"eq","field":"deviceType","value":"tablet"}]]"""))
        // any one fully matching group is enough; a group with one failing condition is not
        assertEquals("/1234/home/patched", adUnitAfter("""[[{"comparer":"eq","field":"os","value":"IOS"}],[{"comparer":"eq","field":"os","value":"ANDROID"}]]"""))
        // Here the tablet condition holds but os is not IOS, and that one failing condition makes
        // its whole group fail.
        assertEquals("/1234/home/r1", adUnitAfter("""[[{"comparer":"eq","field":"deviceType","value":"tablet"},{"comparer":"eq","field":"os","value":"IOS"}]]"""))
    }

    @Test
    fun conditionsReadTheDeviceTheDateAndTheClientTargeting() {
        assertEquals("/1234/home/r1", adUnitAfter("""[[{"comparer":"eq","field":"deviceType","value":"tablet"}]]"""))
        // gtev and ltv compare version strings. osVersion is at least 30 under this runtime, and
        // sdkVersion is not below the given value, so only the first of these two conditions
        // patches the config.
        assertEquals("/1234/home/patched", adUnitAfter("""[[{"comparer":"gtev","field":"osVersion","value":"30"}]]"""))
        assertEquals("/1234/home/r1", adUnitAfter("""[[{"comparer":"ltv","field":"sdkVersion","value":"9.0.6"}]]"""))
        // eq on appVersion matches the version of the test build.
        assertEquals("/1234/home/patched", adUnitAfter("""[[{"comparer":"eq","field":"appVersion","value":"6.4.2"}]]"""))
        // af and bf compare the current date with the given one: "after" holds and "before" does
        // not.
        assertEquals("/1234/home/patched", adUnitAfter("""[[{"comparer":"af","field":"date","value":"2020-01-01T00:00:00.000+0000"}]]"""))
        assertEquals("/1234/home/r1", adUnitAfter("""[[{"comparer":"bf","field":"date","value":"2020-01-01T00:00:00.000+0000"}]]"""))
        // A "targeting:" field reads that key from the client targeting. "in" matches when the
        // given value is contained in it: "npo" is in "npo1" but not in "rtl4".
        val channel = """[[{"comparer":"in","field":"targeting:channel","value":"npo"}]]"""
        assertEquals("/1234/home/patched", adUnitAfter(channel, mapOf("channel" to "npo1")))
        assertEquals("/1234/home/r1", adUnitAfter(channel, mapOf("channel" to "rtl4")))
        // !sw negates starts-with: "npo1" starts with "np", so the condition fails and nothing is
        // patched.
        assertEquals("/1234/home/r1", adUnitAfter("""[[{"comparer":"!sw","field":"targeting:channel","value":"np"}]]""", mapOf("channel" to "npo1")))
    }

    @Test
    fun changesAddDeleteAndEditArrayItems() {
        // [[]] is one empty group, which counts as a match, so all four changes apply. N adds
        // targetingAndroid.slot, D removes targeting.genre, the A at index 1 adds a 728x90 size,
        // and the A at index 0 edits the first size to 300x250.
        val changes = """[{"conditions":[[]],"config":[
            {"kind":"N","path":["targetingAndroid","slot"],"rhs":"r9"},
            {"kind":"D","path":["targeting","genre"],"lhs":"film"},
            {"kind":"A","path":["sizes"],"index":1,"item":{"kind":"N","rhs":{"width":728,"height":90}}},
            {"kind":"A","path":["sizes"],"index":0,"item":{"kind":"E","lhs":{"width":320,"height":250},"rhs":{"width":300,"height":250}}}]}]"""
        val dfp = build(dfp(changes)) as AdConfig.Dfp
        // "genre" is gone because the client targeting is empty, and "page" still comes from
        // targetingAndroid.
        assertEquals(mapOf("page" to "home-android", "slot" to "r9"), dfp.targeting)
        assertEquals(listOf(Size(300, 250), Size(728, 90)), dfp.sizes)
    }
}
