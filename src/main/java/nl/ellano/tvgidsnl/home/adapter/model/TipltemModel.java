package nl.ellano.tvgidsnl.home.adapter.model;

import nl.ellano.tvgidsnl.data.model.Tip;

/**
 * One card of a tip carousel.
 */
public class TipltemModel {

    private Tip mTip;

    public TipltemModel(Tip tip) {
        this.mTip = tip;
    }

    public Tip getTip() {
        return mTip;
    }
}
