/*
 * Wraps a Context to run PackageManager lookups and to decide whether the current binder caller is
 * an instant app. For callers in this same process the answer is cached in AppContextHolder's
 * static fields, keyed by the application context, under a lock on that class. Other callers are
 * looked up by uid on every call. PackageQueryHolder hands out one shared instance.
 */
package app.dorderex;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.util.PlatformVersion;

/**
 * Convenience class for making package-related API calls
 */
public class PackageQuery {
  @RecentlyNonNull
  public final Context context;

  public PackageQuery(@RecentlyNonNull Context context) {
    this.context = context;
  }

  /**
   * Throws NameNotFoundException when the package is not installed; flags go to PackageManager
   * unchanged.
   */
  @RecentlyNonNull
  public PackageInfo getPackageInfo(@RecentlyNonNull String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getPackageInfo(packageName, flags);
  }

  @RecentlyNonNull
  public ApplicationInfo getApplicationInfo(@RecentlyNonNull String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    return context.getPackageManager().getApplicationInfo(packageName, flags);
  }

  public boolean isCallerInstantApp() {
    // A caller with this process's own uid takes the cached path; any other uid falls through to
    // the per-uid lookup below.
    if (Binder.getCallingUid() == android.os.Process.myUid()) {
      Context context = this.context;
      Context applicationContext = context.getApplicationContext();
      synchronized (AppContextHolder.class) {
        // The cached answer is reused only if it was computed for this exact application context;
        // a different context recomputes it and overwrites the cache.
        if (AppContextHolder.appContext != null
            && AppContextHolder.instantAppCache != null
            && AppContextHolder.appContext == applicationContext) {
          return AppContextHolder.instantAppCache;
        }

        AppContextHolder.instantAppCache = null;

        // From Android O the platform answers directly; older versions count the app as instant
        // only if the instant-apps runtime class loads from this class loader.
        if (PlatformVersion.isAtLeastO()) {
          AppContextHolder.instantAppCache =
              applicationContext.getPackageManager().isInstantApp();
        } else {
          try {
            context
                .getClassLoader()
                .loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
            AppContextHolder.instantAppCache = Boolean.TRUE;
          } catch (ClassNotFoundException e) {
            AppContextHolder.instantAppCache = Boolean.FALSE;
          }
        }

        AppContextHolder.appContext = applicationContext;
        return AppContextHolder.instantAppCache;
      }
    }

    // Before O, or when the calling uid maps to no package name, a foreign caller counts as not
    // instant.
    if (PlatformVersion.isAtLeastO()) {
      String packageName =
          this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
      if (packageName != null) {
        return this.context.getPackageManager().isInstantApp(packageName);
      }
    }

    return false;
  }
}
