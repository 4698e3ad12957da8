// Stand-in for a Google Mobile Ads SDK internal listener action (shrunk name).
package com.google.android.gms.internal.ads;

public interface ze<T> {
    void a_7(T listener);
}
