// Stand-in for the data binding generated OnClickListener: hands a click to its binding with the
// listener's id.
package callback;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickHandler(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(sourceId);
    }
}
