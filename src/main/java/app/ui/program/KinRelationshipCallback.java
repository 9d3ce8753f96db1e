package app.ui.program;

import com.pelbetor.amcare365.home.MainActivity;

import java.util.List;

import org.json.JSONObject;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Description: Adds the received kin relationships to the list of the main activity
 */
public final class KinRelationshipCallback implements d<List<String>> {
    public final MainActivity activity;

    @Override
    public void f(b_2<List<String>> voidCall, b0_2<List<String>> voidResponse) {
        // Received relationships are appended rather than replacing earlier ones, so repeated
        // calls can add the same entries again.
        if (voidResponse.a()) {
            activity.pendingItems.addAll(voidResponse.b);
        } else {
            try {
                new JSONObject(voidResponse.c.d());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Transport failures are ignored and pendingItems stays unchanged.
     */
    @Override
    public void c(b_2<List<String>> voidCall, Throwable t) {
    }

    public KinRelationshipCallback(MainActivity activity) {
        this.activity = activity;
    }
}
