/* Stand-in for B4A's DateTime keyword: ticks are milliseconds, dates are formatted with DateFormat. */
package anywheresoftware.b4a.keywords;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTime {
    /**
     * Starts as the device's short date pattern, unlike B4A, where DateTime.DateFormat starts as
     * MM/dd/yyyy.
     */
    private static String dateFormat = getDeviceDefaultDateFormat();

    public static long getNow() {
        return System.currentTimeMillis();
    }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    public static String Date(long ticks) {
        return new SimpleDateFormat(dateFormat).format(ticks);
    }

    public static long DateParse(String date) throws java.text.ParseException {
        return new SimpleDateFormat(dateFormat).parse(date).getTime();
    }

    public static void setDateFormat(String format) {
        dateFormat = format;
    }

    public static String getDeviceDefaultDateFormat() {
        return ((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern();
    }
}
