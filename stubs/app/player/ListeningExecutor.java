// Stand-in for the Google Mobile Ads SDK's listening executor.
package app.player;

import java.util.concurrent.Executor;

public interface ListeningExecutor extends Executor {
}
