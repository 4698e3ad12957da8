// Stand-in for a Google Mobile Ads SDK internal method lookup (shrunk name).
package com.google.android.gms.internal.ads;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

import app.player.ClassSource;
import app.player.DecodeException;

public abstract class ct {
    public ClassSource a;
    public String b;
    public String c;
    public Method d;
    public Class<?>[] e;
    public CountDownLatch f;

    public abstract String a(String key, String encoded) throws DecodeException, UnsupportedEncodingException;
}
