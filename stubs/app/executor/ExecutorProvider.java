// Stand-in for the networking library's executor provider interface.
package app.executor;

public interface ExecutorProvider {
}
