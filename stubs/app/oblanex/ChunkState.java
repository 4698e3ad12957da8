// Stand-in for the asset delivery library's chunk state.
package app.oblanex;

public class ChunkState {
    public boolean available;

    public ChunkState(boolean available) {
        this.available = available;
    }
}
