// Stand-in for datatransport's clock provider: hands out the system clock.
package time;

import inject.Provider;

public final class ClockModule implements Provider {
    @Override
    public final Clock get() {
        return System::currentTimeMillis;
    }

    public static final class InstanceHolder {
        public static final ClockModule INSTANCE = new ClockModule();
    }
}
