/*
 * Shared stateless listener: cancelling any dialog it is attached to calls MyApp.markRated.
 */
package library;

import android.content.DialogInterface;

import dev.alrilor.dikort.stwelve.MyApp;

public final class CancelListener implements DialogInterface.OnCancelListener {

    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        MyApp.markRated();
    }
}
