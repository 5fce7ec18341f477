/*
 * Counts the characters of an int's decimal text, sign included: -12 gives 3.
 */
package app.text;

public class NumberUtil {
    public static int decimalLength(int value) {
        return String.valueOf(value).length();
    }
}
