/*
 * Retrofit callback for one program's image request, created for each program by
 * ProgramCategoryCallback. It writes through the fragment's shared prefsEditor and notifies the
 * fragment's adapter, so it relies on onCreateView having set both.
 */
package app.faq;

import java.util.List;

import model.ProgramCategory;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves each returned image string in preferences under imageKey + "_img", imageKey being the
 * program's name, and redraws that program's row.
 */
public final class ImageSaveCallback implements Callback<String> {
    public final ProgramCategoryFragment fragment;
    public final String imageKey;

    public ImageSaveCallback(ProgramCategoryFragment fragment, String imageKey) {
        this.fragment = fragment;
        this.imageKey = imageKey;
    }

    @Override
    public final void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            // A successful response with a null body is stored as well; Editor.putString with a
            // null value removes the key.
            String img = response.body();
            fragment.prefsEditor.putString(imageKey + "_img", img);
            fragment.prefsEditor.apply();
            // Every row whose programName equals the key is refreshed, so duplicate names each get
            // their own change notice.
            List<ProgramCategory> items = fragment.adapter.mDiffer.mReadOnlyList;
            for (int i = 0; i < items.size(); i++) {
                if (imageKey.equals(items.get(i).programName)) {
                    fragment.adapter.mObservable.notifyItemRangeChanged(i, 1, null);
                }
            }
        }
    }

    /**
     * A failed request is dropped: no preference is written and no row is redrawn.
     */
    @Override
    public final void onFailure(Call<String> call, Throwable t) {
    }
}
