// Stand-in for the AdColony SDK's value callback.
package overlay;

public interface Callback {
    void accept(Object result);
}
