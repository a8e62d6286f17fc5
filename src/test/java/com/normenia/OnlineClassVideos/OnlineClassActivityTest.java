/*
 * Opens OnlineClassActivity without extras, runs it to the resumed state, and checks that clicking
 * backIMG finishes it.
 */
package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineClassActivityTest {

    @Test
    public void opensAndGoesBack() {
        OnlineClassActivity activity = Robolectric.setupActivity(OnlineClassActivity.class);
        activity.backIMG.performClick();
        assertTrue(activity.isFinishing());
    }
}
