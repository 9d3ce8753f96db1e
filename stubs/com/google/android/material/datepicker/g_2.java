// Stand-in for material MaterialCalendar (shrunk g_2): merged library code only names its class.
package com.google.android.material.datepicker;

public final class g_2 {
}
