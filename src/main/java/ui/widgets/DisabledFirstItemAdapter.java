/*
 * Spinner adapter over a list of strings in which row 0 is grey in the drop-down and cannot be
 * picked, while every other row is black and selectable. Both views inflate R.layout.caadapter_tv
 * themselves, so the resource id 0 passed to super is never used for inflation.
 */
package ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelbetor.amcare365.R;

import java.util.ArrayList;

public final class DisabledFirstItemAdapter extends ArrayAdapter<String> {
    public final Context context;
    /**
     * This list is raw, so each element is cast to CharSequence when it is bound, and an element
     * that is not text throws ClassCastException.
     */
    public final ArrayList items;
    public DisabledFirstItemAdapter(FragmentActivity context, ArrayList items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public boolean isEnabled(int position) {
        // Disable the first item
        return position != 0;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.caadapter_tv, parent, false);
        }

        // Recycled rows keep the colour from their previous position, so both branches set it
        // explicitly each time a row is bound.
        TextView textView = convertView.findViewById(R.id.caadapter_tv_tv);
        textView.setText((CharSequence) items.get(position));

        // Set text color for disabled items
        if (position == 0) {
            textView.setTextColor(Color.GRAY);
        } else {
            textView.setTextColor(Color.BLACK);
        }

        return convertView;
    }

    /**
     * The closed spinner shows the plain text with no colour set, so it looks the same whichever
     * row is chosen.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.caadapter_tv, parent, false);
        }

        TextView textView = convertView.findViewById(R.id.caadapter_tv_tv);
        textView.setText((CharSequence) items.get(position));

        return convertView;
    }
}
