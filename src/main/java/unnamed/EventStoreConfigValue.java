/*
 * Immutable value holding five event-store limits: storage cap, load batch size, lock-entry
 * timeout, cleanup age and per-row blob size. equals compares against any EventStoreConfig through
 * its getters, so another implementation with the same five values counts as equal. hashCode mixes
 * the same five fields, so equal objects hash alike.
 */
package unnamed;

public final class EventStoreConfigValue extends EventStoreConfig {
    public final int criticalSectionEnterTimeoutMs;
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    /**
     * This parameter order (storage, batch, timeout, age, blob) is also the order equals, hashCode
     * and toString use. Two adjacent int and long pairs can be swapped by a caller without a
     * compile error.
     */
    public EventStoreConfigValue(final long maxStorageSizeInBytes, final int loadBatchSize, final int criticalSectionEnterTimeoutMs, final long eventCleanUpAge, final int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean b = true;
        if (o == this) {
            return true;
        }
        // Any EventStoreConfig subtype qualifies, not just this class; non-matching types and null
        // return false.
        if (o instanceof EventStoreConfig) {
            final EventStoreConfig eventStoreConfig = (EventStoreConfig)o;
            // If any one of the five values differs, the result is false; all five must match.
            if (this.maxStorageSizeInBytes != eventStoreConfig.getMaxStorageSizeInBytes() || this.loadBatchSize != eventStoreConfig.getLoadBatchSize() || this.criticalSectionEnterTimeoutMs != eventStoreConfig.getCriticalSectionEnterTimeoutMs() || this.eventCleanUpAge != eventStoreConfig.getEventCleanUpAge() || this.maxBlobByteSizePerRow != eventStoreConfig.getMaxBlobByteSizePerRow()) {
                b = false;
            }
            return b;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
        final int loadBatchSize = this.loadBatchSize;
        final int criticalSectionEnterTimeoutMs = this.criticalSectionEnterTimeoutMs;
        final long eventCleanUpAge = this.eventCleanUpAge;
        // Each long is folded to an int by XORing its high and low halves. The fields are then
        // chained in constructor order with multiplier 1000003, and the first is seeded by XOR
        // with 0xF4243, which equals 1000003. Example: maxStorageSizeInBytes 1 folds to 1, and 1 ^
        // 1000003 = 1000002 before the first multiply.
        return (((((int)(maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32) ^ 0xF4243) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003 ^ (int)(eventCleanUpAge >>> 32 ^ eventCleanUpAge)) * 1000003 ^ this.maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // The printed prefix is EventStoreConfig rather than this class name. The builder, the
        // blob size and the closing brace are passed to ToStringHelper.appendAndToString for the
        // final part.
        return ToStringHelper.appendAndToString(MiscHelpers2.newStringBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(this.maxStorageSizeInBytes).append(", loadBatchSize=").append(this.loadBatchSize).append(", criticalSectionEnterTimeoutMs=").append(this.criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(this.eventCleanUpAge).append(", maxBlobByteSizePerRow="), this.maxBlobByteSizePerRow, "}");
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return this.maxBlobByteSizePerRow;
    }

    @Override
    public final long getEventCleanUpAge() {
        return this.eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return this.loadBatchSize;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return this.maxStorageSizeInBytes;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return this.criticalSectionEnterTimeoutMs;
    }
}
