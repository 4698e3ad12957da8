/*
 * Provider whose get builds one of two pack objects, chosen by the kind fixed at construction.
 * Kind 0 produces a PackRegistry, and any other kind produces a PackSessionManager. Each call to
 * get resolves some of the four stored providers right away and wraps the rest with Lazies.of.
 * Each call therefore returns a new instance.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.f_2;

import internal.Lazies;
import internal.Lazy;
import internal.Provider;

public final class AssetPackFactory implements Provider {
 public final int kind;
 public final Provider<f_2> serviceProvider;
 public final Provider<PackStatusService> listenerProvider;
 public final Provider<com.google.android.play.core.assetpacks.e_2> stateProvider;
 public final Provider<ProgressTracker> trackerProvider;
 
 public AssetPackFactory(
  Provider serviceProvider,
  Provider listenerProvider,
  Provider stateProvider,
  Provider trackerProvider,
  int kind) {
  this.kind = kind;
  // Both branches store the same four providers, so kind only affects which object get builds, not
  // what the constructor keeps.
  if (kind != 1) {
   this.serviceProvider = serviceProvider;
   this.listenerProvider = listenerProvider;
   this.stateProvider = stateProvider;
   this.trackerProvider = trackerProvider;
   return;
  }
  this.serviceProvider = serviceProvider;
  this.listenerProvider = listenerProvider;
  this.stateProvider = stateProvider;
  this.trackerProvider = trackerProvider;
}
 
 // kind 0 builds a PackRegistry, any other kind a PackSessionManager
 @Override
 public final Object get() {
  switch (kind) {
   case 0:
    {
     Object service = serviceProvider.get();
     // The listener and state providers are wrapped with Lazies.of instead of being called, while
     // the service and tracker are resolved now.
     Lazy listeners = Lazies.of(listenerProvider);
     Lazy state = Lazies.of(stateProvider);
     Object tracker = trackerProvider.get();
     return new PackRegistry((f_2) service, listeners, state, (ProgressTracker) tracker);
    }
   default:
    {
     Object service = serviceProvider.get();
     Lazy listeners = Lazies.of(listenerProvider);
     // For this kind the third provider's value is cast to ProgressTracker and the fourth provider
     // is wrapped lazily, so the providers passed in must match these roles or the casts fail.
     Object tracker = stateProvider.get();
     Lazy lazyTracker = Lazies.of(trackerProvider);
     return new PackSessionManager((f_2) service, listeners, (ProgressTracker) tracker, lazyTracker);
    }
  }
 }
}
