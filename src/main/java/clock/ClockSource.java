/*
 * Abstract source of integer clock values; the shared system instance comes from PlatformSupport
 * when the class initializes, and Default forwards each getValue call to it.
 */
package clock;

import java.io.Serializable;

import platform.PlatformSupport;

public abstract class ClockSource {
    public static final Default defaultInstance = new Default();

    public static final ClockSource system = PlatformSupport.INSTANCE.defaultClockSource();

    public abstract int getValue();

    public static final class Default extends ClockSource implements Serializable {

        @Override
        public final int getValue() {
            return system.getValue();
        }
    }
}
