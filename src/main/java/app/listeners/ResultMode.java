/*
 * EventListener that ignores every event; INSTANCE is a shared instance.
 */
package app.listeners;

import callbacks.Event;
import callbacks.EventListener;

public final class ResultMode implements EventListener {
	public static final ResultMode INSTANCE = new ResultMode();

	@Override public final void onEvent(Event result) {
		// Nothing.
	}
}
