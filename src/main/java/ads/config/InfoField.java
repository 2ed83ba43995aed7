/*
 * Base type for a named info item that yields a single string value.
 */
package ads.config;

public abstract class InfoField {
    public abstract String getValue();
}
