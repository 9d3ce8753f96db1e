// Stand-in for material MaterialCalendar: merged library code only names its class.
package com.google.android.material.datepicker;

public final class MaterialCalendar {
}
