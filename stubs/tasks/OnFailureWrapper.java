// Stand-in for the asset delivery library's failure listener wrapper (runs on the given executor).
package tasks;

import java.util.concurrent.Executor;

public final class OnFailureWrapper<T> implements PackTask.Listener<T> {
  private final Executor executor;
  private final PackErrorHandler handler;

  public OnFailureWrapper(Executor executor, PackErrorHandler handler) {
    this.executor = executor;
    this.handler = handler;
  }

  @Override
  public void onComplete(PackTask<T> task) {
    if (task.exception != null) {
      executor.execute(() -> handler.onFailure(task.exception));
    }
  }
}
