package app.ui.program;

import java.util.List;

import model.ProgramCategory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Description: Stores the received program image in the preferences
 */
public final class ProgramImageCallback implements Callback<String> {
    public final MyProgramFragment fragment;
    public final String imageKey;

    @Override
    public void onResponse(Call<String> voidCall, Response<String> voidResponse) {
        if (voidResponse.isSuccessful()) {
            String result = voidResponse.body();
            // Stored under "<program>_img", the entry the LDLC flow in MyProgramFragment copies
            // into programImage; the program's card is redrawn with it.
            fragment.prefsEditor.putString(imageKey + "_img", result);
            fragment.prefsEditor.apply();
            List data = fragment.programsAdapter.dataHolder.items;
            for (int i = 0; i < data.size(); i++) {
                if (imageKey.equals(((ProgramCategory) data.get(i)).programName)) {
                    fragment.programsAdapter.mObservable.notifyItemRangeChanged(i, 1, null);
                }
            }
        }
    }

    @Override
    public void onFailure(Call<String> voidCall, Throwable t) {
    }

    /**
     * imageKey is the program whose image is asked for.
     */
    public ProgramImageCallback(MyProgramFragment fragment, String imageKey) {
        this.fragment = fragment;
        this.imageKey = imageKey;
    }
}
