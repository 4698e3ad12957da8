// Stand-in for the networking library's priority ordering.
package util;

public final class Priorities {
    public static int ordinal(int priority) {
        return priority;
    }
}
