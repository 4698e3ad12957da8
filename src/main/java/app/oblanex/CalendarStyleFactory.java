/*
 * One class with two modes. As a Provider, get switches on kind and resolves eight providers in a
 * fixed order into the arguments of either an ExtractorLooper or an AssetPackManager. Each call
 * builds a new object. The Context constructor sets kind to 2 and fills the same eight Object
 * fields with calendar style objects and a Paint. Because the fields are typed Object, they hold
 * providers in the first mode and style values in the second.
 */
package app.oblanex;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import common.PackActions;
import internal.Lazies;
import internal.Lazy;
import internal.Provider;
import virgin.pixelmons.R;

// kind 0 builds an ExtractorLooper, kind 1 an AssetPackManager; kind 2 holds calendar styles
public final class CalendarStyleFactory
  implements
  Provider {
 public final int kind;
 public final Object first;
 public final Object seventh;
 public final Object second;
 public final Object third;
 public final Object fourth;
 public final Object fifth;
 public final Object sixth;
 public final Object eighth;

 /**
  * Kind 1 and every other kind store the eight providers identically. The parameter named seventh
  * goes into the field seventh, whatever the declaration order of the fields.
  */
 public CalendarStyleFactory(Provider first, Provider second, Provider third, Provider fourth, Provider fifth, Provider sixth, Provider seventh, Provider eighth, int kind) {
  this.kind = kind;
  if (kind != 1) {
   this.first = first;
   this.second = second;
   this.third = third;
   this.fourth = fourth;
   this.fifth = fifth;
   this.sixth = sixth;
   this.seventh = seventh;
   this.eighth = eighth;
   return;
  }
  this.first = first;
  this.second = second;
  this.third = third;
  this.fourth = fourth;
  this.fifth = fifth;
  this.sixth = sixth;
  this.seventh = seventh;
  this.eighth = eighth;
 }

 @Override
 public Object get() {
  switch (kind) {
   case 0:
    {
     // For ExtractorLooper, only the second provider is wrapped lazily; the other seven are
     // resolved now, in order first to eighth. Their results must match the casts below, ending
     // with an l_2 from the eighth.
     Object taskQueue = ((Provider) first).get();
     Lazy statusProvider = Lazies.of((Provider) second);
     Object packRegistry = ((Provider) third).get();
     Object extractor = ((Provider) fourth).get();
     Object fileMover = ((Provider) fifth).get();
     Object cleaner = ((Provider) sixth).get();
     Object installer = ((Provider) seventh).get();
     Object sessionStore = ((Provider) eighth).get();
     return new ExtractorLooper((PackSessionManager) taskQueue, statusProvider, (PackRegistry) packRegistry, (PackExtractor) extractor, (PackFileMover) fileMover, (PackCleaner) cleaner, (PackInstaller) installer,
       (com.google.android.play.core.assetpacks.l_2) sessionStore);
    }
   default:
    {
     // For AssetPackManager, the second provider (listeners) and the eighth (executor) are wrapped
     // lazily. The other six are resolved now, so any failure in them happens at this call.
     Object service = ((Provider) first).get();
     Lazy listeners = Lazies.of((Provider) second);
     Object sessionState = ((Provider) third).get();
     PackActions actions = (PackActions) ((Provider) fourth).get();
     Object manager = ((Provider) fifth).get();
     Object tracker = ((Provider) sixth).get();
     Object errorReporter = ((Provider) seventh).get();
     Lazy executor = Lazies.of((Provider) eighth);
     return new AssetPackManager((com.google.android.play.core.assetpacks.f_2) service, listeners,
       (com.google.android.play.core.assetpacks.e_2) sessionState, actions, (PackSessionManager) manager, (ProgressTracker) tracker, (ErrorReporter) errorReporter, executor);
    }
  }
 }

 /**
  * Resolves the materialCalendarStyle theme attribute, and resolveOrThrow throws if the theme does
  * not define it. The resolved style is then read against the MaterialCalendar styleable. Each
  * getResourceId call uses 0 as the default when an index is missing.
  */
 public CalendarStyleFactory(Context context) {
  kind = 2;
  TypedArray array = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle,
    com.google.android.material.datepicker.MaterialCalendar.class.getCanonicalName()), R.styleable.MaterialCalendar);
  first = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(3, 0));
  seventh = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(1, 0));
  second = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(2, 0));
  third = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(4, 0));
  // The color list is read from styleable index 6, and only its default color is copied into the
  // Paint created below.
  ColorStateList list = MaterialResources.getColorStateList(context, array, 6);
  fourth = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(8, 0));
  fifth = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(7, 0));
  sixth = com.google.android.material.datepicker.b_2.a(context, array.getResourceId(9, 0));
  eighth = new Paint();
  ((Paint) eighth).setColor(list.getDefaultColor());
  // Recycled only after every read, since a TypedArray must not be used after recycle.
  array.recycle();
 }
}
