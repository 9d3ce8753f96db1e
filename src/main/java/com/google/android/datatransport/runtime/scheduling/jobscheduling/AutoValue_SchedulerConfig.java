/*
 * Value holder for a scheduler clock and a map from keys to ConfigValue entries, with equals,
 * hashCode and toString based on those two parts. The constructor rejects a null part with a
 * NullPointerException naming it, and it stores the map as passed.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public final class AutoValue_SchedulerConfig extends SchedulerConfig {
    public final i4.a_2 clock;
    public final Map<y3.d, SchedulerConfig.ConfigValue> values;

    public AutoValue_SchedulerConfig(i4.a_2 clock, Map<y3.d, SchedulerConfig.ConfigValue> map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (map == null) {
            throw new NullPointerException("Null values");
        }
        this.values = map;
    }

    @Override
    public final i4.a_2 getClock() {
        return this.clock;
    }

    @Override
    public final Map<y3.d, SchedulerConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z2 = true;
        if (obj == this) {
            return true;
        }
        // Equality is checked through the accessors, so any SchedulerConfig with an equal clock and equal
        // values compares equal.
        if (obj instanceof SchedulerConfig) {
            SchedulerConfig other = (SchedulerConfig) obj;
            return !this.clock.equals(other.getClock()) || !this.values.equals(other.getValues()) ? false : z2;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The int multiplication wraps on overflow: with both hashes 0 the result is 1000003 *
        // 1000003 = 1000006000009, which wraps to -721379959.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        // Builds text of the form SchedulerConfig{clock=..., values={...}} from each part's own
        // toString.
        StringBuilder builder = new StringBuilder("SchedulerConfig{clock=");
        builder.append(this.clock);
        builder.append(", values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
