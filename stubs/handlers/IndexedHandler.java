// Stand-in for a shared asset delivery handler chosen by index.
package handlers;

public class IndexedHandler {
    public IndexedHandler(int index) {
    }
}
