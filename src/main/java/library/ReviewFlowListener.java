package library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import java.util.concurrent.Executor;

import app.billing.ResultDispatcher;
import callback.Callback;
import intrinsics.Intrinsics;
import review.InAppReviewManager;
import review.ReviewDetails;
import review.ReviewResultReceiver;
import tasks.CompleteListener;
import tasks.CompleteListenerEntry;
import tasks.MainExecutors;
import tasks.PackTask;
import tasks.PackTaskSource;

/**
 * Finishes a review request: either launches the review flow or opens the store page.
 */
public final class ReviewFlowListener implements CompleteListener {

    public final InAppReviewManager manager;

    public final Activity activity;

    public final Callback callback;

    public ReviewFlowListener(InAppReviewManager manager, Activity activity, Callback callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onComplete(PackTask task) {
        InAppReviewManager manager = this.manager;
        Activity activity = this.activity;
        Callback callback = this.callback;
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "task.result");
            ReviewDetails reviewInfo = (ReviewDetails) result;
            // The wrapper activity needs both the confirmation intent and a result receiver. The
            // receiver completes taskSource, and that completion then runs the callback.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
            PackTaskSource taskSource = new PackTaskSource();
            intent.putExtra("result_receiver", new ReviewResultReceiver(manager.handler, taskSource));
            activity.startActivity(intent);
            PackTask packTask = (PackTask) taskSource.task;
            Intrinsics.checkNotNullExpressionValue(packTask, "manager.launchReviewFlow(activity, reviewInfo)");
            ResultDispatcher resultDispatcher = new ResultDispatcher(callback);
            Executor executor = MainExecutors.mainThread;
            packTask.listeners.add(new CompleteListenerEntry<>(executor, resultDispatcher));
            packTask.notifyListeners();
            return;
        }
        // When the review request fails, the store app is tried through a market: URI, with the
        // web page as fallback. If neither opens, the exception escapes and the callback is not
        // run.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("market://details?id=", activity.getPackageName()))));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(Intrinsics.stringPlus("https://play.google.com/store/apps/details?id=", activity.getPackageName()))));
        }
        // On this path the callback runs right after the store page opens, without waiting for the
        // user.
        callback.invoke();
    }
}
