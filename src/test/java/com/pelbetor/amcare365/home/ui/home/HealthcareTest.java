/*
 * Follows the healthcare path from the home screen. The second category tile opens the topic list
 * for that category, and the second topic opens its details page. The details page loads HTML that
 * carries the topic's image and shows the topic's title. Each screen is built from the intent the
 * previous one started, so the extras arrive as the app set them.
 */
package com.pelbetor.amcare365.home.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HealthcareTest extends AppTestCase {
    @Test
    public void categoryTopicDetailsShowsTheTopicsImage() {
        signIn("ben");
        MainActivity home = home().get();
        // The tile exists only once the home content has loaded, so it is awaited before the
        // click.
        await(() -> home.findViewById(R.id.cell_fragment_my_program_healthcare_second) != null);
        home.findViewById(R.id.cell_fragment_my_program_healthcare_second).performClick();
        Intent category = shadowOf(home).getNextStartedActivity();
        // The category id is read from the categortId extra.
        assertEquals("HC-2", category.getStringExtra("categortId"));

        Healthcare topics = Robolectric.buildActivity(Healthcare.class, category).setup().get();
        ViewGroup list = topics.findViewById(R.id.activity_healthcare_rv);
        // Two rows mean this category's topics have arrived.
        await(() -> list.getChildCount() == 2);
        assertTrue(HomeFragmentTest.texts(list).contains("Thirty minutes a day."));
        list.getChildAt(1).performClick();
        Intent topic = shadowOf(topics).getNextStartedActivity();

        HealthcareDetails details = Robolectric.buildActivity(HealthcareDetails.class, topic).setup().get();
        WebView page = details.findViewById(R.id.activity_healthcare_details_wv);
        // The details page is loaded from data rather than from a URL, so the shadow's last loaded
        // data is the thing checked.
        await(() -> shadowOf(page).getLastLoadData() != null);
        assertTrue(shadowOf(page).getLastLoadData().data.contains("src=\"https://img.example/balance.png\""));
        assertEquals("Balance training", ((android.widget.TextView) details.findViewById(R.id.title)).getText().toString());
    }
}
