/*
 * Static helpers for messages and small numbers. Each returns a new value or appends to a
 * StringBuilder owned by the caller, and the class keeps no fields.
 */
package app.text;

import android.support.v7.widget.RecyclerView;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for building strings and log messages.
 */
public class TextUtil {

    /**
     * Multiplies before dividing, with int truncation. For example, src 50, min 10, range 100 and
     * max 200 give 40 * 100 / 200 = 20. A max of 0 throws ArithmeticException, and large products
     * can overflow.
     */
    public static int scaleValue(int src, int min, int range, int max) {
        return (src - min) * range / max;
    }

    /**
     * String.valueOf turns null into "null", so a null obj counts as 4 characters plus minLen.
     */
    public static int lengthOf(Object obj, int minLen) {
        return String.valueOf(obj).length() + minLen;
    }

    /**
     * Returns the text of the whole builder, so anything already in sb is part of the result.
     */
    public static String appendRecyclerState(RecyclerView rv, StringBuilder sb) {
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    public static String concatInt(String prefix, int val) {
        return prefix + val;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String concatString(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * Appends in place, so the caller's sb is changed as well as returned as a string.
     */
    public static String appendWithSuffix(StringBuilder sb, Object val, String suffix) {
        sb.append(val);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String extra) {
        sb.append(parser.getPositionDescription());
        sb.append(extra);
        return sb.toString();
    }

    public static StringBuilder newBuilder(String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        return sb;
    }

    public static void logVerbose(String prefix, Object msg, String tag) {
        android.util.Log.v(tag, prefix + msg);
    }

    public static int sumWithOffset(int base, int extra, int sqSize, int delta) {
        return NumberUtil.decimalLength(base) + extra + sqSize + delta;
    }

    public static String joinThree(String first, Object second, String third) {
        return first + second + third;
    }
}
