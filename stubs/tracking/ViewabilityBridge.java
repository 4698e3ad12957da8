// Stand-in for the viewability SDK's JavaScript bridge.
package tracking;

public abstract class ViewabilityBridge {
    public static ViewabilityBridge instance;

    public abstract void callMethod(Object target, String method, Object... args);
}
