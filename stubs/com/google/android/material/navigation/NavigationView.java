// Stand-in for material NavigationView: a drawer column with the app:headerLayout view on top
// (presenter.headerLayout holds it, as the app reads it) and a row per item of the app:menu menu. A tapped row runs
// the item's own click listener, and if that does not take the click, the selected listener.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
    private static final String APP = "http://schemas.android.com/apk/res-auto";

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** The menu presenter, holding the header container. */
    public static final class Presenter {
        public final LinearLayout headerLayout;

        Presenter(LinearLayout header) {
            headerLayout = header;
        }
    }

    public final Presenter presenter;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
        presenter = new Presenter(new LinearLayout(context));
        presenter.headerLayout.setOrientation(LinearLayout.VERTICAL);
        column.addView(presenter.headerLayout);
        int header = attrs.getAttributeResourceValue(APP, "headerLayout", 0);
        if (header != 0) {
            LayoutInflater.from(context).inflate(header, presenter.headerLayout, true);
        }
        menu = new PopupMenu(context, this).getMenu();
        int menuRes = attrs.getAttributeResourceValue(APP, "menu", 0);
        if (menuRes != 0) {
            new MenuInflater(context).inflate(menuRes, menu);
        }
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        // Rows are built once, so items later added to or changed through getMenu() never show,
        // unlike the library, whose menu updates its view.
        for (int k = 0; k < menu.size(); k++) {
            MenuItem item = menu.getItem(k);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), null, null, null);
            row.setCompoundDrawablePadding(padding);
            row.setPadding(padding, padding, padding, padding);
            row.setVisibility(item.isVisible() ? VISIBLE : GONE);
            row.setOnClickListener(view -> {
                if (!menu.performIdentifierAction(item.getItemId(), 0) && listener != null) {
                    // The listener's return value is ignored and no item gets checked; in the
                    // library a true return checks a checkable item.
                    listener.onNavigationItemSelected(item);
                }
            });
            column.addView(row);
        }
    }

    public Menu getMenu() {
        return menu;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
