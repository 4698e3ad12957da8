// Stand-in for the media player library's string builder helper.
package common;

public final class StringConcat {
    public static String concat(StringBuilder sb, String a, String b, String c) {
        return sb.append(a).append(b).append(c).toString();
    }
}
