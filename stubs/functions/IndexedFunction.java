// Stand-in for a shared asset delivery function chosen by index.
package functions;

public class IndexedFunction {
    public IndexedFunction(int index) {
    }
}
