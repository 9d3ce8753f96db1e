// Stand-in for the platform support object that hands out clock.ClockSource's system source:
// values from the system clock, in seconds.
package platform;

import clock.ClockSource;

public final class PlatformSupport {
    public static final PlatformSupport INSTANCE = new PlatformSupport();

    public final ClockSource defaultClockSource() {
        return new ClockSource() {
            @Override
            public int getValue() {
                return (int) (System.currentTimeMillis() / 1000L);
            }
        };
    }
}
