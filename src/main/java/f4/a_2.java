/*
 * Runnable held as the shared instance c; run only reads AlarmManagerSchedulerBroadcastReceiver.a
 * into a local.
 */
package f4;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class a_2 implements Runnable {
    public static final a_2 c = new a_2();

    @Override
    public final void run() {
        int i = AlarmManagerSchedulerBroadcastReceiver.a;
    }
}
