// Stand-in for the country-code picker view (com.hbb20): a Spinner over a fixed list of countries,
// Malaysia first (the default). getSelectedCountryCode gives the phone code without "+".
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class CountryCodePicker extends Spinner {
    private static final a_2[] COUNTRIES = {
            new a_2("MY", "60", "Malaysia"), new a_2("SG", "65", "Singapore"), new a_2("BN", "673", "Brunei"),
            new a_2("ID", "62", "Indonesia"), new a_2("TH", "66", "Thailand"), new a_2("PH", "63", "Philippines"),
            new a_2("VN", "84", "Vietnam")};

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayAdapter<a_2> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, COUNTRIES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** Selects the country with this ISO code (any case); an unknown code keeps the selection. */
    public void setCountryForNameCode(String nameCode) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i].c.equalsIgnoreCase(nameCode)) {
                setSelection(i);
            }
        }
    }

    public String getSelectedCountryCode() {
        return ((a_2) getSelectedItem()).d;
    }
}
