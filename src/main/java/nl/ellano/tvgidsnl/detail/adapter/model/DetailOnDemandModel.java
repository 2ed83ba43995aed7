/*
 * Cell model wrapping the list of on-demand items for one row. The list is stored as given and can
 * be replaced through the setter.
 */
package nl.ellano.tvgidsnl.detail.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.OnDemandOld;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

public class DetailOnDemandModel extends BaseCellModel
{
    private List<OnDemandOld> onDemandItems;

    public DetailOnDemandModel(List<OnDemandOld> onDemandItems)
    {
        this.onDemandItems = onDemandItems;
    }

    public List<OnDemandOld> getOnDemandItems()
    {
        return onDemandItems;
    }

    public void setOnDemandItems(List<OnDemandOld> onDemandItems)
    {
        this.onDemandItems = onDemandItems;
    }
}
