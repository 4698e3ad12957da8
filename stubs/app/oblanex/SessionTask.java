// Stand-in for the asset delivery library's session task.
package app.oblanex;

public interface SessionTask {
    Object run();
}
