/*
 * Wraps one Tip as a list cell; the tip is set once in the constructor and returned unchanged by
 * getTip.
 */
package nl.ellano.tvgidsnl.home.adapter.model;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * Cell model for one on-demand tip.
 */
public class OnDemandTipModel extends BaseCellModel {

    private Tip mTip;

    public OnDemandTipModel(Tip tip) {
        this.mTip = tip;
    }

    public Tip getTip() {
        return mTip;
    }
}
