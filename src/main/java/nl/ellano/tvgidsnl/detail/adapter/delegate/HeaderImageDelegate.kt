/*
 * Fills the header cell of a detail list with a program's image, metadata line, title, expandable
 * description, label icons, rating bar, trailer button and like control. The delegate claims list
 * positions that hold a HeaderImageModel, inflates the item binding and passes each model to the
 * view holder's bind, which sets every view from model.program and attaches click handlers. Like
 * state is read from Preferences on bind and read again after the listener's onUpdateLike
 * callback, so the heart icon shows the stored state rather than the tap itself. Collapsing the
 * description also calls the model's collapseContentCallback.
 */
package nl.ellano.tvgidsnl.detail.adapter.delegate

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import nl.ellano.tvgidsnl.R
import nl.ellano.tvgidsnl.data.NetworkManager
import nl.ellano.tvgidsnl.data.model.GenericData
import nl.ellano.tvgidsnl.data.model.Like
import nl.ellano.tvgidsnl.databinding.ItemHeaderImageBinding
import nl.ellano.tvgidsnl.detail.adapter.ExtraInfoIconAdapter
import nl.ellano.tvgidsnl.detail.adapter.model.HeaderImageModel
import nl.ellano.tvgidsnl.ext.getAppContext
import nl.ellano.tvgidsnl.ext.getDrawableFromAttribute
import nl.ellano.tvgidsnl.ext.getPx
import nl.ellano.tvgidsnl.ext.setMargins
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel
import nl.ellano.tvgidsnl.helper.HtmlParser
import nl.ellano.tvgidsnl.helper.PicassoWrapper
import nl.ellano.tvgidsnl.helper.Preferences
import nl.ellano.tvgidsnl.onboarding.TriggerAccountActivity

