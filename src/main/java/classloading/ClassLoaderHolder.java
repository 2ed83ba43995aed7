/*
 * Wraps one ClassLoader, fixed at construction, for passing around as a single value.
 */
package classloading;

public final class ClassLoaderHolder {
    public final ClassLoader classLoader;

    public ClassLoaderHolder(ClassLoader classLoader) {
        this.classLoader = classLoader;
    }
}
