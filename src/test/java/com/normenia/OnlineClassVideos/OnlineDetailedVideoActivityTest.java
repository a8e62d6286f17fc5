/*
 * Runs OnlineDetailedVideoActivity against the server that SchoolServerRule starts afresh for
 * every test, as user 101 with login type 4 and, in one test, user 201 with login type 3. open()
 * writes the login prefs, builds the activity and waits until the first server answer has put an
 * adapter on recyclerView; later steps that need a reply poll with waitFor, which idles the main
 * looper until the reply has been applied. Several tests lay a list out by hand, because
 * RecyclerView makes no row views until it is laid out.
 */
package com.normenia.OnlineClassVideos;

import static com.normenia.SchoolServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.normenia.SchoolServerRule;
import com.normenia.global.MyFunctions;
import com.normenia.main.VideoView;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineDetailedVideoActivityTest {
    /**
     * before() starts the server anew for each test, so values one test changes, such as likes,
     * views or removed questions, start from the same seed in the next.
     */
    @Rule
    public SchoolServerRule server = new SchoolServerRule();

    /**
     * The prefs are written before the activity is built so they are already set when setup() runs
     * it; from_user_id and login_id both take the same user.
     */
    private OnlineDetailedVideoActivity open(String user, String loginType) {
        for (String[] pref : new String[][] {{"1", "11"}, {"from_user_id", user}, {"login_id", user}, {"loginType", loginType}}) {
            MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), pref[0], pref[1]);
        }
        OnlineDetailedVideoActivity activity = Robolectric.buildActivity(OnlineDetailedVideoActivity.class).setup().get();
        // setup() returns before the server has answered, so the list has no adapter yet; this
        // waits up to 10 s for one.
        waitFor(() -> activity.recyclerView.getAdapter() != null);
        return activity;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Specs of 0 mean UNSPECIFIED; the 4000-pixel-high layout then leaves room for every row,
        // so getChildCount equals the row count.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheVideo() {
        OnlineDetailedVideoActivity activity = open("101", "4");

        assertEquals("Chapter Name : Light", activity.videoChapterTitle_TV.getText().toString());
        assertEquals("Physics", activity.SubjectTv.getText().toString());
        assertEquals("Laws of reflection", activity.TopicTv.getText().toString());
        assertEquals("X - A", activity.ClassAndSectionTv.getText().toString());
        assertEquals("5", activity.ViewsTv.getText().toString());
        assertEquals("1/2", activity.QuestionCountTv.getText().toString());
        assertEquals("4", activity.AssignmentCountTv.getText().toString());
        assertEquals("1", activity.LikeCountTv.getText().toString());
        // The posted time reads as day, short month and two-digit year, then a 12-hour clock time.
        assertEquals("03, Jun 24 09:30 AM", activity.PostedDATEtV.getText().toString());
        assertEquals(View.GONE, activity.AddClassTaskFab.getVisibility());
    }

    @Test
    public void likeThenUnlikeChangesIconAndCount() {
        OnlineDetailedVideoActivity activity = open("101", "4");
        assertEquals(R.drawable.online_unlike, shadowOf(activity.LikeUnLikeImg.getDrawable()).getCreatedFromResId());

        activity.LikeLL.performClick();
        // Each click waits for the server's new count before the icon is checked: 1 becomes 2 with
        // online_like, then back to 1 with online_unlike, so the same LikeLL both likes and
        // unlikes.
        waitFor(() -> activity.LikeCountTv.getText().toString().equals("2"));
        assertEquals(R.drawable.online_like, shadowOf(activity.LikeUnLikeImg.getDrawable()).getCreatedFromResId());

        activity.LikeLL.performClick();
        waitFor(() -> activity.LikeCountTv.getText().toString().equals("1"));
        assertEquals(R.drawable.online_unlike, shadowOf(activity.LikeUnLikeImg.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void playCountsAViewAndOpensTheVideo() {
        OnlineDetailedVideoActivity activity = open("101", "4");

        activity.ivPlay.performClick();
        // The intent is not queued right after the click, so this polls with peek, which leaves it
        // in place for getNextStartedActivity below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoView.class.getName(), started.getComponent().getClassName());
        assertEquals("aqz-KE-bpKQ", started.getStringExtra("video_id"));
        assertEquals("Reflection of light", started.getStringExtra("title"));

        // Building VideoView from the captured intent shows the id joined to the YouTube embed
        // path and the title reaching TitleTv.
        VideoView video = Robolectric.buildActivity(VideoView.class, started).setup().get();
        assertEquals("https://www.youtube.com/embed/aqz-KE-bpKQ", shadowOf((WebView) video.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals("Reflection of light", text(video.getWindow().getDecorView(), R.id.TitleTv));

        // Fetching the video again shows 6 views instead of 5, so the play click recorded one view
        // on the server.
        activity.GetSingleVideo();
        waitFor(() -> activity.ViewsTv.getText().toString().equals("6"));
    }

    @Test
    public void mcqNeedsAnOptionAndRecordsTheChosenOne() {
        OnlineDetailedVideoActivity activity = open("101", "4");
        RecyclerView list = laidOut(activity.recyclerView);
        // Four seeded tasks: row 0 an assignment with id 21, row 1 a subjective task, row 2 an MCQ
        // with id 23 and row 3 an overdue task.
        assertEquals(4, list.getChildCount());
        View mcq = list.getChildAt(2);
        assertEquals("Angle of reflection", text(mcq, R.id.TitleTv));
        ViewGroup options = mcq.findViewById(R.id.OptionsRg);
        assertEquals(3, options.getChildCount());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.SubmitTv).getVisibility());

        mcq.findViewById(R.id.SubmitTv).performClick();
        assertEquals("Select Any One Option", ShadowToast.getTextOfLatestToast());

        // Clicking the first child of OptionsRg selects it, so the second submit reaches the
        // server, whose reply is awaited as a toast.
        options.getChildAt(0).performClick();
        mcq.findViewById(R.id.SubmitTv).performClick();
        waitFor(() -> "Answer submitted".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void openAssignmentOpensItsSubmissionAndOverdueOneShowsTheDueDate() {
        OnlineDetailedVideoActivity activity = open("101", "4");
        RecyclerView list = laidOut(activity.recyclerView);

        list.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubmitAssignmentAndSubjectiveActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("assignment", started.getStringExtra("type"));
        assertEquals("21", started.getStringExtra("assignment_id"));
        assertEquals("Plane mirror worksheet", started.getStringExtra("title"));
        assertEquals("Light", started.getStringExtra("ChapterName"));
        assertEquals("X - A", started.getStringExtra("class"));

        list.getChildAt(1).performClick();
        assertEquals("subjective", shadowOf(activity).getNextStartedActivity().getStringExtra("type"));

        list.getChildAt(3).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An overdue task shows this dialog with its due date, formatted like the posted time, and
        // starts no screen, as the null check confirms.
        assertEquals("Due date of Submission 10, Jun 24 06:00 PM is Over.", ((TextView) dialog.findViewById(R.id.ContentTv)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        dialog.findViewById(R.id.OkBtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void staffOpenMcqAnswersAndOtherTasksAttachments() {
        OnlineDetailedVideoActivity activity = open("201", "3");
        // For login type 3 the FAB shows and the MCQ row hides its options.
        assertEquals(View.VISIBLE, activity.AddClassTaskFab.getVisibility());
        RecyclerView list = laidOut(activity.recyclerView);
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.OptionsRg).getVisibility());

        // Staff clicks route by task type: the MCQ row opens the student list for task 23, and the
        // assignment row opens its attachments with type staffassignment.
        list.getChildAt(2).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AssignmentAndSubjectiveStudentListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("mcq", started.getStringExtra("type"));
        assertEquals("23", started.getStringExtra("assignment_id"));

        list.getChildAt(0).performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewAttachmentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("21", started.getStringExtra("assignment_id"));
        assertEquals("staffassignment", started.getStringExtra("type"));
    }

    @Test
    public void questionsListAndTheAskerRemovesTheirs() {
        OnlineDetailedVideoActivity activity = open("101", "4");
        // The questions answer swaps in a new adapter, so the old one is kept to wait for the
        // reference to change.
        RecyclerView.Adapter<?> tasks = activity.recyclerView.getAdapter();
        activity.AskQuestionLL.performClick();
        waitFor(() -> activity.recyclerView.getAdapter() != tasks);
        assertEquals(View.VISIBLE, activity.AskQuestionFab.getVisibility());
        RecyclerView list = laidOut(activity.recyclerView);
        assertEquals(2, list.getChildCount());
        assertEquals("Why is the image in a plane mirror laterally inverted?", text(list.getChildAt(0), R.id.QuestionTv));
        assertTrue(text(list.getChildAt(0), R.id.AnswerTv).startsWith("Each point is reflected"));
        // RemoveTv is visible on row 0 and GONE on row 1, so of these two questions user 101 can
        // remove just the first.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.RemoveTv).getVisibility());

        list.getChildAt(0).findViewById(R.id.RemoveTv).performClick();
        waitFor(() -> "Question removed".equals(ShadowToast.getTextOfLatestToast()));
        laidOut(list);
        assertEquals(1, list.getChildCount());

        RecyclerView.Adapter<?> shown = list.getAdapter();
        // Asking for the questions again fetches a fresh list; its single remaining question shows
        // the server kept the removal.
        activity.AskQuestionLL.performClick();
        waitFor(() -> activity.recyclerView.getAdapter() != shown);
        laidOut(list);
        assertEquals(1, list.getChildCount());
        assertEquals("Does the law of reflection hold for curved mirrors?", text(list.getChildAt(0), R.id.QuestionTv));
    }

    @Test
    public void talkToTeacherShowsTheClassContacts() {
        OnlineDetailedVideoActivity activity = open("101", "4");
        activity.TalkToTeacherLL.performClick();
        // Idling the main looper lets the click's queued work run before container is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.container.getVisibility());
        RecyclerView contacts = activity.container.findViewById(R.id.ChatRv);
        waitFor(() -> contacts.getAdapter() != null);
        laidOut(contacts);
        String[] names = {"Bala Murugan", "Chitra Devi", "Deepa Raman"};
        // The contacts come from the server in a fixed order, one row per expected name.
        assertEquals(names.length, contacts.getChildCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(contacts.getChildAt(i), R.id.name_tv));
        }
    }

    @Test
    public void liveSessionStatusFollowsItsTimes() {
        OnlineDetailedVideoActivity activity = open("101", "4");
        String yesterday = LocalDate.now().minusDays(1).toString();

        // compareDates takes the start and end times, several views, the date, then more views;
        // with tomorrow's date the session is still to come, so the text shows 12-hour times with
        // the date, status is disabled and the join button hidden.
        activity.compareDates("10:00:00", "11:00:00", activity.LiveIntractionLL, activity.StatusTv, activity.JoinMeeting,
                activity.view, LocalDate.now().plusDays(1).toString(), activity.ContentLL, activity.DateTimeTv, activity.JoinLL);
        assertEquals("10:00 AM - 11:00 AM on " + LocalDate.now().plusDays(1), activity.DateTimeTv.getText().toString());
        assertFalse(activity.StatusTv.isEnabled());
        assertEquals(View.GONE, activity.JoinMeeting.getVisibility());

        // Hour 47 is tomorrow 23:00 (the date parser is lenient): the session spans now at any hour.
        activity.compareDates("00:00:00", "47:00:00", activity.LiveIntractionLL, activity.StatusTv, activity.JoinMeeting,
                activity.view, LocalDate.now().toString(), activity.ContentLL, activity.DateTimeTv, activity.JoinLL);
        // A session spanning now enables the status, turns it red and shows the join button.
        assertTrue(activity.StatusTv.isEnabled());
        assertEquals(View.VISIBLE, activity.JoinMeeting.getVisibility());
        assertEquals(activity.getResources().getColor(R.color.red), activity.StatusTv.getCurrentTextColor());

        activity.compareDates("10:00:00", "11:00:00", activity.LiveIntractionLL, activity.StatusTv, activity.JoinMeeting,
                activity.view, yesterday, activity.ContentLL, activity.DateTimeTv, activity.JoinLL);
        // A past date adds the "Session was conducted from" prefix, and status and join end up as
        // for a future session.
        assertEquals("Session was conducted from 10:00 AM - 11:00 AM on " + yesterday, activity.DateTimeTv.getText().toString());
        assertFalse(activity.StatusTv.isEnabled());
        assertEquals(View.GONE, activity.JoinMeeting.getVisibility());
    }
}