class HeaderImageDelegate(private val context: Context,
                          private val listener: HeaderImageDelegate.InteractionListener) : AdapterDelegate<List<BaseCellModel>>() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Only HeaderImageModel items match, which is what lets onBindViewHolder cast both the holder
     * and the item without checks.
     */
    override fun isForViewType(items: List<BaseCellModel>, position: Int): Boolean = items[position] is HeaderImageModel

    override fun onCreateViewHolder(parent: ViewGroup) =
        HeaderImageViewHolder(ItemHeaderImageBinding.inflate(inflater, parent, false
        ))

    /**
     * Payloads are ignored, so every bind, including a partial change notification, redoes the
     * full bind.
     */
    override fun onBindViewHolder(items: List<BaseCellModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as HeaderImageViewHolder).bind(items[position] as HeaderImageModel)
    }


    inner class HeaderImageViewHolder(private val binding: ItemHeaderImageBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the Like most recently read from Preferences; it is only read and written inside
         * updateLikeState.
         */
        private var likeState: Like? = null

        fun bind(model: HeaderImageModel) {

            // The program id as a string is the Preferences key, the same key showRatingDialog
            // reads.
            updateLikeState(model.program.id.toString())

            PicassoWrapper.loadImage(binding.image, model.program.image,
                    0, R.drawable.placeholder,true, false)

            val size = model.program.seasons
            // getQuantityString picks the plural form from size and also formats size into it; a
            // null season count leaves the season part out.
            val sizeString = if (size != null) {
                binding.root.context.resources.getQuantityString(R.plurals.season, size, size)
            } else {
                null
            }

            // Null parts and a year of "0" are dropped before joining, so genre Drama, year 2019
            // and null seasons give "Drama • 2019", and all parts missing gives an empty string.
            val metaDataString = listOf(
                model.program.genre?.firstOrNull(),
                model.program.year.takeIf { it != "0" },
                sizeString,
            ).filterNotNull().joinToString(separator = " • ")

            val subGenre = model.program.subcategory ?: ""
            // A non-empty subcategory always carries a trailing " • " so it can sit in front of
            // the metadata strip.
            val firstWordString = if(subGenre.isNotEmpty()){
                "$subGenre • "
            }else{
                ""
            }
            // With no strip text the trailing three-character separator is cut off, so "Soap • "
            // (length 7) loses range 4 to 7 and shows "Soap"; the non-empty prefix is always at
            // least four characters long.
            if(metaDataString.isEmpty()){
                if(firstWordString.length > 2){
                    binding.metaDataFirstWord.text = firstWordString.removeRange(firstWordString.length - 3, firstWordString.length)
                } else {
                    binding.metaDataFirstWord.text = firstWordString
                }
            }else{
                binding.metaDataFirstWord.text = firstWordString
            }

            binding.metaDataStrip.text = metaDataString

            binding.title.text = model.program.title


            setDescriptionText(model)

            //Make sure everytime we run this we update the more icon
            if (binding.readLessIcon.visibility != View.VISIBLE) {
                // The check is skipped while the read-less icon is visible, so an expanded
                // description keeps its icons on rebind.
                setReadMoreIconVisibility()
            }

            // An empty label list is treated like null, so the icon list is cleared.
            val extraInfoIconList = model.program.labels?.takeIf { it.isNotEmpty() }?.mapTo(mutableListOf()) { it }
            if (extraInfoIconList != null) {
                // A left padding of getPx(8) is used when exactly one of trailer and rating is
                // present; when both or neither are present the padding is zero.
                if(model.program.trailer == null && model.program.rating != null){
                    binding.extraInfoIconList.setPadding(getPx(8),0,0,0)
                }else if (model.program.rating == null && model.program.trailer != null){
                    binding.extraInfoIconList.setPadding(getPx(8),0,0,0)
                }else{
                    binding.extraInfoIconList.setPadding(0,0,0,0)
                }
                // A new layout manager and adapter are created on every bind with labels,
                // replacing whatever the recycled view held.
                binding.extraInfoIconList.layoutManager = LinearLayoutManager(getAppContext(),
                    LinearLayoutManager.HORIZONTAL,false)
                binding.extraInfoIconList.adapter = ExtraInfoIconAdapter(extraInfoIconList, true)
            } else {
                binding.extraInfoIconList.adapter = null
            }

            // Ratings 0 to 5 each pick a themed drawable through an attribute; any other non-null
            // value shows the bar but keeps its current drawable, and null hides the bar and
            // clears the trailer icon's margins.
            when(model.program.rating){
                null -> {
                    binding.ratingBar.visibility = View.GONE
                    binding.ratingBarBg.visibility = View.GONE
                    setMargins(binding.trailerIcon, 0,0,0,0)
                }
                0 -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar0, binding.ratingBar.context))
                }
                1 -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar1, binding.ratingBar.context))
                }
                2 -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar2,binding.ratingBar.context))
                }
                3 -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar3,binding.ratingBar.context))
                }
                4 -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar4,binding.ratingBar.context))
                }
                5 -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                    binding.ratingBar.setImageDrawable(getDrawableFromAttribute(R.attr.ratingBar5,binding.ratingBar.context))
                }
                else -> {
                    binding.ratingBar.visibility = View.VISIBLE
                    binding.ratingBarBg.visibility = View.VISIBLE
                }
            }

            binding.shareIcon.setOnClickListener { listener.onShare(model.program) }

            binding.heartIcon.setOnClickListener {

                // A logged-out user is sent to the account screen; the cast requires this delegate
                // to be built with an Activity context.
                if (!NetworkManager.get().isLoggedIn()) {
                    TriggerAccountActivity.startTriggerAccountActivity(context as Activity)
                } else {
                    // The vertical offset is the strip's y position plus its top margin, or plus
                    // zero when its layout params carry no margins.
                    val metaDataStripHeightPlusMargins = binding.metaDataStrip.y.toInt() + ((binding.metaDataStrip.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)

                    showRatingDialog(metaDataStripHeightPlusMargins, context, true, listener, model)
                }

            }

            // The flag is recreated on every bind. Description taps toggle it, and the
            // read-more and read-less icon taps set it to match.
            var expanded = false
            binding.description.setOnClickListener {
                if (expanded) {
                    readLess()
                    // Collapsing also notifies the model, which expanding does not.
                    model.collapseContentCallback.invoke()
                    expanded = false
                } else {
                    readMore()
                    expanded = true
                }
            }
            binding.readMoreIcon.setOnClickListener {
                readMore()
                expanded = true
            }
            binding.readLessIcon.setOnClickListener {
                readLess()
                model.collapseContentCallback.invoke()
                expanded = false
            }

            // With a trailer, a tap passes its yt_id to the listener; without one the icon is
            // hidden and the label list's margins are cleared.
            if (model.program.trailer != null) {
                binding.trailerIcon.visibility = View.VISIBLE
                binding.trailerIcon.setOnClickListener { listener.onShowTrailer(model.program.trailer!!.yt_id) }
            } else {
                binding.trailerIcon.visibility = View.GONE
                setMargins(binding.extraInfoIconList, 0,0,0,0)
            }
        }

        /**
         * Short and long texts are joined with a newline and each is skipped when null or empty,
         * so short "A" and long "B" give "A\nB", and only a short text gives "A\n"; the result
         * goes through HtmlParser.
         */
        private fun setDescriptionText(model: HeaderImageModel) {
            var description = ""
            if (!model.program.short.isNullOrEmpty()) {
                description += model.program.short + "\n"
            }
            if (!model.program.long.isNullOrEmpty()) {
                description += model.program.long
            }
            val text = HtmlParser.parse(description)
            binding.description.text = text
        }

        private fun setReadMoreIconVisibility() {
            // Posting defers the check until after the text has been laid out, so lineCount
            // reflects the new description; fewer than four lines hides read-more and the gradient
            // and makes the description not clickable.
            binding.description.post {
                if (binding.description.lineCount < 4) {
                    binding.readMoreIcon.visibility = View.GONE
                    binding.gradient3.visibility = View.INVISIBLE
                    binding.description.isClickable = false
                } else {
                    binding.readMoreIcon.visibility = View.VISIBLE
                    binding.gradient3.visibility = View.VISIBLE
                    binding.description.isClickable = true
                }
            }
        }

        /**
         * WRAP_CONTENT lets the description grow to its full text height.
         */
        private fun readMore() {
            binding.gradient3.visibility = View.GONE
            binding.readMoreIcon.visibility = View.GONE
            binding.readLessIcon.visibility = View.VISIBLE
            val params = binding.description.layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            binding.description.layoutParams = params
        }

        /**
         * Collapsing returns to the fixed pixel height from setCollapsedHeight rather than a line
         * count.
         */
        private fun readLess() {
            binding.gradient3.visibility = View.VISIBLE
            binding.readMoreIcon.visibility = View.VISIBLE
            binding.readLessIcon.visibility = View.GONE
            val params = binding.description.layoutParams
            val height = setCollapsedHeight()
            params.height = height
            binding.description.layoutParams = params
        }

        private fun setCollapsedHeight(): Int {
            val scale = getAppContext().resources.displayMetrics.density
            // Density is applied before truncating, so on a 2.625 density screen the collapsed
            // height is 173 px.
            return (scale * 66).toInt()
        }

        /**
         * Public because the dialog callbacks call it again after a like change. A stored like
         * shows ic_like and a stored dislike shows ic_dislike, both on the white background; null
         * or neutral shows the neutral icon on the alpha_40 background. A non-neutral value that
         * is neither like nor dislike leaves the icon as it was.
         */
        fun updateLikeState(programId: String) {
            likeState = Preferences.getItemLike(programId, "program")


            if(likeState != null && !likeState!!.isNeutral()) {
                if (likeState !=null && likeState!!.isLike()){
                    binding.heartIcon.setImageResource(R.drawable.ic_like)
                    binding.heartIcon.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.white_button_bg, null)
                } else if (likeState!=null && likeState!!.isDislike()) {
                    binding.heartIcon.setImageResource(R.drawable.ic_dislike)
                    binding.heartIcon.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.white_button_bg, null)
                }
            } else{
                binding.heartIcon.setImageResource(R.drawable.ic_like_neutral)
                binding.heartIcon.background = ResourcesCompat.getDrawable(binding.root.context.resources, R.drawable.alpha_40_button_bg, null)
            }
        }

        /**
         * The dialog is built in every case, but window attributes are applied, buttons wired and
         * the dialog shown only when show is true.
         */
        private fun showRatingDialog(
            marginTop: Int,
            context: Context,
            show: Boolean,
            listener: HeaderImageDelegate.InteractionListener,
            model: HeaderImageModel
        ) {
            val dialog = Dialog(context, R.style.Theme_AppCompat_Dialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(R.layout.like_dialog)
            dialog.window?.setBackgroundDrawable(null)
            dialog.setCanceledOnTouchOutside(true)
            // The dialog's current window attributes are copied first, so only width and height
            // change: full width, height wrapping content.
            val wmlp = WindowManager.LayoutParams().apply {
                copyFrom(dialog.window?.attributes)
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            val ratingContainer = dialog.findViewById<LinearLayout>(R.id.rate_container)!!

            setMargins(ratingContainer, 72,0, 72, 0)

            // The stored state is read once when the dialog opens; with no entry a default Like()
            // is used.
            val liked = Preferences.getItemLike(model.program.id.toString(), "program") ?: Like()

            if(show) {
                dialog.window?.attributes = wmlp
                // The buttons are looked up and wired in the show listener, once the dialog's
                // content is on screen.
                dialog.setOnShowListener {
                    val btnLike = dialog.findViewById<LinearLayout>(R.id.btn_rate_like)!!
                    val btnDisLike = dialog.findViewById<LinearLayout>(R.id.btn_rate_dislike)!!

                    btnLike.setOnClickListener {

                        // Tapping like when already liked sends null to clear it; otherwise it
                        // sends true. The dislike button below sends null or false in the same
                        // way.
                        val like = if (liked.isLike()) null else true

                        // The dialog stays open until the listener invokes the callback, which
                        // rereads Preferences to refresh the heart icon and then dismisses.
                        listener.onUpdateLike(model.program, like) {
                            updateLikeState(model.program.id.toString())
                            dialog.dismiss()
                        }
                    }

                    btnDisLike.setOnClickListener {

                        val dislike = if (liked.isDislike()) null else false

                        listener.onUpdateLike(model.program, dislike) {
                            updateLikeState(model.program.id.toString())
                            dialog.dismiss()
                        }
                    }

                }

                dialog.show()

            }
        }
    }

    /**
     * Callbacks the hosting screen supplies; onUpdateLike receives true, false or null for like,
     * dislike or cleared, and must invoke callback for the dialog to close.
     */
    interface InteractionListener {
        fun onShare(genericData: GenericData)
        fun onUpdateLike(genericData: GenericData, like: Boolean?,callback: () -> Unit)
        fun onShowTrailer(youtubeId: String?)
    }


}
