// Stand-in for the asset delivery library's success listener wrapper (runs on the given executor).
package tasks;

import java.util.concurrent.Executor;

public final class OnSuccessWrapper<T> implements PackTask.Listener<T> {
  private final Executor executor;
  private final PackTask.SuccessListener<? super T> listener;

  public OnSuccessWrapper(Executor executor, PackTask.SuccessListener<? super T> listener) {
    this.executor = executor;
    this.listener = listener;
  }

  @Override
  public void onComplete(PackTask<T> task) {
    if (task.exception == null) {
      executor.execute(() -> listener.onSuccess(task.result));
    }
  }
}
