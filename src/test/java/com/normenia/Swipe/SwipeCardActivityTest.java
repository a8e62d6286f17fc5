/*
 * SwipeCardActivity fetches the points of the chapter set in prefs and shows each as a card whose
 * WebView holds the point's HTML; the seeded server returns three. Tests cover the first card, an
 * empty answer, the arrow buttons, which wrap around, and the next, back and prev calls that move
 * points between the private lists mData and mDataDeleted, read here by reflection.
 */
package com.normenia.Swipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.normenia.SchoolServerRule;
import com.normenia.global.MyFunctions;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SwipeCardActivityTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();

    private SwipeCardActivity open() {
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "smart_chapter_id", "7");
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "chapter_name", "Light - Reflection and Refraction");
        SwipeCardActivity activity = Robolectric.setupActivity(SwipeCardActivity.class);
        SchoolServerRule.waitFor(() -> activity.swipeCardView.getChildCount() > 0);
        return activity;
    }

    private static String shown(SwipeCardActivity activity) {
        WebView webView = activity.swipeCardView.getChildAt(0).findViewById(R.id.webview);
        // The top card is child 0; the shadow keeps the HTML last passed to loadDataWithBaseURL.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    private static void tap(SwipeCardActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling lets the work the click posted finish before position or content is checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheChapterNameAndItsFirstPoint() {
        SwipeCardActivity activity = open();
        assertEquals("Light - Reflection and Refraction", ((TextView) activity.findViewById(R.id.chapterName_tv)).getText().toString());
        assertTrue(shown(activity).contains("The angle of incidence"));
    }

    @Test
    public void aChapterWithNoPointsShowsTheServersMessage() throws Exception {
        // Stops the seeded server; the replacement returns an empty point list with this message,
        // which the activity shows as a toast while making no cards.
        server.answerEveryRequest(200, "{\"success\": true, \"message\": \"No points yet\", \"parameters\": []}");
        SwipeCardActivity activity = Robolectric.setupActivity(SwipeCardActivity.class);
        SchoolServerRule.waitFor(() -> "No points yet".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.swipeCardView.getChildCount());
    }

    @Test
    public void rightButtonMovesToTheNextCard() {
        SwipeCardActivity activity = open();
        tap(activity, R.id.img_right);
        assertEquals(1, activity.swipeCardView.getCurrentPosition());
        assertTrue(shown(activity).contains("A plane mirror"));
    }

    @Test
    public void leftButtonGoesBackToTheFirstCard() {
        SwipeCardActivity activity = open();
        tap(activity, R.id.img_right);
        tap(activity, R.id.img_right);
        // From position 2 one left tap lands on position 0, the first point.
        tap(activity, R.id.imd_left);
        assertEquals(0, activity.swipeCardView.getCurrentPosition());
        assertTrue(shown(activity).contains("The angle of incidence"));
    }

    @Test
    public void swipingPastTheLastCardStartsAgain() {
        SwipeCardActivity activity = open();
        // Three right taps over three cards pass the last one and wrap to position 0.
        for (int i = 0; i < 3; i++) {
            tap(activity, R.id.img_right);
        }
        assertEquals(0, activity.swipeCardView.getCurrentPosition());
        assertTrue(shown(activity).contains("The angle of incidence"));
    }

    @Test
    public void nextBackAndPrevKeepThePointsInOrder() throws Exception {
        SwipeCardActivity activity = open();
        // These are the activity's own lists, so the assertions below watch them change in place.
        List<?> points = activity.swipeparams;
        List<?> remaining = list(activity, "mData");
        List<?> removed = list(activity, "mDataDeleted");

        activity.back();
        assertEquals(points, remaining);
        // Each next moves the head of mData to the end of mDataDeleted: after two, [p2] remains
        // and [p0, p1] are removed.
        activity.next();
        activity.next();
        assertEquals(points.subList(2, 3), remaining);
        assertEquals(points.subList(0, 2), removed);
        // Back moves the last removed point to the front again: [p1, p2] remain and [p0] is
        // removed.
        activity.back();
        assertEquals(points.subList(1, 3), remaining);
        assertEquals(points.subList(0, 1), removed);
        // Two points remain, so the first two nexts empty mData and the other two add nothing;
        // mDataDeleted then holds all three in their original order.
        for (int i = 0; i < 4; i++) {
            activity.next();
        }
        assertTrue(remaining.isEmpty());
        assertEquals(points, removed);

        tap(activity, R.id.img_right);
        tap(activity, R.id.img_right);
        // After two right taps, prev leaves position 0 showing the point that contains "Refractive
        // index", not the first point.
        activity.prev();
        assertEquals(0, activity.swipeCardView.getCurrentPosition());
        assertTrue(shown(activity).contains("Refractive index"));
        assertEquals(3, points.size());
    }

    private static List<?> list(SwipeCardActivity activity, String name) throws Exception {
        // getDeclaredField finds private fields declared on SwipeCardActivity itself, and
        // setAccessible allows reading them.
        Field field = SwipeCardActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return (List<?>) field.get(activity);
    }
}
