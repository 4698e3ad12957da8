/*
 * Runnable whose job depends on the constructor used: kind 0 either shows the activity's "first"
 * form or posts 1 to MyApp.integerEvents, kind 1 walks the pack directories and may create
 * stale.tmp markers, and kind 2 builds a pack-name-to-state map and submits it to the status
 * service. For kind 2, success and failure listeners are attached on executors from the manager.
 */
package app.webview;

import app.ads.LoadCallbacks;
import android.util.Log;
import app.oblanex.AssetPackManager;
import app.oblanex.PackErrorLogger;
import app.oblanex.PackStatesListener;
import app.oblanex.PackStatusService;
import app.listeners.ConsentListener;
import com.google.android.play.core.assetpacks.a_2;
import com.google.android.play.core.assetpacks.f_2;
import dev.alrilor.dikort.stwelve.MainActivity;
import dev.alrilor.dikort.stwelve.MyApp;
import tasks.OnFailureWrapper;
import tasks.OnSuccessWrapper;
import tasks.PackErrorHandler;
import tasks.PackTask;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class AssetPackTask implements Runnable {
  public final int kind;
  public final Object payload;

  public AssetPackTask(AssetPackManager payload) { this.kind = 2; this.payload = payload; }

  public AssetPackTask(f_2 payload) { this.kind = 1; this.payload = payload; }

  public AssetPackTask(LoadCallbacks.Provider payload) { this.kind = 0; this.payload = payload; }

  @Override
  public final void run() {
    // kind is fixed by the constructor: 0 for a LoadCallbacks.Provider, 1 for an f_2, 2 for an
    // AssetPackManager; cases 0 and 1 return, so only kind 2 reaches the code after the switch.
    switch (kind) {
      case 0: {
        LoadCallbacks.Provider callbacks = (LoadCallbacks.Provider) payload;
        // The cast requires the provider to be a ConsentListener; any other implementation throws
        // ClassCastException here.
        MainActivity activity = ((ConsentListener) callbacks).activity;
        if (activity.consentInformation.state.current.get() != null) {
          activity.showForm("first");
        } else {
          MyApp.integerEvents.postValue(1);
        }
        return;
      }
      case 1: {
        f_2 packService = (f_2) payload;
        List<File> packDirs = packService.p();
        int size = packDirs.size();
        for (int i = 0; i < size; i++) {
          File packDir = packDirs.get(i);
          // listFiles returns null when the path is not a readable directory, so such entries are
          // skipped.
          if (packDir.listFiles() != null) {
            f_2.c(packDir);
            long version = f_2.e(packDir);
            // When b.a() differs from the value f_2.e gives for the directory, an empty stale.tmp
            // is created in the subdirectory named after that value, e.g. packDir/3/stale.tmp for
            // 3; a failed write is only logged.
            if (packService.b.a() != version) {
              File marker = new File(new File(packDir, String.valueOf(version)), "stale.tmp");
              try {
                marker.createNewFile();
              } catch (IOException ex) {
                f_2.c.a(Log.ERROR, "Could not write staleness marker.", new Object[0]);
              }
            }
            // The directory is listed again here rather than reusing the earlier result, and f_2.c
            // is applied to every child.
            File[] children = packDir.listFiles();
            for (File child : children) {
              f_2.c(child);
            }
          }
        }
        return;
      }
    }
    // kind 2: collect the installed packs and hand them to the status service
    AssetPackManager manager = (AssetPackManager) payload;
    PackStatusService statusService = manager.listenerRegistryMultiplexerProvider.get();
    f_2 service = manager.packService;

    HashMap<String, Long> packStates = new HashMap<>();
    HashMap<String, a_2> packFiles = new HashMap<>();
    // An IOException ends the scan but is only logged, so packs found before it are still
    // reported.
    try {
      Iterator<File> it = service.p().iterator();
      while (it.hasNext()) {
        File packDir = it.next();
        a_2 meta = service.f(packDir.getName());
        // Directories for which f returns null are left out of both maps.
        if (meta != null) {
          packFiles.put(packDir.getName(), meta);
        }
      }
    } catch (IOException e) {
      f_2.c.a(Log.ERROR, "Could not process directory while scanning installed packs: %s", new Object[]{e});
    }
    // packStates ends up with the same keys as packFiles; packFiles only decides which names are
    // passed to m.
    Iterator<String> it2 = packFiles.keySet().iterator();
    while (it2.hasNext()) {
      String packName = it2.next();
      Long state = service.m(packName);
      packStates.put(packName, state);
    }
    PackTask task = statusService.update(packStates);
    Executor executor = manager.executorService.get();
    PackStatesListener listener = new PackStatesListener(service);
    // The success listener is added and notified before the failure handler, and each gets an
    // executor fetched separately from the provider.
    task.listeners.add(new OnSuccessWrapper<>(executor, listener));
    task.notifyListeners();
    Executor errorExecutor = manager.executorService.get();
    PackErrorHandler errorHandler = PackErrorLogger.instance;
    task.listeners.add(new OnFailureWrapper<>(errorExecutor, errorHandler));
    task.notifyListeners();
  }
}
