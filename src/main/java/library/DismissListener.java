/*
 * Dismissing any dialog that this shared instance listens to calls MyApp.markRated, whatever
 * caused the dismissal.
 */
package library;

import android.content.DialogInterface;

import dev.alrilor.dikort.stwelve.MyApp;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        MyApp.markRated();
    }
}
