/*
 * Supplies the home pager's pages from a page count fixed at construction: two pages are
 * MyProgramFragment and FaqFragment, and with three an AppointmentFrag sits between them.
 */
package app.faq;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;

import app.ui.program.FaqFragment;
import app.ui.program.MyProgramFragment;

import com.pelbetor.amcare365.home.ui.home.AppointmentFrag;

public final class HomePagerAdapter extends FragmentPagerAdapter {
    public AppointmentFrag appointmentFragment;
    public int pageCount;

    public HomePagerAdapter(FragmentManager fm, int tabCount) {
        super(fm, tabCount);
        // A single AppointmentFrag is created up front and returned for position 1 whenever there
        // are three pages; the other positions get a new fragment on each call.
        this.appointmentFragment = new AppointmentFrag();
        this.pageCount = tabCount;
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                // MyProgramFragment is told whether the appointment page exists, which is true
                // only when pageCount is 3.
                return new MyProgramFragment(this.pageCount == 3);
            case 1:
                return this.pageCount == 2 ? new FaqFragment() : this.appointmentFragment;
            case 2:
                return new FaqFragment();
            default:
                // Positions past 2 give null; getCount keeps the pager within pageCount.
                return null;
        }
    }

    @Override
    public final int getCount() {
        return this.pageCount;
    }
}
