// Stand-in for the asset delivery library's failure listener.
package tasks;

public interface PackErrorHandler {
  void onFailure(Exception e);
}
