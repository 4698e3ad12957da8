/*
 * Routes billing, task and live-data callbacks through one object. Each constructor stores a
 * single listener together with a kind code. Each callback casts that listener to the type it
 * needs without checking kind. onComplete runs a stored function, onSkuDetailsResponse fills a
 * reference holder and posts it to the shared premium SKU live data, and onChanged picks a branch
 * by kind to update a library list, a premium screen, install progress or splash startup. Correct
 * use therefore depends on pairing each callback with the matching constructor.
 */
package app.billing;

import adsetup.AdInitListener;
import ads.manager.AdManager;

import android.content.Context;
import android.os.RemoteException;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.yg;

import com.android.billingclient.api.BillingResult;
import common.InitCompleteTask;
import com.android.billingclient.api.SkuDetailsResponseListener;

import dev.alrilor.dikort.stwelve.logic.data.PixelMod;
import dev.alrilor.dikort.stwelve.logic.data.PixelModResponse;
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment;
import dev.alrilor.dikort.stwelve.ui.premium.PremiumFragment;
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment;
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment;

import kotlin.jvm.functions.Function0;

import ui.installer.InstallProgress;

import internal.AdFlags;
import internal.AdsHandlers;
import internal.AdsSettingManager;
import internal.Flag;
import internal.FlagStore;
import internal.StatusCallback;

import java.util.List;
import java.util.Objects;

import library.LibraryModAdapter;
import library.RatingDialogLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import premium.FreeTrialClickListener;
import premium.PremiumClickListener;

import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Intrinsics;

import app.splash.SplashStateAction;
import app.splash.SplashTimeoutCoroutine;

import network.LoadStatus;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import util.AdLog;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import virgin.pixelmons.R;

public final class ResultDispatcher implements SkuDetailsResponseListener, Observer, OnCompleteListener {
  /**
   * The task's outcome is ignored, so success and failure both run the stored function; a null
   * task throws before the function runs.
   */
  @Override public void onComplete(Task task) {
    Function0 callback = (Function0) listener;
    Intrinsics.checkNotNullParameter(callback, "$callback");
    Intrinsics.checkNotNullParameter(task, "$noName_0");
    callback.invoke();
  }

  /**
   * Each fragment constructor pairs a kind code with the fragment that onChanged later casts
   * listener back to.
   */
  public ResultDispatcher(final LibraryFragment fragment) {
    kind = 1;
    listener = fragment;
  }

  public ResultDispatcher(final PremiumFragment fragment) {
    kind = 3;
    listener = fragment;
  }

  public ResultDispatcher(final SingleModFragment fragment) {
    kind = 4;
    listener = fragment;
  }

  public ResultDispatcher(SplashFragment fragment) {
    kind = 5;
    listener = fragment;
  }

  /**
   * Meant for onComplete, which casts listener to this function type.
   */
  public ResultDispatcher(final Function0 callback) {
    kind = 2;
    listener = callback;
  }

  /**
   * Meant for onSkuDetailsResponse, which writes the matched SkuDetails into this holder's
   * element.
   */
  public ResultDispatcher(final Ref.ObjectRef listener) {
    kind = 0;
    this.listener = listener;
  }

  /**
   * On success, the holder keeps the last entry whose c() equals "pixel", so with two matches the
   * second wins. With no match, the holder's existing element, which may be null, is posted
   * unchanged. A failed response posts nothing.
   */
  @Override
  public void onSkuDetailsResponse(BillingResult billingResult, List list) {
    Ref.ObjectRef holder = (Ref.ObjectRef) listener;
    if (billingResult.a == 0) {
      if (list != null && !list.isEmpty()) {
        for (SkuDetails skuDetails: (List<SkuDetails>) list) {
          if (Intrinsics.areEqual(skuDetails.c(), "pixel")) {
            holder.element = skuDetails;
          }
        }
      }
      ((MutableLiveData) PremiumState.Companion.getInstance().getSkuDetailsLiveData()).postValue(holder.element);
    }
  }

