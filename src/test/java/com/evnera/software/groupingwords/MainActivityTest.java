/*
 * Checks the directory list on MainActivity. Its adapter has 23 rows, with rows 0, 7, 13 and 17
 * disabled and row 12 enabled. Clicking the ripple view inside row 1 opens GroupWordActivity. Rows
 * 6, 12, 16 and 18 each carry a progress label with its own circle background, white text and a
 * percentage.
 */
package com.evnera.software.groupingwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    /**
     * Read once per test from the activity built on the line above, so it depends on that field
     * being initialised first.
     */
    private final ListView list = this.activity.findViewById(R.id.activity_main_directory_listview);

    @Test
    public void listsDirectoryAndOpensGroupWords() {
        ListAdapter adapter = this.list.getAdapter();
        assertEquals(23, adapter.getCount());
        for (int position : new int[]{0, 7, 13, 17}) {
            assertFalse(adapter.isEnabled(position));
        }
        assertTrue(adapter.isEnabled(12));

        // Passing a null convertView makes the adapter build a fresh row, and the click goes to
        // the ripple view inside it rather than to the list item.
        adapter.getView(1, null, this.list).findViewById(R.id.material_design_ripple).performClick();
        assertEquals(GroupWordActivity.class.getName(),
                shadowOf(this.activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void progressCirclesFollowSections() {
        // Each pair is {row position, expected background drawable}.
        int[][] circles = {{6, R.drawable.circle_teal}, {12, R.drawable.circle_orange},
                {16, R.drawable.circle_green}, {18, R.drawable.circle_pink}};
        for (int[] circle : circles) {
            TextView progress = this.list.getAdapter().getView(circle[0], null, this.list)
                    .findViewById(R.id.item_directory_headline_progress_tv);
            // getCreatedFromResId ties the background to the drawable resource it was loaded from,
            // not merely to a matching colour.
            assertEquals(circle[1], shadowOf(progress.getBackground()).getCreatedFromResId());
            assertEquals(this.activity.getResources().getColor(R.color.white), progress.getCurrentTextColor());
            // The pattern accepts one or two digits and a percent sign: "7%" and "45%" pass,
            // "100%" fails.
            assertTrue(progress.getText().toString().matches("\\d{1,2}%"));
        }
    }
}
