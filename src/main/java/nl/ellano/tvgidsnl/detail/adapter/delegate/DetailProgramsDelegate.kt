/*
 * Renders each DetailProgramModel row of the outer list as a page holding its own vertical list of
 * detail sections. A view holder listens to the model's observable program, and on each change it
 * rebuilds the section list from the loaded data and installs a fresh DetailProgramSingleAdapter.
 * That adapter is also stored by program database id, so notifyModelTypeChanged can refresh rows
 * of one type on a given page. The listener is removed on detach and recycle and added again on
 * attach, which redraws only if the program object changed meanwhile.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.model.Program
import nl.ellano.tvgidsnl.data.model.ProgramDetail
import nl.ellano.tvgidsnl.databinding.LayoutProgramDetailItemBinding
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramSingleAdapter
import nl.ellano.tvgidsnl.detail.adapter.DetailProgramsAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.DetailAboutModel
import nl.ellano.tvgidsnl.detail.adapter.model.DetailContentInteractionModel
import nl.ellano.tvgidsnl.detail.adapter.model.DetailProgramModel
import nl.ellano.tvgidsnl.detail.adapter.model.DetailRelatedModelNew
import nl.ellano.tvgidsnl.detail.adapter.model.DetailViewersAlsoWatchModel
import nl.ellano.tvgidsnl.detail.adapter.model.HeaderImageModel
import nl.ellano.tvgidsnl.detail.adapter.model.LinearHeaderModel
import nl.ellano.tvgidsnl.detail.adapter.model.LinearModel
import nl.ellano.tvgidsnl.detail.adapter.model.LinearMoreModel
import nl.ellano.tvgidsnl.detail.adapter.model.LinearTitleModel
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingItemModel
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingMoreModel
import nl.ellano.tvgidsnl.detail.adapter.model.StreamingTitleModel
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.home.adapter.HomeAdapter

/**
 * One page of the program detail pager: a vertical list (DetailProgramSingleAdapter) built from the
 * program's loaded sections. The page is rebuilt whenever the model's program field is notified,
 * which ProgramDetailFragment does when the program's data arrives.
 */
