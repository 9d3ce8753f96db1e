// Stand-in for datatransport's SchedulerConfig, which AutoValue_SchedulerConfig fills in: its clock
// and the per-priority config values.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import java.util.Map;

public abstract class SchedulerConfig {
    public abstract i4.a_2 getClock();

    public abstract Map<y3.d, ConfigValue> getValues();

    public abstract static class ConfigValue {
    }
}
