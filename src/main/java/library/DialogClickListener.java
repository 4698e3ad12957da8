/*
 * Click handler for two unrelated buttons, chosen by which constructor ran: kind 0 closes an alert
 * dialog and runs a callback, and kind 1 drives a mod's install flow from a fragment. The target
 * and callback fields hold different types for each kind and are cast back in onClick, so kind
 * must match what was stored. For a mod, the click first checks whether it is premium, then checks
 * storage permissions, then branches on the fragment's current install progress to download,
 * install, choose a file or open the finished file.
 */
package library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;
import dev.alrilor.dikort.stwelve.MyApp;
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile;
import dev.alrilor.dikort.stwelve.logic.data.PixelMod;
import ui.installer.DownloadFileHandler;
import ui.installer.InstallProgress;
import ui.installer.SelectFileHandler;
import dev.alrilor.dikort.stwelve.ui.singlemod.ModStep;
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment;
import ads.manager.AdManager;

import java.io.File;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import kotlin.text.StringsKt;

import virgin.pixelmons.R;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object callback;

    public DialogClickListener(AlertDialog alertDialog, Function0 dialogCallback) {
        kind = 0;
        this.target = alertDialog;
        this.callback = dialogCallback;
    }

    public DialogClickListener(PixelMod pixelMod, SingleModFragment singleModFragment) {
        kind = 1;
        this.target = pixelMod;
        this.callback = singleModFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // Cancels the dialog before invoking, so the callback runs with the dialog already
                // closing.
                AlertDialog alertDialog = (AlertDialog) this.target;
                Function0 dialogCallback = (Function0) this.callback;
                Intrinsics.checkNotNullParameter(dialogCallback, "$callback");
                alertDialog.cancel();
                dialogCallback.invoke();
                return;
            default:
                PixelMod pixelMod = (PixelMod) this.target;
                SingleModFragment singleModFragment = (SingleModFragment) this.callback;
                Intrinsics.checkNotNullParameter(pixelMod, "$mod");
                Intrinsics.checkNotNullParameter(singleModFragment, "this$0");
                // A premium mod while MyApp.ready is false sends the user to the premium screen
                // instead, possibly with an interstitial, and does nothing else.
                if (pixelMod.getPremiumMod()) {
                    if (!MyApp.ready) {
                        NavHostFragment.findNavController(singleModFragment).navigate(R.id.premiumFragment, null, null);
                        AdManager.maybeShowInterstitial(singleModFragment.requireActivity());
                        return;
                    }
                }
                Activity activity = singleModFragment.requireActivity();
                boolean granted = true;
                // A request is made only when both permissions are missing. If either one is
                // already granted, the click goes straight on to the install steps.
                if (ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
                    int length = permissions.length;
                    int index = 0;
                    // Checks that every permission name is non-empty, throwing
                    // IllegalArgumentException otherwise, then issues the request with request
                    // code 1.
                    while (true) {
                        if (index >= length) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                activity.requestPermissions(permissions, 1);
                                break;
                            } else {
                                ActivityCompat.requestPermissions(activity, permissions, 1);
                                break;
                            }
                        } else if (TextUtils.isEmpty(permissions[index])) {
                            throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permissions) + " must not contain null or empty values");
                        } else {
                            index++;
                        }
                    }
                    // After a request, this click ends without starting any install step.
                    granted = false;
                }
                if (granted) {
                    InstallProgress progress = singleModFragment.getViewModel().getProgressState().getValue();
                    // With no progress yet, or with STEP_ZERO, control falls past this block to
                    // the download path at the end.
                    if (!(progress == null || progress.status == ModStep.STEP_ZERO)) {
                        // Branches on the enum's declaration position: 1 starts STEP_TWO, 2 starts
                        // STEP_THREE, 3 opens the selected file, and any other ordinal shows the
                        // chooser with a SelectFileHandler.
                        int ordinal = progress.status.ordinal();
                        if (ordinal == 1) {
                            singleModFragment.startInstall(ModStep.STEP_TWO);
                            return;
                        } else if (ordinal != 2) {
                            if (ordinal != 3) {
                                singleModFragment.showFileChooser(pixelMod.getFiles(), new SelectFileHandler(singleModFragment));
                                return;
                            }
                            DownloadFile downloadFile = singleModFragment.selectedFile;
                            // With no selected file there is nothing to open, so the click is
                            // ignored.
                            if (downloadFile == null) {
                                return;
                            }
                            String name = downloadFile.getName();
                            StringsKt.substringAfterLast(name, "/", name);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            Context context = singleModFragment.requireContext();
                            // The file is looked up by the selected file's name inside the app's
                            // external Downloads directory.
                            File file = new File(singleModFragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name);
                            // FileProvider serves only the paths its configuration exposes; a file
                            // outside them makes this call throw IllegalArgumentException.
                            Uri contentUri = FileProvider.getUriForFile(context, "virgin.pixelmons.provider", file);
                            intent.setType(".mcpack");
                            // Grants the receiving app read access to the content URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.putExtra("android.intent.extra.STREAM", contentUri);
                            // The MIME type comes from the URI's extension. An extension that
                            // MimeTypeMap does not know yields null, so text/plain is used.
                            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(contentUri.toString()));
                            if (type == null) {
                                type = "text/plain";
                            }
                            intent.setDataAndType(contentUri, type);
                            // The viewing intent is restricted to one fixed package and shown
                            // through a chooser titled Open with.
                            intent.setPackage("com.mojang.minecraftpe");
                            singleModFragment.requireContext().startActivity(Intent.createChooser(intent, "Open with"));
                            return;
                        } else {
                            singleModFragment.startInstall(ModStep.STEP_THREE);
                            return;
                        }
                    }
                    // Download path: possibly shows an interstitial, then shows the file chooser
                    // with a DownloadFileHandler.
                    AdManager.maybeShowInterstitial(singleModFragment.requireActivity());
                    singleModFragment.showFileChooser(pixelMod.getFiles(), new DownloadFileHandler(singleModFragment));
                    return;
                }
                return;
        }
    }
}
