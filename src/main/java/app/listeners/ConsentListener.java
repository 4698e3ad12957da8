/*
 * When a consent form has loaded, this listener shows it only if the stored consent status is 2;
 * otherwise it posts 1 to the app's integer event stream. To show the form it first checks that it
 * is on the main thread and that the form has not been shown yet. It then registers lifecycle
 * callbacks with the application and places the form's content view in a full-screen translucent
 * dialog. The activity, dialog and a ReloadListener are stored on the form, and the content view
 * is told the message was presented. Show failures go to the ReloadListener.
 */
package app.listeners;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;

import app.ads.FormCallbacks;
import app.ads.FormLoader;
import app.ads.LoadCallbacks;

import consentimpl.ConsentFormImpl;
import consentimpl.ConsentLifecycleCallbacks;
import consentimpl.FormErrorBuilder;

import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.MyApp;

public final class ConsentListener implements LoadCallbacks.Provider, FormLoader.LoadSuccessCallback {
	public final MainActivity activity;
	public ConsentListener(MainActivity activity, int kind) {
		this.activity = activity;
	}
	@Override
	public void onFormReady(FormCallbacks consentForm) {
		// The consent status is read from the consent store's preferences and defaults to 0 when
		// unset, so a missing value takes the else branch.
		if (activity.consentInformation.store.prefs.getInt("consent_status", 0) == 2){
			ReloadListener reloadListener = new ReloadListener(activity);
			ConsentFormImpl form = (ConsentFormImpl)consentForm;
			if (Looper.myLooper() != Looper.getMainLooper())
				throw new IllegalStateException("Method must be call on main thread.");
			// The compareAndSet flips showCalled from false to true once only; any later call for
			// the same form reports error code 3 instead of showing a second dialog.
			if (!form.showCalled.compareAndSet(false, true))
				reloadListener
						.onError(new FormErrorBuilder(3,
								"ConsentForm#show can only be invoked once.")
										 .build());
			else {
				// The callbacks are registered on the application and kept in
				// lifecycleCallbacksRef before the dialog is built, so they are in place even if
				// the window check below fails.
				ConsentLifecycleCallbacks lifecycleCallbacks =
						new ConsentLifecycleCallbacks(form, activity);
				Application app = form.application;
				app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				form.lifecycleCallbacksRef.set(lifecycleCallbacks);
				form.activityHolder.activity = activity;
				Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
				dialog.setContentView(form.contentView);
				// Because the dialog is not cancelable, the back key and touches outside it leave
				// it open.
				dialog.setCancelable(false);
				Window window = dialog.getWindow();
				if (window == null)
					reloadListener.onError(new FormErrorBuilder(3,
							"Activity with null windows is passed in.")
									  .build());
				else {
					// A full-screen layout with a transparent background lets the form's content
					// view draw over the whole activity.
					window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
					window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
					form.errorListenerRef.set(reloadListener);
					dialog.show();
					form.dialog = dialog;
					form.contentView.sendMessage("UMP_messagePresented", "");
				}
			}
		}else{
			MyApp.integerEvents.postValue(1);
		}
	}
}
