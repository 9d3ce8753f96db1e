// Stand-in for the country-code picker's country entry (shrunk com.hbb20.a_2): c = ISO name code,
// d = phone code, e = name.
package com.hbb20;

public final class a_2 {
    public final String c;
    public final String d;
    public final String e;

    a_2(String nameCode, String phoneCode, String name) {
        c = nameCode;
        d = phoneCode;
        e = name;
    }

    @Override
    public String toString() {
        return e + " (+" + d + ")";
    }
}
