/*
 * Pages the redemption screens: position 0 builds a fresh collect fragment and position 1 a fresh
 * history fragment. The page count comes from the constructor's numTabs.
 */
package app.redemption;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public final class RedemptionPagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public RedemptionPagerAdapter(FragmentManager fm, int numTabs) {
        super(fm, numTabs);
        this.pageCount = numTabs;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new RedemptionCollectFragment();
            case 1:
                return new RedemptionHistoryFragment();
            // Any position beyond 1 yields null, so pageCount must not exceed 2.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }
}
