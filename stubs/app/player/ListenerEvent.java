// Stand-in for the media player library's listener event (single and iteration-finished forms).
package app.player;

public interface ListenerEvent {
    default void invoke(Object listener) {
    }

    default void invoke(Object listener, EventFlags flags) {
    }
}
