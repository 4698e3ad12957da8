/*
 * Downloads one URL into a file on a background executor and reports back on the main thread.
 * start hands the work to the io executor from ExecutorHolder. download streams the body to
 * dirPath/fileName and posts an Event per chunk to resultHandler. start then posts the single
 * outcome, a DownloadError or null for success, to the caller's callback.
 */
package downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;

import app.executor.ExecutorHolder;
import app.executor.ExecutorSupplier;
import callbacks.DownloadCallback;
import callbacks.Event;
import callbacks.EventListener;
import callbacks.ProgressCallback;
import downloadcallback.DownloadError;

/**
 * One HTTP download, run on the io executor; progress and the result are handed to the main
 * thread executor.
 */
public final class DownloadCall {
    public final DownloadRequest request;
    public DownloadCallback downloadMode;
    public ProgressCallback progressMode;
    /**
     * Read on the io thread at every chunk, so a handler set after start misses the chunks already
     * read.
     */
    public EventListener resultHandler;

    public DownloadCall(DownloadRequest request) {
        this.request = request;
    }

    /**
     * Returns at once; after download finishes, the callback gets one call, onComplete when the
     * error is null and onError otherwise.
     */
    public void start(final downloadcallback.DownloadCallback callback) {
        final ExecutorSupplier executors = (ExecutorSupplier) ExecutorHolder.getInstance().executors;
        final Executor main = executors.mainThreadExecutor;
        executors.ioExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final DownloadError error = download(main);
                // Posted after the progress events of this download.
                main.execute(new Runnable() {
                    @Override
                    public void run() {
                        if (error == null) {
                            callback.onComplete();
                        } else {
                            callback.onError(error);
                        }
                    }
                });
            }
        });
    }

    private DownloadError download(Executor main) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.url).openConnection();
            int code = connection.getResponseCode();
            // Any status of 400 or more ends the call before a file is opened; for example, 404
            // yields DownloadError(404, the reason phrase).
            if (code >= 400) {
                return new DownloadError(code, connection.getResponseMessage());
            }
            final long total = connection.getContentLengthLong();
            File dir = new File(request.dirPath);
            // The result is ignored: if the directory cannot be made, opening the file throws an
            // IOException, which becomes code 0.
            dir.mkdirs();
            // An existing file of that name is truncated; both streams close on every exit.
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(new File(dir, request.fileName))) {
                byte[] buffer = new byte[8192];
                long received = 0;
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                    received += count;
                    // A final copy, because received keeps growing before the Runnable runs; for
                    // example, reads of 8192, 8192 and 3616 bytes post 8192, 16384 and 20000.
                    final long current = received;
                    if (resultHandler != null) {
                        main.execute(new Runnable() {
                            @Override
                            public void run() {
                                resultHandler.onEvent(new Event(current, total));
                            }
                        });
                    }
                }
            }
            return null;
        } catch (IOException e) {
            // A null message becomes the text "null".
            return new DownloadError(0, String.valueOf(e.getMessage()));
        } finally {
            // Also runs on the early return for error statuses.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
