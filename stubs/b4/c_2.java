// Stand-in for datatransport's built TransportContext (shrunk): backend name, priority and extras.
// a_2 is its builder: b(name), c(priority), field b = extras, a() = build.
package b4;

public final class c_2 {
    public final String backendName;
    public final y3.d priority;
    public final byte[] extras;

    c_2(String backendName, y3.d priority, byte[] extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static final class a_2 {
        private String backendName;
        private y3.d priority;
        public byte[] b;

        public final a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public final a_2 c(y3.d priority) {
            this.priority = priority;
            return this;
        }

        public final c_2 a() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing backend name or priority");
            }
            return new c_2(backendName, priority, b);
        }
    }
}
