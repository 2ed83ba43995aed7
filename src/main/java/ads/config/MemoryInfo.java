/*
 * Takes one runtime memory snapshot and derives kilobyte figures from it. Max, free and total heap
 * are divided by 1000, and used and available memory are then computed from those results.
 * toString renders the five figures as lines with their common indentation stripped.
 */
package ads.config;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MemoryInfo {
    public final MemorySnapshot memorySnapshot;
    public final long maxMemory;
    public final long freeMemory;
    public final long totalMemory;
    public final long usedMemory;
    public final long availableMemory;

    public MemoryInfo() {
        MemorySnapshot memorySnapshot = new MemorySnapshot();
        this.memorySnapshot = memorySnapshot;
        // Integer division by 1000 truncates, so these are decimal kilobytes rounded down.
        this.maxMemory = memorySnapshot.maxMemory / 1000;
        this.freeMemory = memorySnapshot.freeMemory / 1000;
        this.totalMemory = memorySnapshot.totalMemory / 1000;
        // Example: max 256,000,000, total 64,000,000 and free 16,000,000 bytes give 256000, 64000
        // and 16000, so used is 48000 and available is 208000.
        this.usedMemory = totalMemory - freeMemory;
        this.availableMemory = maxMemory - usedMemory;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof MemoryInfo) && Intrinsics.areEqual(this.memorySnapshot, ((MemoryInfo) obj).memorySnapshot));
    }

    public final int hashCode() {
        return this.memorySnapshot.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("\n               Max Memory = ");
        sb.append(this.maxMemory);
        sb.append("\n               Free Memory = ");
        sb.append(this.freeMemory);
        sb.append("\n               Total Memory = ");
        sb.append(this.totalMemory);
        sb.append("\n               Used Memory = ");
        sb.append(this.usedMemory);
        sb.append("\n               Available Memory = ");
        sb.append(this.availableMemory);
        sb.append("\n            ");
        return StringsKt.trimIndent(sb.toString());
    }
}
