/*
 * Click handler for two dialogs, chosen by the constructor: the age question (kind 0) and a
 * downloaded mod (kind 1). Both branches dismiss the dialog first. The age branch saves the
 * spinner position and sets the activity's age restriction. The mod branch builds a content URI
 * for the file in the app's external Downloads folder and sends a view intent, limited to one
 * fixed package, through a chooser.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Spinner;

import androidx.core.content.FileProvider;

import virgin.pixelmons.databinding.DialogAskAgeBinding;

import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.logic.data.DownloadFile;

import kotlin.text.StringsKt;

import java.io.File;

public final class ModDialogClickListener implements View.OnClickListener {
	
	public final int kind;
	public final AlertDialog dialog;
	public final MainActivity  activity;
	public final Object payload;
	
	public ModDialogClickListener(AlertDialog dialog, MainActivity activity, DownloadFile modFile) {
		this.kind = 1;
		this.dialog = dialog;
		this.activity = activity;
		this.payload = modFile;
	}
	
	public ModDialogClickListener(AlertDialog dialog, MainActivity activity, DialogAskAgeBinding dialogAskAgeBinding) {
		this.kind = 0;
		this.dialog = dialog;
		this.activity = activity;
		this.payload = dialogAskAgeBinding;
	}
	
	@Override
	public final void onClick(View view) {
		switch(kind) {
			case 0:
				this.onDialogAgeClick((DialogAskAgeBinding)payload, view);
				return;
			default:
				this.onModDialogClick((DownloadFile)payload, view);
		}
	}
	
	private void onDialogAgeClick(
			DialogAskAgeBinding dialogAskAgeBinding, View v) {
		dialog.dismiss();
		final Spinner spinner = dialogAskAgeBinding.ageSpinner;
		final int selectedItemPosition = spinner.getSelectedItemPosition();
		final SharedPreferences data = activity.prefs.getValue();
		SharedPreferences.Editor dataEdit = data.edit();
		dataEdit.putInt("userSetAge", selectedItemPosition);
		// apply() writes the preference in the background, so the click does not wait for disk.
		dataEdit.apply();
		// Positions 0 to 5 count as restricted: for example, position 5 gives true and position 6
		// gives false.
		activity.setAgeRestricted(dialogAskAgeBinding.ageSpinner.getSelectedItemPosition() < 6);
	}
	
	private void onModDialogClick(DownloadFile modFile, View v) {
		dialog.dismiss();
		final String filename = modFile.getName();
		// The result is not used; the file keeps the full name.
		StringsKt.substringAfterLast(filename, "/", filename);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		File extFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), filename);
		// The authority string must match a FileProvider declared by the app, and the file must
		// lie under one of its configured paths, or getUriForFile throws IllegalArgumentException.
		final Uri contentUri =
				FileProvider.getUriForFile(activity, "virgin.pixelmons.provider", extFile);
		intent.setType(".mcpack");
		// The read grant lets the receiving app open the content URI without holding storage
		// permission itself.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		intent.putExtra(Intent.EXTRA_STREAM, contentUri);
		// The MIME type is looked up from the URI's extension, and null falls back to text/plain.
		// setDataAndType then sets both data and type, replacing the type set earlier.
		String type=MimeTypeMap.getSingleton()
				.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(contentUri
						.toString()));
		if(type==null)type="text/plain";
		intent.setDataAndType(contentUri,type);
		intent.setPackage("com.mojang.minecraftpe");
		activity.startActivity(Intent.createChooser(intent, "Open with"));
	}
	
}
