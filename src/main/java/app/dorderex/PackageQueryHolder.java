/*
 * Lazily creates one process-wide PackageQuery under the holder's lock. The first Context passed
 * decides its context: its application context is preferred, and the Context itself is used when
 * that is null.
 */
package app.dorderex;

import android.content.Context;

import androidx.annotation.RecentlyNonNull;

public class PackageQueryHolder {
  public static PackageQueryHolder instance = new PackageQueryHolder();
  public PackageQuery query = null;

  @RecentlyNonNull
  public static PackageQuery getPackageQuery(@RecentlyNonNull Context context) {
    PackageQueryHolder holder = instance;
    synchronized (holder) {
      if (holder.query == null) {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
          applicationContext = context;
        }
        holder.query = new PackageQuery(applicationContext);
      }
      return holder.query;
    }
  }
}
