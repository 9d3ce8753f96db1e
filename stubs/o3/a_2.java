// Stand-in for Glide's resource signature (shrunk): night mode plus the app version key.
package o3;

public final class a_2 implements t2.e_2 {
    public final int nightMode;
    public final t2.e_2 version;

    public a_2(int nightMode, t2.e_2 version) {
        this.nightMode = nightMode;
        this.version = version;
    }
}
