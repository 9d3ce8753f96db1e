// Stand-in for androidx ActionBar: a wrapper of the framework action bar.
package androidx.appcompat.app;

/**
 * androidx ActionBar is abstract, while this one is concrete.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public final void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }

    public final void setDisplayShowHomeEnabled(boolean showHome) {
        bar.setDisplayShowHomeEnabled(showHome);
    }

    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public final void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
