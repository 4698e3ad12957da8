/*
 * DownloadCallback that carries only a kind tag; FIRST and SECOND are shared instances for kinds 0
 * and 1.
 */
package app.listeners;

import callbacks.DownloadCallback;

public final class DownloadMode implements DownloadCallback {
	public static final DownloadMode FIRST = new DownloadMode(0);
	public static final DownloadMode SECOND = new DownloadMode(1);
	public final int kind;

	public DownloadMode(int kind) {
		this.kind = kind;
	}
}
