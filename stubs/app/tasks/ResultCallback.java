// Stand-in for a Google Mobile Ads SDK internal result callback.
package app.tasks;

public interface ResultCallback {
    void deliver(Object result);
}
