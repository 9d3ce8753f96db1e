package app.ui.program;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelbetor.amcare365.AppTestCase;
import com.pelbetor.amcare365.R;
import com.pelbetor.amcare365.home.MainActivity;
import com.pelbetor.amcare365.home.ProgramDetailsActivity;
import com.pelbetor.amcare365.purchaseHistory.PurchaseHistoryActivity;
import com.pelbetor.amcare365.redemption.RedemptionActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PowerLinksTest extends AppTestCase {
    /** The card's link (the view with a click listener) showing this text. */
    private static View link(View card, String text) {
        ArrayList<View> views = new ArrayList<>();
        card.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        return views.stream().filter(View::hasOnClickListeners).findFirst().get();
    }

    /** Home for ben, a user of two programs (the power program second), once both cards show. */
    private MainActivity bensHome() {
        signIn("ben");
        MainActivity activity = home().get();
        await(() -> activity.findViewById(R.id.recyclerView) != null
                && ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildCount() == 2);
        return activity;
    }

    /** On the power program's card the power link opens purchase history and the prescription link
     *  redemption, for that enrolment; another program's card opens neither. */
    @Test
    public void powerCardOpensPurchaseHistoryAndRedemption() {
        MainActivity activity = bensHome();
        ViewGroup cards = activity.findViewById(R.id.recyclerView);

        link(cards.getChildAt(0), "Purchase history").performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        link(cards.getChildAt(1), "Purchase history").performClick();
        assertEquals(PurchaseHistoryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("EN-2003", prefs().getString("enrolmentID", null));
        link(cards.getChildAt(1), "Redemption").performClick();
        assertEquals(RedemptionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tapping the power program's card opens its cycle history, dates as the callback formats them. */
    @Test
    public void cardOpensCycleHistory() {
        MainActivity activity = bensHome();
        ((ViewGroup) activity.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        ProgramDetailsActivity details = Robolectric.buildActivity(ProgramDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        TextView product = details.findViewById(R.id.activity_program_details_product_details);
        await(() -> product.getText().length() > 0);
        assertEquals("Prolia 60 mg", product.getText().toString());
        assertEquals("15-01-2024", ((TextView) details.findViewById(R.id.activity_program_details_start_date)).getText().toString());
    }
}
