package nl.ellano.tvgidsnl

import com.squareup.picasso.Picasso

/**
 * The application starts once per process, but Robolectric starts it again for every test in the
 * same class loader, where Picasso's singleton of the last start is still set. Test classes that
 * start the application use @LazyApplication(LazyLoad.ON) and call this in @Before, before the
 * application is first touched.
 */
object AppStart {
    fun allowNewStart() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
