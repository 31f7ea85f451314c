/*
 * Drives GroupWordActivity under Robolectric. It checks the three group header titles, and that
 * clicking a group's view unfolds that group's container of word views while the other groups stay
 * folded. It also checks that a second click folds the group once its animation time has passed,
 * that a third click unfolds it again, and that the back control starts QuizActivity. The helpers
 * find a group by its id and then look up its container and title inside that group by ids that
 * every group shares.
 */
package com.evnera.software.groupingwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GroupWordActivityTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a freshly created,
     * started and resumed activity whose views already exist.
     */
    private final GroupWordActivity activity = Robolectric.buildActivity(GroupWordActivity.class).setup().get();

    private View group(int id) {
        return this.activity.findViewById(id);
    }

    /**
     * The container id is shared by every group, so it is searched under one group's view;
     * searching from the activity would return the first group's container.
     */
    private ViewGroup container(int id) {
        return group(id).findViewById(R.id.item_group_word_primary_container);
    }

    private String title(int id) {
        return ((TextView) group(id).findViewById(R.id.item_group_word_primary_title_tv)).getText().toString();
    }

    @Test
    public void groupsUnfoldAndFoldOnTheirOwn() {
        assertEquals("claim表示“说”", title(R.id.group_word_demo_one));
        assertEquals("-ounce表示“说”", title(R.id.group_word_demo_two));
        assertEquals("dict-表示“说”", title(R.id.group_word_demo_three));

        group(R.id.group_word_demo_two).performClick();
        ViewGroup two = container(R.id.group_word_demo_two);
        assertEquals(View.VISIBLE, two.getVisibility());
        // Unfolding fills the container with exactly five word views, labelled demo1 to demo5 in
        // order.
        assertEquals(5, two.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals("demo" + (i + 1), ((TextView) two.getChildAt(i)).getText().toString());
        }
        // Unfolding group two leaves groups one and three folded.
        assertEquals(View.GONE, container(R.id.group_word_demo_one).getVisibility());
        assertEquals(View.GONE, container(R.id.group_word_demo_three).getVisibility());

        group(R.id.group_word_demo_two).performClick();
        // The container is expected to be GONE only after the main looper has advanced 1000 ms of
        // clock time, which lets the fold run to its end.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, two.getVisibility());

        group(R.id.group_word_demo_two).performClick();
        assertEquals(View.VISIBLE, two.getVisibility());
        // The count is still five after a second unfold, so reopening must not add the word views
        // again.
        assertEquals(5, two.getChildCount());
        // The fold's zero-scale fill-after must not stay on the unfolded container.
        assertNull(two.getAnimation());
    }

    @Test
    public void backStartsQuiz() {
        // The started activity is read from the shadow's record of the next intent, not from a
        // real launch.
        this.activity.findViewById(R.id.activity_group_word_back).performClick();
        assertEquals(QuizActivity.class.getName(),
                shadowOf(this.activity).getNextStartedActivity().getComponent().getClassName());
    }
}
