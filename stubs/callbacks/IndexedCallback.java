// Stand-in for a shared asset delivery callback chosen by index.
package callbacks;

public class IndexedCallback {
    public IndexedCallback(int index) {
    }
}
