package app.extras;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keyed extra values; DefaultExtras copies another instance's map into its own.
 */
public abstract class Extras {
    public final Map<Object, Object> map = new LinkedHashMap<>();
}
