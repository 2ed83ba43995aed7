/*
 * Records the runtime's max, free and total heap sizes in bytes, read together at construction.
 */
package ads.config;

public final class MemorySnapshot {
    public final long maxMemory;
    public final long freeMemory;
    public final long totalMemory;

    public MemorySnapshot() {
        Runtime runtime = Runtime.getRuntime();
        this.maxMemory = runtime.maxMemory();
        this.freeMemory = runtime.freeMemory();
        this.totalMemory = runtime.totalMemory();
    }
}
