/*
 * Cell model that holds a list of Tip objects. The constructor and setter keep the given list
 * reference itself, so later changes to that list show through getTips.
 */
package nl.ellano.tvgidsnl.home.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

public class AutoCarousselModel extends BaseCellModel {

    private List<Tip> mTips;

    public AutoCarousselModel(List<Tip> collection) {
        this.mTips = collection;
    }

    public List<Tip> getTips() {
        return mTips;
    }

    public void setTips(List<Tip> tips) {
        this.mTips = tips;
    }
}
