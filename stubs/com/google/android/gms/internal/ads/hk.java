// Stand-in for an immutable list base of the Google Mobile Ads SDK (shrunk name).
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class hk<E> extends AbstractList<E> {
}
