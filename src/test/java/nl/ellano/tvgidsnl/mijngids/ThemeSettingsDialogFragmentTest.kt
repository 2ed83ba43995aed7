/*
 * Checks the theme settings sheet with Dark already stored. The sheet is shown on a bare
 * AppCompatActivity, and the main looper is idled so that it builds its view. The dark radio image
 * then shows the active drawable and the light one the inactive drawable. Tapping the system row
 * hands AppTheme.Default to the listener exactly once and removes the sheet.
 */
package nl.ellano.tvgidsnl.mijngids

import nl.ellano.tvgidsnl.AppStart
import org.junit.After
import org.junit.Before
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J35's sheet: it marks the stored theme and hands the picked one to its listener, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class ThemeSettingsDialogFragmentTest {

    @Before
    fun start() {
        // With LazyApplication ON, the application is created only on the first fetch on the next
        // line, so this reset has to come before that fetch.
        AppStart.allowNewStart()
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
    }

    @After
    fun restore() = AppStart.restoreSingletons()

    @Test
    fun theStoredThemeIsMarkedAndThePickedOneHandedOn() {
        // Stored before the sheet is shown, because the sheet marks the stored theme when it lays
        // out its radios.
        Preferences.setAppTheme(AppTheme.Dark)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val picked = mutableListOf<AppTheme>()
        val sheet = ThemeSettingsDialogFragment()
        sheet.themeSettingsListener = object : ThemeSettingsDialogFragment.ThemeSettingsListener {
            override fun onThemeSelected(theme: AppTheme) {
                picked.add(theme)
            }
        }
        sheet.show(activity.supportFragmentManager, "storeOptions")
        // show only queues a transaction; idling commits it so that requireView below finds a
        // view.
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        // createdFromResId names the drawable resource the image was loaded from, which is how
        // active and inactive are told apart here.
        assertEquals(R.drawable.ic_radio_active, shadowOf(view.findViewById<ImageView>(R.id.radio_img_dark)!!.drawable).createdFromResId)
        assertEquals(R.drawable.ic_radio_inactive, shadowOf(view.findViewById<ImageView>(R.id.radio_img_light)!!.drawable).createdFromResId)

        // The system row corresponds to AppTheme.Default, as the assertion below expects; idling
        // afterwards lets the listener call and the dismissal run.
        view.findViewById<View>(R.id.container_system)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(AppTheme.Default), picked)
        assertFalse(sheet.isAdded)
    }
}
