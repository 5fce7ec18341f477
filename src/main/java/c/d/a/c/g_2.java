package c.d.a.c;

public class g_2 {
    public static int a(int value) {
        return String.valueOf(value).length();
    }
}
