package library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import java.util.concurrent.Executor;

import binding.DialogRatingBinding;
import callback.Callback;
import component.ComponentStates;
import intrinsics.Intrinsics;
import request.RequestReviewTask;
import review.InAppReviewManager;
import review.ReviewService;
import tasks.CompleteListenerEntry;
import tasks.MainExecutors;
import tasks.PackTask;
import tasks.PackTaskSource;

import virgin.pixelmons.R;

public final class RatingClickListener implements View.OnClickListener {

    public final DialogRatingBinding binding;

    public final Activity activity;

    public final AlertDialog alertDialog;

    public final Callback callback;

    public RatingClickListener(DialogRatingBinding binding, Activity activity, AlertDialog alertDialog, Callback callback) {
        this.binding = binding;
        this.activity = activity;
        this.alertDialog = alertDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        DialogRatingBinding binding = this.binding;
        Activity activity = this.activity;
        AlertDialog alertDialog = this.alertDialog;
        Callback callback = this.callback;
        Intrinsics.checkNotNullParameter(binding, "$dialogRatingBinding");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        int rating = (int) ((RatingBar) binding.ratingBar).getRating();
        // The rating is truncated to an int. 0 keeps the dialog open with a prompt, 1–3 thank the
        // user and close it, and 4–5 start the in-app review. Any other value does nothing.
        if (rating != 0) {
            if (rating != 1 && rating != 2 && rating != 3) {
                if (rating == 4 || rating == 5) {
                    // The review flow is shown through this wrapper activity, so it is enabled
                    // (state 1) before the request.
                    ComponentStates.setEnabledSetting(activity.getPackageManager(), new ComponentName(activity.getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity"), 1);
                    Context applicationContext = activity.getApplicationContext();
                    // The application context is preferred for the review service, with the
                    // activity as fallback.
                    Context context = applicationContext == null ? activity : applicationContext;
                    InAppReviewManager manager = new InAppReviewManager(new ReviewService(context));
                    ReviewService service = manager.service;
                    ReviewService.logger.log(4, "requestInAppReview (%s)", new Object[]{service.packageName});
                    PackTaskSource taskSource = new PackTaskSource();
                    service.connection.execute(new RequestReviewTask(service, taskSource, taskSource));
                    PackTask task = (PackTask) taskSource.task;
                    Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                    // For 4–5 the callback is not run here. ReviewFlowListener runs it once the
                    // review flow finishes or falls back.
                    ReviewFlowListener reviewFlowListener = new ReviewFlowListener(manager, activity, callback);
                    Executor executor = MainExecutors.mainThread;
                    // The listener is added and notifyListeners called at once, so a task that has
                    // already finished still reaches it, on the main thread.
                    task.listeners.add(new CompleteListenerEntry<>(executor, reviewFlowListener));
                    task.notifyListeners();
                    alertDialog.dismiss();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.rating_thank), 1).show();
                alertDialog.dismiss();
                callback.invoke();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.rating_no_rate), 1).show();
        }
    }
}
