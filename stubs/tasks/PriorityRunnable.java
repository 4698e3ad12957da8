// Stand-in for the networking library's prioritised task.
package tasks;

public abstract class PriorityRunnable implements Runnable {
    public int priority;
    public int sequence;
}
