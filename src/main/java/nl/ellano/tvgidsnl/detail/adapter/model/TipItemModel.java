/*
 * Wraps one tip as a cell model, together with the list mode it is shown in. The tip's meta is
 * handed to the base class.
 */
package nl.ellano.tvgidsnl.detail.adapter.model;

import nl.ellano.tvgidsnl.data.model.Tip;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseMetaCellModel;
import nl.ellano.tvgidsnl.home.adapter.model.TipListModel.TipListMode;

public class TipItemModel extends BaseMetaCellModel
{
    private Tip tip;
    private TipListMode mode;

    public TipItemModel(Tip tip, TipListMode mode)
    {
        // The tip must not be null, since getMeta is called on it before any field is set.
        super(tip.getMeta());
        this.tip = tip;
        this.mode = mode;
    }

    public Tip getTip()
    {
        return tip;
    }

    public void setTip(Tip tip)
    {
        this.tip = tip;
    }

    public TipListMode getMode()
    {
        return mode;
    }

    public void setMode(TipListMode mode)
    {
        this.mode = mode;
    }
}
