/*
 * Holds one process-wide, insertion-ordered map shared through a static field.
 */
package app.inread2;

import java.util.LinkedHashMap;

public abstract class AdRegistry {
  public static final LinkedHashMap registry = new LinkedHashMap();
}
