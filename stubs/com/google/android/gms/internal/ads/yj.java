// Stand-in for an immutable list of the Google Mobile Ads SDK (shrunk name).
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class yj extends hk<Object> {
    public final Object[] items;

    public yj(Object[] items) {
        this.items = items;
    }

    public static yj o(Collection<?> items) {
        return new yj(items.toArray());
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
