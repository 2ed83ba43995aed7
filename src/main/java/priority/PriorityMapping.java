/*
 * Two-way table between transport Priority values and small ints. A static block fills the
 * HashMap, then builds the SparseArray reverse index from it. Each lookup throws when its key is
 * unmapped.
 */
package priority;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Set;

public abstract class PriorityMapping {

	public static final SparseArray priorityByValue;

	public static final HashMap valueByPriority;

	static {
		SparseArray sparse = new SparseArray();
		priorityByValue = sparse;
		HashMap map = new HashMap();
		valueByPriority = map;

		map.put(Priority.DEFAULT, 0);
		map.put(Priority.VERY_LOW, 1);
		map.put(Priority.HIGHEST, 2);
		// Deriving the reverse index from the forward map keeps the two consistent: VERY_LOW → 1
		// yields 1 → VERY_LOW. HashMap order is unspecified, but SparseArray.append still inserts
		// keys that arrive out of order.
		for (Priority priority : (Set<Priority>)map.keySet()) {
			sparse.append((Integer)map.get(priority), priority);
		}
	}

	public static int toValue(Priority priority) {
		Integer priorityValue = (Integer)valueByPriority.get(priority);
		// Only DEFAULT, VERY_LOW and HIGHEST are mapped; any other Priority throws.
		if(priorityValue == null) {
			throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
		}
		return priorityValue;
	}

	public static Priority fromValue(int value) {
		Priority priorityValue = (Priority)priorityByValue.get(value);
		// For example, fromValue(2) returns HIGHEST, while fromValue(3) throws.
		if(priorityValue == null) {
			throw new IllegalArgumentException("Unknown Priority for value " + value);
		}
		return priorityValue;
	}
}
