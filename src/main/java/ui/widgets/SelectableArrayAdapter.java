/*
 * Spinner adapter over strings that paints the row at selectedPosition in the blue_2 colour in the
 * drop-down and all other rows black, while the closed view shows plain text. Both views inflate
 * R.layout.caadapter_tv themselves, so the resource id 0 passed to super is never used for
 * inflation.
 */
package ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelbetor.amcare365.R;

import compat.ColorResolver;

import java.util.ArrayList;

public final class SelectableArrayAdapter extends ArrayAdapter<String> {
    public final Context context;
    public final ArrayList items;
    /**
     * Callers set this directly, and it affects only drop-down rows bound after the change. It
     * starts at 0, so the first row is highlighted.
     */
    public int selectedPosition = 0; // Initially select the first item

    public SelectableArrayAdapter(Context context, ArrayList<String> items) {
        super(context, 0, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.caadapter_tv, parent, false);
        }

        // Both branches set a colour because recycled rows keep the one from their previous
        // position.
        TextView textView = convertView.findViewById(R.id.caadapter_tv_tv);
        textView.setText((CharSequence) items.get(position));

        // Set text color based on whether the item is selected or not
        if (position == selectedPosition) {
            textView.setTextColor(ColorResolver.getColor(context, R.color.blue_2));
        } else {
            textView.setTextColor(Color.BLACK);
        }

        return convertView;
    }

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
