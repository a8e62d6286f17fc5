/*
 * OnlineTestActivity has SCHEDULED and CONDUCTED tabs: the chosen tab's underline view takes
 * colorPrimaryDark1 and the other grey, and the list keeps five rows that show LiveTestLL under
 * SCHEDULED and ViewResultLL under CONDUCTED. The test starts on SCHEDULED, switches to CONDUCTED
 * and back, checking both after every step.
 */
package com.normenia.OnlineTest;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futuristicschools.NPPSSS.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineTestActivityTest {

    @Test
    public void tabsSwapUnderlinesAndShowFiveRowsOfTheirBlock() {
        OnlineTestActivity activity = Robolectric.setupActivity(OnlineTestActivity.class);
        int selected = activity.getResources().getColor(R.color.colorPrimaryDark1);
        int grey = activity.getResources().getColor(R.color.grey);
        assertUnderlines(activity, selected, grey);
        assertRows(activity, R.id.LiveTestLL, R.id.ViewResultLL);

        activity.findViewById(R.id.CONDUCTEDLL).performClick();
        assertUnderlines(activity, grey, selected);
        assertRows(activity, R.id.ViewResultLL, R.id.LiveTestLL);

        activity.findViewById(R.id.SCHEDULEDLL).performClick();
        assertUnderlines(activity, selected, grey);
        assertRows(activity, R.id.LiveTestLL, R.id.ViewResultLL);
    }

    private void assertUnderlines(OnlineTestActivity activity, int scheduled, int conducted) {
        // The casts need each underline background to be a plain ColorDrawable; any other drawable
        // throws ClassCastException.
        assertEquals(scheduled, ((ColorDrawable) activity.findViewById(R.id.SCHEDULEDView).getBackground()).getColor());
        assertEquals(conducted, ((ColorDrawable) activity.findViewById(R.id.CONDUCTEDView).getBackground()).getColor());
    }

    private void assertRows(OnlineTestActivity activity, int shown, int hidden) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        list.measure(0, 0);
        // Rows exist only after layout; 2000 pixels of height fit all five, so the child count
        // matches the item count and every row is checked.
        list.layout(0, 0, 480, 2000);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(5, list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(View.VISIBLE, list.getChildAt(i).findViewById(shown).getVisibility());
            assertEquals(View.GONE, list.getChildAt(i).findViewById(hidden).getVisibility());
        }
    }
}
