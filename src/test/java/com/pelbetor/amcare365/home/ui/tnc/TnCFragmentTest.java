/*
 * Tests the terms page opened from the drawer. The WebView's URL follows the chosen country and
 * program, and fetching that URL from the backend returns the matching text. A second test leaves
 * home while answerLater holds back an enrolments request, then releases the answer after the
 * activity is destroyed. It passes if releasing the answer throws nothing.
 */
package com.pelbetor.amcare365.home.ui.tnc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.MainActivityTest;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class TnCFragmentTest extends AppTestCase {
    @Test
    public void loadsThePageForTheChosenCountryAndProgram() throws Exception {
        signIn("ben");
        MainActivity main = home().get();
        MainActivityTest.openDrawerItem(main, R.id.nav_tnc);
        WebView page = main.findViewById(R.id.webViewTnC);
        // Before any spinner changes, the page for the first country and its default program is
        // loaded at once.
        assertEquals(backend.url() + "pcbnotification/MY.tnc.en.html", shadowOf(page).getLastLoadedUrl());

        Spinner programs = main.findViewById(R.id.fragment_tnc_spinner);
        // Two entries mean the enrolments have filled the program spinner.
        await(() -> programs.getCount() == 2);
        programs.setSelection(1);
        // Choosing the second program swaps the file name for that program's terms page.
        await(() -> shadowOf(page).getLastLoadedUrl().endsWith("/POWER.TNC.en.html"));
        // fetch reads the URL outside the WebView to confirm the backend serves that page.
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("POWER program"));

        ((Spinner) main.findViewById(R.id.fragment_tnc_country)).setSelection(1);
        // The second country drops the country and program prefix and leaves the generic terms
        // page.
        await(() -> shadowOf(page).getLastLoadedUrl().equals(backend.url() + "pcbnotification/tnc.en.html"));
        assertTrue(fetch(shadowOf(page).getLastLoadedUrl()).contains("outside Malaysia"));
    }

    private static String fetch(String url) throws Exception {
        // try-with-resources closes the stream, and the body is decoded as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** An answer that comes after the page is left finds nothing to fill. */
    @Test
    public void lateAnswerAfterLeavingIsDropped() {
        signIn("ben");
        ActivityController<MainActivity> home = home();
        TabLayout tabs = home.get().findViewById(R.id.tablayout);
        await(() -> tabs.getTabCount() > 0);
        // The hold is set up before the drawer opens, so the terms page's enrolments answer is
        // held back from the start.
        Runnable answer = answerLater("GET enrolments");
        // Only log lines after this index count, because home may already have asked for
        // enrolments.
        int asked = backend.log().size();
        MainActivityTest.openDrawerItem(home.get(), R.id.nav_tnc);
        await(() -> backend.log().subList(asked, backend.log().size()).contains("GET enrolments"));
        // The whole lifecycle is run down to destroy before the held answer is released.
        home.pause().stop().destroy();
        answer.run();
    }
}
