/*
 * Finishes the high-rating path of the rating dialog once the review request task completes. On
 * success it launches the in-app review flow and gives the callback to a ResultDispatcher on that
 * flow's task. On failure it opens this app's store listing instead and runs the callback
 * immediately.
 */
package library;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.billing.ResultDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    public final ReviewManager manager;

    public final Activity activity;

    public final Function0 callback;

    public ReviewFlowListener(ReviewManager manager, Activity activity, Function0 callback) {
        this.manager = manager;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Intrinsics.checkNotNullParameter(manager, "$manager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // getResult is called only after isSuccessful, because it throws on a failed task.
            ReviewInfo reviewInfo = task.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "task.result");
            // The review flow's completion runs the callback.
            Task<Void> reviewFlowTask = manager.launchReviewFlow(activity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(reviewFlowTask, "manager.launchReviewFlow(activity, reviewInfo)");
            ResultDispatcher resultDispatcher = new ResultDispatcher(callback);
            reviewFlowTask.addOnCompleteListener(resultDispatcher);
            return;
        }
        // A market: URI needs an installed store app to handle it. Without one,
        // ActivityNotFoundException switches to the web listing URL for the same package name. If
        // that second launch also fails, its exception propagates and the callback does not run.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException unused) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
        callback.invoke();
    }
}
