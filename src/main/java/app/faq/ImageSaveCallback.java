package app.faq;

import java.util.List;

import model.ProgramCategory;

/**
 * Saves each returned image string in preferences under imageKey + "_img". imageKey is null here,
 * and Java concatenation makes that the key "null_img".
 */
public final class ImageSaveCallback implements sa.d<String> {
    public final ProgramCategoryFragment fragment;
    public final String imageKey;

    public ImageSaveCallback(ProgramCategoryFragment fragment) {
        this.fragment = fragment;
        this.imageKey = null;
    }

    @Override
    public final void f(sa.b_2<String> call, sa.b0_2<String> response) {
        if (response.a()) {
            String img = response.b;
            fragment.prefsEditor.putString(imageKey + "_img", img);
            // apply writes asynchronously and reports no errors.
            fragment.prefsEditor.apply();
            List<ProgramCategory> items = fragment.adapter.d.f;
            if (items.size() > 0) {
                items.get(0).getClass();
                throw new NullPointerException();
            }
        }
    }

    @Override
    public final void c(sa.b_2<String> call, Throwable t) {
    }
}