class DetailProgramsDelegate(
    private val context: Context,
    private val headerImageListener: HeaderImageDelegate.InteractionListener,
    private val listener: DetailProgramsAdapter.DetailProgramsInteractionListener,
    private val contentInteractionInterface: HomeAdapter.ContentInteractionInterface
) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The list adapter of each bound page, by program id. */
    private val pageAdapters = HashMap<String, DetailProgramSingleAdapter>()

    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean {
        return items[position] is DetailProgramModel
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflated unattached, since the RecyclerView adds the row itself. The listener and the
        // vertical layout manager are set once per holder and persist across rebinds.
        val binding = LayoutProgramDetailItemBinding.inflate(inflater, parent, false)
        binding.interactionListener = listener
        binding.contentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        return DetailProgramViewHolder(binding)
    }

    /**
     * Payloads are ignored, so every bind, including a partial one, rebuilds the page.
     */
    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as DetailProgramViewHolder).bind(items[position] as DetailProgramModel)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as DetailProgramViewHolder).attach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as DetailProgramViewHolder).detach()
    }

    /**
     * Recycling does the same cleanup as detaching, so a pooled holder stops listening to its last
     * program.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as DetailProgramViewHolder).detach()
    }

    /**
     * Rebinds the rows of modelClass on the page of programId; nothing happens when that page is
     * not bound.
     */
    fun notifyModelTypeChanged(programId: String, modelClass: Class<out BaseCellModel>) {
        // Does nothing when no page for programId has been shown, which includes programs shown
        // without a database id.
        pageAdapters[programId]?.notifyModelTypeChanged(modelClass)
    }

    /**
     * Declared inner so it can reach the delegate's context, listeners and shared pageAdapters
     * map.
     */
    inner class DetailProgramViewHolder(private val binding: LayoutProgramDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The model whose program field this holder listens to; null until the first bind.
         */
        private var model: DetailProgramModel? = null

        /**
         * The program last drawn, compared by reference in attach to skip a needless rebuild.
         */
        private var shownProgram: Program? = null

        private val programChanged = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                model?.let { showProgram(it.program.get()) }
            }
        }

        fun bind(model: DetailProgramModel) {
            // Unregisters from the previous model first, so a holder reused for another row stops
            // redrawing when the old program changes.
            this.model?.program?.removeOnPropertyChangedCallback(programChanged)
            this.model = model
            model.program.addOnPropertyChangedCallback(programChanged)
            // Draws the current value at once, because the callback fires only on later changes.
            showProgram(model.program.get())
        }

        fun attach() {
            model?.let {
                it.program.addOnPropertyChangedCallback(programChanged)
                // Reference comparison: redraws only when the field now holds a different Program
                // object than the one last drawn.
                if (it.program.get() !== shownProgram) showProgram(it.program.get())
            }
        }

        fun detach() {
            model?.program?.removeOnPropertyChangedCallback(programChanged)
        }

        private fun showProgram(program: Program?) {
            // Recorded before drawing, so attach can later tell whether this program is still
            // current.
            shownProgram = program
            // Prefers the generic title and falls back to the program's own; if both are null the
            // title is empty.
            binding.title.text = program?.genericData?.title ?: program?.title
            binding.contentList.scrollToPosition(0)
            // Each call builds a new adapter, replacing the whole list rather than updating rows
            // in place.
            val adapter = DetailProgramSingleAdapter(context, buildItems(program), headerImageListener, listener, contentInteractionInterface)
            binding.contentList.adapter = adapter
            // A program without databaseId is not registered. A later page for the same id
            // replaces the earlier adapter.
            program?.databaseId?.let { pageAdapters[it] = adapter }
        }

        /**
         * Header, the interaction row, broadcasts, streaming options, about, viewers also watch and
         * news, each only when the loaded data holds it. Before the data arrives the page is empty.
         */
        private fun buildItems(program: Program?): List<BaseCellModel> {
            val items = ArrayList<BaseCellModel>()
            // Every section needs generic data, so when it or the program is null the list is
            // returned empty.
            val generic = program?.genericData ?: return items
            // The header's callback scrolls this page's list back to the top.
            items.add(HeaderImageModel(generic) { binding.contentList.scrollToPosition(0) })

            val linear = program.linearData.orEmpty()
            val streaming = program.streamingData.orEmpty()
            val linearMore = program.programData?.linearMore
            val streamingMore = program.programData?.streamingMore
            // A missing count counts as 0, so no "more" row is added.
            val hasLinearMore = (linearMore?.count ?: 0) > 0
            // Like state, save, genre toggle and share, for the first broadcast.
            linear.firstOrNull()?.let {
                // Built from the first broadcast's id, times and channel plus generic fields; ids
                // and times become strings, and a null stays null.
                items.add(DetailContentInteractionModel(program, ProgramDetail().apply {
                    databaseId = it.id?.toString()
                    title = generic.title
                    imageUrl = generic.image
                    startTime = it.start?.toString()
                    endTime = it.end?.toString()
                    channelId = it.channel?.id?.toString()
                    genre = generic.genre?.firstOrNull()
                    isType = generic.category
                    youtubeId = generic.trailer?.yt_id ?: ""
                }))
            }
            if (linear.isNotEmpty()) {
                items.add(LinearTitleModel(context.getString(R.string.detail_linear_title)))
                linear.forEachIndexed { index, it ->
                    if (index == 0) {
                        // The first broadcast gets the header row. Its flag is true when more
                        // broadcasts follow here or behind the more link; for example, one
                        // broadcast with a more count of 4 gives true, and the more row follows
                        // it.
                        items.add(LinearHeaderModel(it.id, it.channel, it.relative, it.labels, it.start, it.end, it.season,
                            it.episode, it.short, it.long, linear.size > 1 || hasLinearMore, streaming.isNotEmpty()))
                    } else {
                        // Each further broadcast is passed the count of broadcasts after the
                        // first; for example, three broadcasts give two LinearModel rows, each
                        // passed 2.
                        items.add(LinearModel(it.id, it.channelLogoUrl(), it.relative, it.start, it.end, it.labels, it.short,
                            it.long, linear.size - 1, streaming.isNotEmpty(), hasLinearMore))
                    }
                }
                if (hasLinearMore) {
                    items.add(LinearMoreModel(context.getString(R.string.detail_all_broadcasts), linearMore?.count, generic.id))
                }
            }
            if (streaming.isNotEmpty()) {
                // Tells the streaming title whether the broadcast section is absent and how many
                // broadcasts precede it, for example false and 3.
                items.add(StreamingTitleModel(context.getString(R.string.detail_streaming_title), linear.isEmpty(), linear.size))
                streaming.forEach {
                    items.add(StreamingItemModel(it.deeplink, it.channel?.color, it.channel?.name, it.channel?.logo))
                }
                if ((streamingMore?.count ?: 0) > 0) {
                    items.add(StreamingMoreModel(context.getString(R.string.detail_all_streaming), streamingMore?.count, generic.id))
                }
            }
            // The about row appears if there is at least one genre or any metadata.
            if (!generic.genre.isNullOrEmpty() || program.metaData != null) {
                items.add(DetailAboutModel(generic.genre, program.metaData))
            }
            // Viewers-also-watch and news each need a non-empty items list; a null or empty list
            // leaves the section out.
            program.viewMoreData?.takeIf { !it.items.isNullOrEmpty() }?.let {
                items.add(DetailViewersAlsoWatchModel(it.items, it.title, it.more, it.link))
            }
            program.news?.takeIf { !it.items.isNullOrEmpty() }?.let {
                items.add(DetailRelatedModelNew(it.items, it.title, it.more, it.link))
            }
            return items
        }
    }
}
