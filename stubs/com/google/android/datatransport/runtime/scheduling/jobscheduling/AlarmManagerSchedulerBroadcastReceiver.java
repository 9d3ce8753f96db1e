// Stand-in for datatransport's alarm receiver: only its static field a is read (by f4.a_2).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class AlarmManagerSchedulerBroadcastReceiver {
    public static int a;
}
