/*
 * Robolectric tests of the FAQ tab. A program card opens its questions, which expand on tap; the
 * user guide's language choice changes its list; and opening content for a program the user is not
 * enrolled in ends in an error dialog. The tests rely on the users alice and ben and their data as
 * the test base class provides them, and on its await helper for the asynchronous loads.
 */
package app.faq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.google.android.material.tabs.TabLayout;
import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.ui.home.HomeFragmentTest;
import com.pelbetor.amcare365.home.ui.home.ProgramActivity;
import com.pelbetor.amcare365.home.ui.home.UserGuideActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class FaqTest extends AppTestCase {
    @Test
    public void programQuestionsListAndExpand() {
        MainActivity home = faqTab("alice");
        home.findViewById(R.id.program_button).performClick();
        await(() -> home.findViewById(R.id.cell_frag_program_category_img) != null);
        // the card around the program's picture and name
        ((View) home.findViewById(R.id.cell_frag_program_category_img).getParent().getParent()).performClick();
        // peek leaves the intent queued, so the next line still gets it.
        await(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals("SPARK", open.getStringExtra("programname"));

        ProgramActivity program = Robolectric.buildActivity(ProgramActivity.class, open).setup().get();
        ViewGroup list = program.findViewById(R.id.recyclerView);
        // Two rows once loaded, and the checks use the second.
        await(() -> list.getChildCount() == 2);
        View row = list.getChildAt(1);
        CheckedTextView question = row.findViewById(R.id.title);
        assertEquals("How often do I test?", question.getText().toString());
        // The answer stays hidden until its question row is tapped, and the tap also checks the
        // title.
        assertEquals(View.GONE, row.findViewById(R.id.nonVideoLayout).getVisibility());
        row.findViewById(R.id.question_layout).performClick();
        assertTrue(question.isChecked());
        assertEquals(View.VISIBLE, row.findViewById(R.id.nonVideoLayout).getVisibility());
    }

    @Test
    public void userGuideListsTheChosenProgramsItems() {
        MainActivity home = faqTab("ben");
        home.findViewById(R.id.user_guide_button).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class, open).setup().get();
        ViewGroup list = guide.findViewById(R.id.recyclerView);
        await(() -> list.getChildCount() > 0);
        assertEquals("Changing your number", ((CheckedTextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // Choosing the second language reloads the list, here to two items.
        guide.languageSpinner.setSelection(1);
        await(() -> list.getChildCount() == 2);
        assertEquals("Reminders", ((CheckedTextView) list.getChildAt(1).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void contentOfAProgramNotEnrolledInIsRefused() {
        signIn("alice");
        // The intent is built directly, bypassing the list, so it can name a program alice has no
        // enrolment in.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ProgramActivity.class).putExtra("programname", "SG POWER");
        Robolectric.buildActivity(ProgramActivity.class, open).setup();
        await(() -> HomeFragmentTest.dialogs().contains("Not enrolled in SG POWER"));
    }

    /** Signs in, opens the home screen and its FAQ tab (the last one). */
    MainActivity faqTab(String user) {
        signIn(user);
        MainActivity home = home().get();
        TabLayout tabs = home.findViewById(R.id.tablayout);
        await(() -> tabs.getTabCount() > 0);
        // The FAQ tab is the last one, so its index is the tab count minus one.
        tabs.getChildAt(tabs.getTabCount() - 1).performClick();
        return home;
    }
}
