/*
 * ProgressCallback that carries only a kind tag; FIRST and SECOND are shared instances for kinds 0
 * and 1.
 */
package app.listeners;

import callbacks.ProgressCallback;

public final class ProgressMode implements ProgressCallback {
	public static final ProgressMode FIRST = new ProgressMode(0);
	public static final ProgressMode SECOND = new ProgressMode(1);
	public final int kind;

	public ProgressMode(int kind) {
		this.kind = kind;
	}
}
