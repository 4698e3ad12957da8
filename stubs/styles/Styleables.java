// Stand-in for Material's styleable ids, as the calendar style code names them.
package styles;

public final class Styleables {
    public static final int[] MATERIAL_CALENDAR = com.google.android.material.R.styleable.MaterialCalendar;
}
