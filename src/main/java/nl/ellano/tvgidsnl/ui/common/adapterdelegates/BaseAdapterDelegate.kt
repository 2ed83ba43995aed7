/*
 * Handles the list positions whose item is an instance of itemClass, creates view holders through
 * getViewHolder, and passes the item at the bound position to the holder's bind.
 */
package nl.ellano.tvgidsnl.ui.common.adapterdelegates

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import kotlin.reflect.KClass

abstract class BaseAdapterDelegate<T : DelegateDisplayItem>(context: Context, protected val itemClass: KClass<out T>) : AdapterDelegate<List<DelegateDisplayItem>>() {
    val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun isForViewType(items: List<DelegateDisplayItem>, position: Int): Boolean {
        // isInstance also accepts subclasses of itemClass, so a delegate built for a supertype
        // claims every subtype that no earlier delegate has taken.
        return itemClass.isInstance(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = getViewHolder(parent)

    override fun onBindViewHolder(items: List<DelegateDisplayItem>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        (holder as? BaseDelegateViewHolder<@UnsafeVariance T, *>)?.bind(items[position] as T)
    }

    abstract fun getViewHolder(parent: ViewGroup): BaseDelegateViewHolder<T, *>
}
