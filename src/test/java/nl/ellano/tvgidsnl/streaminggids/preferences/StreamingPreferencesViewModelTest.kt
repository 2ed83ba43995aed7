/*
 * Drives StreamingPreferencesViewModel directly, with no screen, against a fresh ApiServer per
 * test and a user whose providers are 103 then 101. loaded() creates the ViewModel, calls
 * loadStreamingProviders and waits until loading has stopped and providers is non-empty. The tests
 * then change selection and order, and read the saved result back from Preferences.user or the
 * viewData flags.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences

import nl.ellano.tvgidsnl.AppStart
import nl.ellano.tvgidsnl.StandInSession
import nl.ellano.tvgidsnl.helper.Preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import standin.server.ApiServer

/**
 * The rules under J22: the user's order and selection of providers, select all / none, and what
 * saving stores.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class StreamingPreferencesViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = StandInSession.start()
        StandInSession.logInWithProviders("volger@example.org", "103,101")
    }

    @After
    fun tearDown() {
        AppStart.restoreSingletons()
        server.stop()
    }

    private fun loaded(): StreamingPreferencesViewModel {
        val viewModel = StreamingPreferencesViewModel()
        viewModel.loadStreamingProviders()
        StandInSession.waitUntil { !viewModel.viewData.isLoading.get() && viewModel.providers.value!!.isNotEmpty() }
        return viewModel
    }

    @Test
    fun storedOrderAndSelectionAreShownAndSavedBack() {
        val viewModel = loaded()
        val providers = viewModel.providers.value!!
        // Providers the user lacks come first, 102 and 104. The user's own follow in their stored
        // order, 103 and 101, and are the ones selected.
        assertEquals(listOf("102", "104", "103", "101"), providers.map { it.provider.id })
        assertEquals(listOf(false, false, true, true), providers.map { it.selected })

        // The list is the one the ViewModel's LiveData holds, so setting selected on its element
        // changes the ViewModel's state directly.
        providers[1].selected = true
        // The new order is 103, 104, 101, 102.
        viewModel.updateSortedItemList(listOf(providers[2], providers[1], providers[3], providers[0]))
        // The reorder shows up asynchronously, so the test waits until 103 leads before saving.
        StandInSession.waitUntil { viewModel.providers.value!![0].provider.id == "103" }
        viewModel.saveProviderList()

        // Saved providers are the selected ones in list order: 103, 104 and 101. providersSort
        // keeps all four, so the unselected 102 stays last.
        assertEquals("103,104,101", Preferences.user!!.providers)
        assertEquals("103,104,101,102", Preferences.user!!.providersSort)
    }

    @Test
    fun selectAllThenNone() {
        val viewModel = loaded()
        assertFalse(viewModel.viewData.allItemsSelected.get())

        // Each call toggles the whole selection. With two of four selected the first call selects
        // all, and with all selected the second call clears all.
        viewModel.updateEntireItemSelection()
        assertTrue(viewModel.providers.value!!.all { it.selected })
        assertTrue(viewModel.viewData.allItemsSelected.get())

        viewModel.updateEntireItemSelection()
        assertTrue(viewModel.providers.value!!.none { it.selected })
        assertFalse(viewModel.viewData.allItemsSelected.get())
    }
}
