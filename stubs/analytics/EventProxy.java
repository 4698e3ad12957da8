// Stand-in for the measurement SDK's event proxy.
package analytics;

public interface EventProxy {
}
