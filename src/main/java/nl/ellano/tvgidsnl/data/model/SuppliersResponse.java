/*
 * Wraps the supplier list under data and asks for a day of caching; each Supplier arrives with
 * active false unless the JSON carries it.
 */
package nl.ellano.tvgidsnl.data.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

public class SuppliersResponse extends BaseModel {

    @SerializedName("data")
    private List<Supplier> suppliers;

    public List<Supplier> getSuppliers() {
        return suppliers;
    }

    public void setSuppliers(List<Supplier> suppliers) {
        this.suppliers = suppliers;
    }

    @Override
    public long getCacheTime() {
        return 1000 * 60 * 60 * 24; // 24 hours;
    }
}
