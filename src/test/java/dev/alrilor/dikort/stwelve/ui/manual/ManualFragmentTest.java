/*
 * Drives the app from launch to the help tab under Robolectric and checks that the help list shows
 * every question from resources, in order, with its matching answer. It leaves the premium offer
 * by its back button, picks the help tab in the bottom navigation, then compares each row of the
 * list against the two string arrays.
 */
package dev.alrilor.dikort.stwelve.ui.manual;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dev.alrilor.dikort.stwelve.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import virgin.pixelmons.R;

@RunWith(RobolectricTestRunner.class)
public class ManualFragmentTest {
  @Test
  public void helpTabListsQuestionsWithTheirAnswers() {
    // Registers the androidx-startup provider under the app's authority before the activity is
    // built, so its startup initializers have run by the time MainActivity starts.
    Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "virgin.pixelmons.androidx-startup");
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The splash hands an unpaid user the premium offer; its back button opens the library and its tabs.
    for (int i = 0; i < 100 && activity.findViewById(R.id.backBtn) == null; i++) {
      ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    }
    activity.findViewById(R.id.backBtn).performClick();
    // Advancing the looper 1 ms lets the queued navigation finish before the bottom bar and tabs
    // are looked up.
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNav).getVisibility());
    activity.findViewById(R.id.manualFragment).performClick();
    ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);

    String[] questions = activity.getResources().getStringArray(R.array.manual_questions);
    String[] answers = activity.getResources().getStringArray(R.array.manual_answers);
    RecyclerView list = activity.findViewById(R.id.manualHelpRecycler);
    assertEquals(questions.length, list.getAdapter().getItemCount());
    for (int i = 0; i < questions.length; i++) {
      // findViewHolderForAdapterPosition gives null for a row that has not been laid out, so every
      // row must fit in the laid-out list for this loop to pass.
      View row = list.findViewHolderForAdapterPosition(i).itemView;
      assertEquals(questions[i], ((TextView) row.findViewById(R.id.question)).getText().toString());
      // The shipped arrays hold one question more than answers: its answer stays empty.
      assertEquals(i < answers.length ? answers[i] : "", ((TextView) row.findViewById(R.id.answer)).getText().toString());
    }
  }
}
