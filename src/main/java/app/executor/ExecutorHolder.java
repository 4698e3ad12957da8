/*
 * Lazily creates one shared ExecutorHolder on the first getInstance call, using double-checked
 * locking on the class, and gives it a new ExecutorSupplier.
 */
package app.executor;

public class ExecutorHolder {

    public static ExecutorHolder instance = null;

    public final ExecutorProvider executors;

    public ExecutorHolder() {
        executors = new ExecutorSupplier();
    }

    public static ExecutorHolder getInstance() {
        if (instance == null) {
            synchronized (ExecutorHolder.class) {
                if (instance == null)
                    instance = new ExecutorHolder();
            }
        }
        return instance;
    }

}
