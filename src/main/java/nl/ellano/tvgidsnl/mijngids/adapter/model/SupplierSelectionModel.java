package nl.ellano.tvgidsnl.mijngids.adapter.model;

import java.util.List;

import nl.ellano.tvgidsnl.data.model.Supplier;
import nl.ellano.tvgidsnl.gids.adapter.model.BaseCellModel;

/**
 * The settings section in which the user picks the on-demand suppliers.
 */
public class SupplierSelectionModel extends BaseCellModel {
    private final List<Supplier> suppliers;

    public SupplierSelectionModel(List<Supplier> suppliers) {
        this.suppliers = suppliers;
    }

    public List<Supplier> getSuppliers() {
        return suppliers;
    }
}
