/*
 * Screen where the user drags streaming providers into a new order and toggles all selections at
 * once, then saves or leaves. On creation it asks the view model to load providers only when it
 * holds none yet, so a recreated screen keeps its current list. Each provider list it receives
 * replaces the adapter items and rebuilds a drag helper around a mutable copy, and the helper
 * sends reordered lists back to the view model. The result stays canceled unless the done menu
 * item requests a save first.
 */
package nl.ellano.tvgidsnl.streaminggids.preferences

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper

import nl.ellano.tvgidsnl.BaseActivity
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.databinding.ActivityStreamingPreferencesBinding
import nl.ellano.tvgidsnl.helper.IconUtil
import nl.ellano.tvgidsnl.helper.ItemSortingHelper
import nl.ellano.tvgidsnl.streaminggids.preferences.adapter.StreamingPreferencesAdapter
import nl.ellano.tvgidsnl.streaminggids.preferences.adapter.StreamingProviderModel

class StreamingPreferencesActivity : BaseActivity<ActivityStreamingPreferencesBinding>() {

    private lateinit var itemAdapter: StreamingPreferencesAdapter
    /**
     * Nullable so setupSorting can detach the previous helper before it attaches a new one.
     */
    private var itemTouchHelper: ItemTouchHelper? = null
    private lateinit var viewModel: StreamingPreferencesViewModel

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, StreamingPreferencesActivity::class.java)
        }
    }

    override fun getLayoutResId() = R.layout.activity_streaming_preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterTransition(Slide(Gravity.BOTTOM))
        setExitTransition(Slide(Gravity.BOTTOM))

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(IconUtil.getTintedDrawable(R.drawable.ic_close, R.attr.colorContentPrimary))
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        viewModel = ViewModelProvider(this).get(StreamingPreferencesViewModel::class.java)
        if (viewModel.providers.value.isNullOrEmpty()) {
            viewModel.loadStreamingProviders()
        }

        itemAdapter = StreamingPreferencesAdapter(this)
        binding.providerRecycler.adapter = itemAdapter

        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)

        ContextCompat.getDrawable(this, R.drawable.line_divider)?.let {
            dividerItemDecoration.setDrawable(it)
        }
        binding.providerRecycler.addItemDecoration(dividerItemDecoration)

        binding.viewData = viewModel.viewData

        setObservers()
        setListeners()

        // Canceled is the default outcome; only the done action in onOptionsItemSelected replaces
        // it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED)
    }

    private fun setObservers() {
        val providers: LiveData<List<StreamingProviderModel>> = viewModel.providers
        providers.observe(
            this,
            Observer {
                itemAdapter.items = it
                // A fresh mutable copy is passed, so the drag helper reorders its own list rather
                // than the one just given to the adapter.
                setupSorting(it.toMutableList())
            }
        )
        viewModel.state.observe(this) {
            // Only Error shows a dialog; Success needs no reaction here.
            if (it == StreamingPreferencesState.Error) {
                AlertDialog.Builder(this)
                    .setMessage(R.string.error_api)
                    .setNegativeButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                    .create()
                    .show()
            }
        }
    }

    private fun setupSorting(items: MutableList<StreamingProviderModel>) {
        // The old helper is detached first, so that after each list update only one helper handles
        // drags on the recycler.
        itemTouchHelper?.attachToRecyclerView(null)

        itemTouchHelper = ItemTouchHelper(
            ItemSortingHelper(items) { updatedList ->
                viewModel.updateSortedItemList(updatedList)
            }
        )
        itemTouchHelper?.attachToRecyclerView(binding.providerRecycler)
    }

    private fun setListeners() {
        binding.selectionToggle.setOnClickListener {
            viewModel.updateEntireItemSelection()
            // The whole list is redrawn because the selection of every item can change at once.
            itemAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.channelselection_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The close icon finishes without saving, so the caller receives the RESULT_CANCELED
            // set in onCreate.
            android.R.id.home -> {
                finish()
                true
            }
            R.id.menu_done -> {
                // The save is requested before RESULT_OK is reported and the screen closes.
                viewModel.saveProviderList()
                setResult(Activity.RESULT_OK)
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
