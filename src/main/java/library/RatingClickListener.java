/*
 * Handles the submit button of a rating dialog by branching on the star count read from the bound
 * RatingBar. Ratings of 1 to 3 thank the user and finish at once. Ratings of 4 or 5 start the
 * in-app review flow and leave the callback to ReviewFlowListener. No rating keeps the dialog open
 * with a prompt.
 */
package library;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import virgin.pixelmons.databinding.DialogRatingBinding;

import virgin.pixelmons.R;

public final class RatingClickListener implements View.OnClickListener {

    public final DialogRatingBinding binding;

    public final Activity activity;

    public final AlertDialog alertDialog;

    public final Function0 callback;

    public RatingClickListener(DialogRatingBinding binding, Activity activity, AlertDialog alertDialog, Function0 callback) {
        this.binding = binding;
        this.activity = activity;
        this.alertDialog = alertDialog;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(binding, "$dialogRatingBinding");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        // The float rating is truncated, so 3.5 counts as 3 and 4.5 counts as 4. Any value outside
        // 0 to 5 matches no branch, and the click then does nothing.
        int rating = (int) binding.ratingBar.getRating();
        if (rating != 0) {
            if (rating != 1 && rating != 2 && rating != 3) {
                if (rating == 4 || rating == 5) {
                    Context applicationContext = activity.getApplicationContext();
                    // Falls back to the activity itself when it has no application context.
                    Context context = applicationContext == null ? activity : applicationContext;
                    ReviewManager manager = ReviewManagerFactory.create(context);
                    Task<ReviewInfo> task = manager.requestReviewFlow();
                    Intrinsics.checkNotNullExpressionValue(task, "manager.requestReviewFlow()");
                    ReviewFlowListener reviewFlowListener = new ReviewFlowListener(manager, activity, callback);
                    // A task that has already finished still reaches the listener, on the main
                    // thread.
                    task.addOnCompleteListener(reviewFlowListener);
                    // The dialog closes right away, while the callback waits for the review
                    // request to finish.
                    alertDialog.dismiss();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.rating_thank), Toast.LENGTH_LONG).show();
                alertDialog.dismiss();
                callback.invoke();
            }
        } else {
            // A zero rating leaves the dialog open, so the user can pick stars and press again.
            Toast.makeText(activity, activity.getString(R.string.rating_no_rate), Toast.LENGTH_LONG).show();
        }
    }
}
