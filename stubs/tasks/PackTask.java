// Stand-in for the asset delivery library's task: its result and the listeners told of it.
package tasks;

import java.util.ArrayList;
import java.util.List;

public class PackTask<T> {
  public final List<Listener<T>> listeners = new ArrayList<>();
  public T result;
  public Exception exception;

  public void notifyListeners() {
    for (Listener<T> listener : listeners) {
      listener.onComplete(this);
    }
    listeners.clear();
  }

  public interface Listener<T> {
    void onComplete(PackTask<T> task);
  }

  public interface SuccessListener<T> {
    void onSuccess(T result);
  }
}
