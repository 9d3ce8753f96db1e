package app.ui.program;

import java.util.List;

import sa.b0_2;
import sa.b_2;
import sa.d;

/**
 * Description: Stores the received program image in the preferences
 */
public final class ProgramImageCallback implements d<String> {
    public final MyProgramFragment fragment;
    public final String imageKey;

    @Override
    public void f(b_2<String> voidCall, b0_2<String> voidResponse) {
        if (voidResponse.a()) {
            String result = voidResponse.b;
            // imageKey is always null, so the value is stored under "null_img", the entry the LDLC
            // flow in MyProgramFragment copies into programImage.
            fragment.prefsEditor.putString(imageKey + "_img", result);
            fragment.prefsEditor.apply();
            List data = fragment.programsAdapter.dataHolder.items;
            if (data.size() > 0) {
                data.get(0);
                throw null;
            }
        }
    }

    @Override
    public void c(b_2<String> voidCall, Throwable t) {
    }

    /**
     * Only the fragment is supplied; imageKey stays null for every instance.
     */
    public ProgramImageCallback(MyProgramFragment fragment) {
        this.fragment = fragment;
        this.imageKey = null;
    }
}
