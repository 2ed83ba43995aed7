package be.pellatix.advertising.banner.dfp

import be.pellatix.advertising.banner.base.DefaultAdLoadedHandler

/**
 * DFP handles a loaded ad like every banner: 1x1 is brand safety, any other size a size change.
 */
internal typealias DfpAdLoadedHandler = DefaultAdLoadedHandler
