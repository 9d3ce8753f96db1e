// Stand-in for the country-code picker view (com.hbb20): a Spinner over a fixed list of countries,
// Malaysia first (the default). getSelectedCountryCode gives the phone code without "+".
package com.hbb20;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

public class CountryCodePicker extends Spinner {
    private static final CCPCountry[] COUNTRIES = {
            new CCPCountry("MY", "60", "Malaysia"), new CCPCountry("SG", "65", "Singapore"), new CCPCountry("BN", "673", "Brunei"),
            new CCPCountry("ID", "62", "Indonesia"), new CCPCountry("TH", "66", "Thailand"), new CCPCountry("PH", "63", "Philippines"),
            new CCPCountry("VN", "84", "Vietnam")};

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ArrayAdapter<CCPCountry> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, COUNTRIES);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        setAdapter(adapter);
    }

    /** Selects the country with this ISO code (any case); an unknown code keeps the selection. */
    public void setCountryForNameCode(String nameCode) {
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i].nameCode.equalsIgnoreCase(nameCode)) {
                setSelection(i);
            }
        }
    }

    public String getSelectedCountryCode() {
        return ((CCPCountry) getSelectedItem()).phoneCode;
    }
}
