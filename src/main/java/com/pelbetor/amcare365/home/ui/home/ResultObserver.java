package com.pelbetor.amcare365.home.ui.home;

import androidx.lifecycle.Observer;

/**
 * Observer for view model messages that leaves every message undisplayed.
 */
public final class ResultObserver implements Observer<String> {

    @Override
    public final void onChanged(String response) {
        // Messages from the view model are not shown here.
    }

}
