package nl.ellano.tvgidsnl.home.adapter.model;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel;

/**
 * One card of a tip carousel; it carries the tip's meta for impression tracking.
 */
public class TipltemModel extends BaseMetaCellModel {

    private Tip mTip;

    public TipltemModel(Tip tip) {
        super(tip != null ? tip.getMeta() : null);
        this.mTip = tip;
    }

    public Tip getTip() {
        return mTip;
    }
}
