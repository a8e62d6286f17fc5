/*
 * Checks that each of the three tiles on OnlineAdminWiseSelectionActivity starts a different
 * screen with one fixed string extra, and that the back image ends the activity. Robolectric
 * queues every started intent on the activity's shadow, so each click is followed by reading
 * exactly that click's intent.
 */
package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.futuristicschools.NPPSSS.R;
import com.normenia.management.managment_new.ManagementAndStaffSmartClass_ClassList;
import com.normenia.management.managment_new.ManagementStaffListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineAdminWiseSelectionActivityTest {

    @Test
    public void tilesOpenTheirScreensWithTheirExtras() {
        OnlineAdminWiseSelectionActivity activity = Robolectric.setupActivity(OnlineAdminWiseSelectionActivity.class);

        activity.findViewById(R.id.todaysCollection_FL).performClick();
        // getNextStartedActivity returns and removes the oldest queued intent, so later reads see
        // only the later clicks' intents; if a tile started nothing this is null and getComponent
        // throws.
        Intent classWise = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManagementAndStaffSmartClass_ClassList.class.getName(), classWise.getComponent().getClassName());
        assertEquals("mgn", classWise.getStringExtra("smart_class"));

        activity.findViewById(R.id.feeStatus_FL).performClick();
        Intent teacherWise = shadowOf(activity).getNextStartedActivity();
        assertEquals(ManagementStaffListActivity.class.getName(), teacherWise.getComponent().getClassName());
        assertEquals("online_Teacher", teacherWise.getStringExtra("teacherWise"));

        activity.findViewById(R.id.Date_FL).performClick();
        Intent dateWise = shadowOf(activity).getNextStartedActivity();
        assertEquals(OnlineClassActivity.class.getName(), dateWise.getComponent().getClassName());
        assertEquals("datewise", dateWise.getStringExtra("type"));

        activity.findViewById(R.id.back_IMG).performClick();
        // Passes only if the back image's click has called finish() on the activity.
        assertTrue(activity.isFinishing());
    }
}
