/*
 * Describes a table index by name, uniqueness and column list. equals and hashCode treat every
 * name starting with index_ as the same name, so two indexes that differ only in such names are
 * equal.
 */
package db.index;

import java.util.List;

public final class TableIndex {
    public final String name;
    public final boolean unique;
    public final List columns;

    /**
     * columns is compared with List.equals, so the same columns in a different order make a
     * different index.
     */
    public TableIndex(final List columns, final String name, final boolean unique) {
        this.name = name;
        this.unique = unique;
        this.columns = columns;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && TableIndex.class == o.getClass()) {
            final TableIndex tableIndex = (TableIndex)o;
            if (this.unique != tableIndex.unique) {
                return false;
            }
            if (!this.columns.equals(tableIndex.columns)) {
                return false;
            }
            // generated "index_" names are treated as equal to each other
            return this.name.startsWith("index_") ? tableIndex.name.startsWith("index_") : this.name.equals(tableIndex.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // All index_ names add one fixed constant instead of their own hash, which keeps hashCode
        // consistent with equals; the result is 31 * (nameHash * 31 + uniqueBit) + the columns'
        // hash.
        return 31 * ((this.name.startsWith("index_") ? -1184239155 : this.name.hashCode()) * 31 + (this.unique ? 1 : 0)) + this.columns.hashCode();
    }

    @Override
    public final String toString() {
        return "Index{name='" + this.name + "', unique=" + this.unique + ", columns=" + this.columns + "}";
    }
}
