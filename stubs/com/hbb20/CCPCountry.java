// Stand-in for the country-code picker's country entry (com.hbb20).
package com.hbb20;

/**
 * Unlike the library's entry, this one carries no flag image.
 */
public final class CCPCountry {
    public final String nameCode;
    public final String phoneCode;
    public final String name;

    CCPCountry(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
