/*
 * Provider that returns the Context held in field a of the wrapped u_2 object. It throws
 * NullPointerException with a fixed message when that field is null, so it never returns null.
 */
package app.oblanex;

import android.content.Context;

import internal.Provider;

import java.util.Objects;

public final class ContextProvider
  implements Provider<Context> {
 @Override
 public final Context get() {
  Context context = appContext.a;
  Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
  return context;
 }

 public final com.google.android.play.core.assetpacks.u_2 appContext;

 public ContextProvider(com.google.android.play.core.assetpacks.u_2 appContext) { this.appContext = appContext; }
}