  /**
   * Each branch casts both listener and value to the types that its kind was constructed for.
   */
  @Override public void onChanged(Object value) {
    switch (kind) {
      case 1:
        {
          LibraryFragment fragment = (LibraryFragment) listener;
          PixelModResponse response = (PixelModResponse) value;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // The loading indicators are hidden for every status, before success or failure is
          // checked.
          fragment.getBinding().loadingBar.setVisibility(View.GONE);
          fragment.getBinding().loadingText.setVisibility(View.GONE);
          LoadStatus status = response.getStatus();
          // Only SUCCESS replaces the adapter; every other status shows a long error toast and
          // keeps the current list.
          switch (status) {
            case SUCCESS:
              {
                final List<PixelMod> mods = response.getData();
                // A SUCCESS response whose data is null throws here instead of building an empty
                // list.
                Intrinsics.checkNotNull(mods);
                fragment.getBinding().modsList.setAdapter(new LibraryModAdapter(mods, new RatingDialogLauncher(fragment)));
                break;
              }
            default:
              {
                String message = fragment.getString(R.string.library_loading_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.library_loading_error)");
                Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                break;
              }
          }
          return;
        }
      case 3:
        {
          PremiumFragment fragment = (PremiumFragment) listener;
          final SkuDetails skuDetails = (SkuDetails) value;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // A null SkuDetails shows a short toast and still passes null on to onTrialStarted.
          if (skuDetails == null) {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.prem_sku_null), Toast.LENGTH_SHORT).show();
            fragment.onTrialStarted(skuDetails);
          } else {
            // Both click listeners capture this SkuDetails, so each newly posted value rebinds
            // them to the new details.
            fragment.getBinding().premFreeBtn.setOnClickListener(new FreeTrialClickListener(fragment, skuDetails));
            fragment.getBinding().backBtn.setOnClickListener(new PremiumClickListener(fragment, skuDetails));
            fragment.getBinding().premFreeBtn.setText(fragment.getString(R.string.prem_free_btn, fragment.getTrialPeriodText(skuDetails)));
            fragment.getBinding().premDisclaimer.setText(fragment.getString(R.string.prem_disclaimer, fragment.getTrialPeriodText(skuDetails), skuDetails.b.optString("price")));
          }
          return;
        }
      case 4:
        {
          SingleModFragment fragment = (SingleModFragment) listener;
          final InstallProgress progress = (InstallProgress) value;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          // Progress 0 disables the button and shows the wait text, whatever the status is.
          if (progress.progress == 0) {
            fragment.getBinding().installBtn.setText(R.string.single_mod_wait);
            fragment.getBinding().installBtn.setEnabled(false);
          }
          // The status is matched by ordinal, so reordering its enum constants changes which text
          // is shown. Ordinals 1, 2 and 3 pick the step one, two and three texts; for example,
          // ordinal 2 at progress 40 formats the step two text with 40. Ordinal 5 shows an error
          // toast and refreshes the button, and other ordinals set no text here.
          int ordinal = progress.status.ordinal();
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal == 5) {
                  String message = fragment.getString(R.string.single_mod_install_error);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.single_mod_install_error)");
                  Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_LONG).show();
                  fragment.updateInstallButton(progress);
                }
              } else {
                fragment.getBinding().progressText.setText(fragment.getString(R.string.single_mod_step_three_progress, progress.progress));
              }
            } else {
              fragment.getBinding().progressText.setText(fragment.getString(R.string.single_mod_step_two_progress, progress.progress));
            }
          } else {
            fragment.getBinding().progressText.setText(fragment.getString(R.string.single_mod_step_one_progress, progress.progress));
          }
          // This runs after any step text set above and overwrites it; with ordinal 5 and progress
          // 100, updateInstallButton is called twice.
          if (progress.progress == 100) {
            fragment.getBinding().progressText.setText("");
            fragment.updateInstallButton(progress);
          }
          return;
        }
      // Every kind other than 1, 3 and 4 reaches this branch, which includes kinds 0, 2 and 5.
      default:
        {
          SplashFragment fragment = (SplashFragment) listener;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          Context context = fragment.requireContext();
          // A new init listener is made on each call and is then either queued or called at once
          // below.
          AdInitListener initListener = new AdInitListener(context);
          AdsSettingManager settings = AdsSettingManager.getInstance();
          // Initialise the ads SDK once and queue listeners while it is starting
          synchronized (settings.lock) {
            // While another initialization is in progress, the listener is only queued.
            if (settings.initializing) {
              AdsSettingManager.getInstance().listeners.add(initListener);
            } else if (settings.initialized) {
              initListener.onInitialized(settings.getStatus());
            } else {
              // Setting initializing before the work starts means any later caller that takes the
              // lock queues its listener instead of starting again.
              settings.initializing = true;
              AdsSettingManager.getInstance().listeners.add(initListener);
              try {
                if (qe.c == null) {
                  qe.c = new qe(10);
                }
                qe.c.v(context, null);
                // The client has to be created first, because every following setup call goes
                // through settings.client.
                settings.createClient(context);
                settings.client.setStatusListener(new StatusCallback(settings));
                settings.client.setAdapterProvider(new r9_2());
                settings.client.initialize();
                settings.client.loadSettings(null, ObjectWrapper.wrap(null));
                Objects.requireNonNull(settings.config);
                Objects.requireNonNull(settings.config);
                AdFlags.init(context);
                Flag<Boolean> flag = AdFlags.initFlag;
                // The fallback runs only when the init flag is false and the version string does
                // not end in "0". For example, a version ending in "0" skips it even when the flag
                // is false.
                if (!FlagStore.instance.values.get(flag).booleanValue() && !settings.getVersion().endsWith("0")) {
                  AdLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                  settings.fallbackStatus = new yg(settings);
                  // Completion for this listener is posted to the main handler rather than run
                  // inside the lock.
                  AdsHandlers.main.post(new InitCompleteTask(settings, initListener));
                }
              } catch (RemoteException e) {
                // A RemoteException is only logged; the branch still goes on to load the
                // interstitial and start the timeout.
                AdLog.error("MobileAdsSettingManager initialization failed", e);
              }
            }
          }
          // This runs after the lock is released, whichever initialization path was taken above.
          AdManager.loadInterstitial(fragment.requireContext(), new SplashStateAction(fragment));
          // The timeout coroutine lives in the fragment's lifecycle scope, so it is cancelled when
          // that lifecycle is destroyed.
          BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashTimeoutCoroutine(fragment));
          return;
        }
    }
  }

  /**
   * Holds whatever the chosen constructor received; the callbacks cast it without consulting kind.
   */
  public final Object listener;

  /**
   * Selects the onChanged branch: 1 is library, 3 is premium, 4 is single mod, and any other value
   * is splash.
   */
  public final int kind;
}
