// Stand-in for androidx FragmentPagerAdapter under its shrunk name i0_2: j(position) = getItem,
// c() = getCount.
package androidx.fragment.app;

public abstract class i0_2 extends FragmentPagerAdapter {
    public i0_2(b0_2 fm, int behavior) {
        super(fm, behavior);
    }

    public abstract o_2 j(int position);

    @Override
    public abstract int c();

    @Override
    public final Fragment getItem(int position) {
        return j(position);
    }

    @Override
    public final int getCount() {
        return c();
    }
}
