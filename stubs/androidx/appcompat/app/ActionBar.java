// Stand-in for androidx ActionBar: a wrapper of the framework action bar under the names the app
// calls (o / hideTitle, n / showHome, m / setDisplayHomeAsUpEnabled).
package androidx.appcompat.app;

public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public final void o() {
        bar.setDisplayShowTitleEnabled(false);
    }

    public final void hideTitle() {
        o();
    }

    public final void n() {
        bar.setDisplayShowHomeEnabled(true);
    }

    public final void showHome() {
        n();
    }

    public final void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public final void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        m(showHomeAsUp);
    }

    public final void setTitle(CharSequence title) {
        bar.setTitle(title);
    }
}
