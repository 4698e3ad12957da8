/*
 * Provider whose get switches on kind. Kind 0 builds a u_2 from a Context, kind 1 wraps the
 * provider lazily in a DeferredDependency, kind 2 builds a PackFileMover, and kind 3 a
 * ContextHolder. Any other kind builds a PackExtractor. The constructor stores the single provider
 * the same way for every kind.
 */
package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.f_2;

import internal.Lazies;
import internal.Lazy;
import internal.Provider;

public final class ModuleFactory
  implements Provider {
 @Override
 public final Object get() {
  switch (kind) {
   case 0:
    // Kinds 0 and 3 cast the provider to ContextProvider, so for them it must be one or the cast
    // throws ClassCastException.
    return com.google.android.play.core.assetpacks.u_2.a(((ContextProvider) serviceProvider).get());
   case 1:
    {
     Lazy lazy = Lazies.of(serviceProvider);
     return new DeferredDependency(lazy);
    }
   case 2:
    {
     // Although the field is declared Provider<Context>, the raw constructor parameter lets it
     // hold any provider. Kinds 2 and 4 or above cast its value to f_2.
     Object service = serviceProvider.get();
     return new PackFileMover((f_2) service);
    }
   case 3:
    {
     Context context = ((ContextProvider) serviceProvider).get();
     return new ContextHolder(context);
    }
   default:
    {
     Object service = serviceProvider.get();
     return new PackExtractor((f_2) service);
    }
  }
 }

 public final int kind;
 public final Provider<Context> serviceProvider;

 public ModuleFactory(Provider serviceProvider, int kind) {
  this.kind = kind;
  // Every branch of this chain assigns the same field, so the result does not depend on kind.
  if (kind != 1) {
   if (kind != 2) {
    if (kind != 3) {
     if (kind != 4) {
      this.serviceProvider = serviceProvider;
      return;
     }
     this.serviceProvider = serviceProvider;
     return;
    }
    this.serviceProvider = serviceProvider;
    return;
   }
   this.serviceProvider = serviceProvider;
   return;
  }
  this.serviceProvider = serviceProvider;
 }
}
