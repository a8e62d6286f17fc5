package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnlineClassActivityTest {

    @Test
    public void bindsAllItsViewsAndGoesBack() {
        OnlineClassActivity activity = Robolectric.setupActivity(OnlineClassActivity.class);
        Object[] views = {activity.backIMG, activity.tvToolbarTitle, activity.toolbar, activity.tabLayout,
                activity.viewPager, activity.mainContent, activity.VideoListRecyclerView, activity.datePicker_Card,
                activity.SubjectSpinner, activity.DatePickerLL, activity.fab, activity.loading, activity.SubmitBtn,
                activity.ChapterEdT, activity.TopicEdT, activity.dateTv, activity.SubjectFilterLL, activity.DateWiseLL,
                activity.Class_Card, activity.ClassTv, activity.Section_Card, activity.SectionTv, activity.Subject_Card,
                activity.SuBJECTtV, activity.scrollToTop, activity.FilterLayout};
        for (Object view : views) {
            assertNotNull(view);
        }

        new OnlineClassActivity_ViewBinding(activity).unbind();
        assertNull(activity.FilterLayout);

        activity = Robolectric.setupActivity(OnlineClassActivity.class);
        activity.backIMG.performClick();
        assertTrue(activity.isFinishing());
    }
}
