// Stand-in for the media player library's analytics collector (shrunk name).
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.player.EventRecord;
import app.player.PeriodQueueTracker;
import app.player.PlayerState;

public class rt {
    public PeriodQueueTracker c;
    public SparseArray<EventRecord> d;
    public PlayerState f;
}
