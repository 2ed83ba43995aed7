/*
 * Recursive searches over a view hierarchy. One collects descendants whose tag equals a given
 * string. The other uses a depth-first visitor to collect every view, the root included, whose tag
 * is a MultiMetaTag.
 */
package nl.ellano.tvgidsnl.ext

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import nl.ellano.tvgidsnl.data.model.MultiMetaTag

fun ViewGroup.findViewsWithTag(tag: String): List<View> {
    return children
        .toList()
        .map { child ->
            val list = mutableListOf<View>()
            // Compares with equals, so any tag equal to the string matches; the receiver itself is
            // never included, only its descendants, in depth-first order.
            if (child.tag == tag) {
                list.add(child)
            }
            (child as? ViewGroup)?.findViewsWithTag(tag)
                ?.let { list.addAll(it) }
            list
        }
        .flatten()
}

fun ViewGroup.getAllMetaChildViews(): List<View> {
    val metaViews = mutableListOf<View>()
    forAllChildren { v ->
        if (v.tag is MultiMetaTag) {
            metaViews.add(v)
        }
    }

    return metaViews
}

fun ViewGroup.forAllChildren(forOneChild: (v: View) -> Unit) {
    // The visitor sees the receiver first. Nested ViewGroups go to the recursive call, which
    // visits them as its own receiver, so each view is visited exactly once.
    forOneChild(this)
    val childCount = childCount
    var index = 0
    while (index < childCount) {
        val child = getChildAt(index)

        val children: ViewGroup? = (child as? ViewGroup)
        if (children != null) {
            children.forAllChildren(forOneChild)
        } else {
            forOneChild(child)
        }
        index += 1
    }
}
