/*
 * Handles the appointment popup menu: each of its two entries starts its own reminder settings
 * activity from the fragment's activity, and every click is reported as handled.
 */
package com.pelbetor.amcare365.home.ui.home;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.pelbetor.amcare365.R;

public final class AppointmentMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final AppointmentFrag fragment;

    public AppointmentMenuItemListener(AppointmentFrag f) {
        this.fragment = f;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_appointment_frag_remainder)
            this.fragment.startActivity(new Intent(this.fragment.getActivity(),
                    AppointmentRemainder.class));
        else if (item.getItemId() == R.id.menu_appointment_frag_freq)
            this.fragment.startActivity(new Intent(this.fragment.getActivity(),
                    AppointmentRemainderFrequency.class));

        // Returns true even for ids it does not recognize, so those clicks are consumed as well.
        return true;
    }
}
