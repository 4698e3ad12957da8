package app.billing;

import adsetup.AdInitListener;
import adsetup.AdManager;

import android.content.Context;
import android.os.RemoteException;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.ads.qe;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.yg;

import common.BillingResult;
import common.InitCompleteTask;
import common.SkuDetailsResponseListener;

import dev.alrilor.dikort.stwelve.logic.data.PixelMod;
import dev.alrilor.dikort.stwelve.logic.data.PixelModResponse;
import dev.alrilor.dikort.stwelve.ui.library.LibraryFragment;
import dev.alrilor.dikort.stwelve.ui.premium.PremiumFragment;
import dev.alrilor.dikort.stwelve.ui.singlemod.SingleModFragment;
import dev.alrilor.dikort.stwelve.ui.splash.SplashFragment;

import functions.Callback;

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

import owners.LifecycleScopes;

import premium.FreeTrialClickListener;
import premium.PremiumClickListener;

import refs.ObjectHolder;

import runtime.Intrinsics;

import app.splash.SplashStateAction;
import app.splash.SplashTimeoutCoroutine;

import state.ResourceStatus;

import tasks.CompletionListener;
import tasks.TaskHandle;

import util.AdLog;
import util.Coroutines;

import virgin.pixelmons.R;

import wrappers.Wrapper;

public final class ResultDispatcher implements SkuDetailsResponseListener, Observer, CompletionListener {
  @Override public void onComplete(TaskHandle task) {
    Callback onClick = (Callback) listener;
    Intrinsics.checkNotNullParameter(onClick, "$callback");
    Intrinsics.checkNotNullParameter(task, "$noName_0");
    onClick.invoke();
  }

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

  public ResultDispatcher(final Callback onClick) {
    kind = 2;
    listener = onClick;
  }

  public ResultDispatcher(final ObjectHolder listener) {
    kind = 0;
    this.listener = listener;
  }

  @Override
  public void onSkuDetailsResponse(BillingResult billingResult, List list) {
    ObjectHolder holder = (ObjectHolder) listener;
    if (billingResult.a == 0) {
      if (list != null && !list.isEmpty()) {
        for (SkuDetails skuDetails: (List<SkuDetails>) list) {
          if (Intrinsics.areEqual(skuDetails.c(), "pixel")) {
            holder.value = skuDetails;
          }
        }
      }
      ((s_2) PremiumState.skuDetails).k(holder.value);
    }
  }

