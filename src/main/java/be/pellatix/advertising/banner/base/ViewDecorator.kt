/*
 * Declares styling a view from an AdUx and sizing it to an ad height.
 */
package be.pellatix.advertising.banner.base

import be.pellatix.advertising.banner.base.model.AdUx

interface ViewDecorator<ViewType> {
    fun decorate(view: ViewType, adUx: AdUx)

    fun resizeFit(view: ViewType, adUx: AdUx, adHeight: Int)
}