  @Override public void onChanged(Object value) {
    switch (kind) {
      case 1:
        {
          LibraryFragment fragment = (LibraryFragment) listener;
          PixelModResponse response = (PixelModResponse) value;
          int staticCode = LibraryFragment.staticCode;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          fragment.getBinding().loadingBar.setVisibility(8);
          fragment.getBinding().loadingText.setVisibility(8);
          ResourceStatus status = response.getStatus();
          switch (LibraryFragment.SwitchMap.statusOrdinal[status.ordinal()]) {
            case 1:
              {
                final List<PixelMod> mods = response.getData();
                Intrinsics.checkNotNull(mods);
                fragment.getBinding().modsList.setAdapter(new LibraryModAdapter(mods, new RatingDialogLauncher(fragment)));
                break;
              }
            default:
              {
                String message = fragment.getString(R.string.library_loading_error);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.library_loading_error)");
                Toast.makeText(fragment.d0(), message, 1).show();
                break;
              }
          }
          return;
        }
      case 3:
        {
          PremiumFragment fragment = (PremiumFragment) listener;
          final SkuDetails skuDetails = (SkuDetails) value;
          int staticCode = PremiumFragment.staticCode;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          if (skuDetails == null) {
            Toast.makeText(fragment.d0(), fragment.getString(R.string.prem_sku_null), 0).show();
            fragment.onTrialStarted(skuDetails);
          } else {
            fragment.getBinding().trialButton.setOnClickListener(new FreeTrialClickListener(fragment, skuDetails));
            fragment.getBinding().buyButton.setOnClickListener(new PremiumClickListener(fragment, skuDetails));
            fragment.getBinding().trialButton.setText(fragment.getString(R.string.prem_free_btn, fragment.getTrialPeriodText(skuDetails)));
            fragment.getBinding().disclaimerText.setText(fragment.getString(R.string.prem_disclaimer, fragment.getTrialPeriodText(skuDetails), skuDetails.b.optString("price")));
          }
          return;
        }
      case 4:
        {
          SingleModFragment fragment = (SingleModFragment) listener;
          final InstallProgress progress = (InstallProgress) value;
          int staticCode = SingleModFragment.staticCode;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          if (progress.progress == 0) {
            fragment.getBinding().installButton.setText(R.string.single_mod_wait);
            fragment.getBinding().installButton.setEnabled(false);
          }
          int ordinal = progress.status.ordinal();
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal == 5) {
                  String message = fragment.getString(R.string.single_mod_install_error);
                  Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.single_mod_install_error)");
                  Toast.makeText(fragment.d0(), message, 1).show();
                  fragment.showInstallResult(progress);
                }
              } else {
                fragment.getBinding().progressText.setText(fragment.getString(R.string.single_mod_step_three_progress, Integer.valueOf(progress.progress)));
              }
            } else {
              fragment.getBinding().progressText.setText(fragment.getString(R.string.single_mod_step_two_progress, Integer.valueOf(progress.progress)));
            }
          } else {
            fragment.getBinding().progressText.setText(fragment.getString(R.string.single_mod_step_one_progress, Integer.valueOf(progress.progress)));
          }
          if (progress.progress == 100) {
            fragment.getBinding().progressText.setText("");
            fragment.showInstallResult(progress);
          }
          return;
        }
      default:
        {
          SplashFragment fragment = (SplashFragment) listener;
          Integer code = (Integer) value;
          boolean staticFlag = SplashFragment.staticFlag;
          Intrinsics.checkNotNullParameter(fragment, "this$0");
          AdManager adManager = AdManager.INSTANCE;
          Context context = fragment.d0();
          AdInitListener initListener = new AdInitListener(context);
          AdsSettingManager settings = AdsSettingManager.getInstance();
          // Initialise the ads SDK once and queue listeners while it is starting
          synchronized (settings.lock) {
            if (settings.initializing) {
              AdsSettingManager.getInstance().listeners.add(initListener);
            } else if (settings.initialized) {
              initListener.onInitialized(settings.getStatus());
            } else {
              settings.initializing = true;
              AdsSettingManager.getInstance().listeners.add(initListener);
              try {
                if (qe.c == null) {
                  qe.c = new qe(10);
                }
                qe.c.v(context, null);
                settings.createClient(context);
                settings.client.setStatusListener(new StatusCallback(settings));
                settings.client.setAdapterProvider(new r9_2());
                settings.client.initialize();
                settings.client.loadSettings(null, new Wrapper<>(null));
                Objects.requireNonNull(settings.config);
                Objects.requireNonNull(settings.config);
                AdFlags.init(context);
                Flag<Boolean> flag = AdFlags.initFlag;
                if (!FlagStore.instance.values.get(flag).booleanValue() && !settings.getVersion().endsWith("0")) {
                  AdLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                  settings.fallbackStatus = new yg(settings);
                  AdsHandlers.main.post(new InitCompleteTask(settings, initListener));
                }
              } catch (RemoteException e) {
                AdLog.error("MobileAdsSettingManager initialization failed", e);
              }
            }
          }
          AdManager adManager2 = AdManager.INSTANCE;
          AdManager.load(fragment.d0(), new SplashStateAction(fragment));
          Coroutines.launch(LifecycleScopes.of(fragment), null, 0, new SplashTimeoutCoroutine(fragment, null), 3, null);
          return;
        }
    }
  }

  public final Object listener;

  public final int kind;
}
