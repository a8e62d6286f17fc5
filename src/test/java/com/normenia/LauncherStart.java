/*
 * Seeds the preferences with login 101 of type 4 and class ids 1 and 1, then starts the launcher
 * activity in Robolectric and prints its visible texts. It then follows the intent fired by the
 * View Chats button into the contact list and prints that list once it has an adapter. Nothing is
 * asserted; the printed text is the test's output.
 */
package com.normenia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.normenia.global.MyFunctions;
import com.normenia.online_chat.OnlineChatUserListActivity;
import com.normenia.online_chat.StaffAndAdminChatSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (README): opens the launcher in Robolectric against the running school server,
 * prints what it shows, taps View Chats and prints the contacts the server sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStart {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // Written before setupActivity, so the values are already stored when the launcher is
        // created.
        MyFunctions.setSharedPrefs(app, "login_id", "101");
        MyFunctions.setSharedPrefs(app, "loginType", "4");
        MyFunctions.setSharedPrefs(app, "name", "Arun Kumar");
        MyFunctions.setSharedPrefs(app, "stud_std_id", "1");
        MyFunctions.setSharedPrefs(app, "stud_sEC_id", "1");

        StaffAndAdminChatSelectionActivity launcher = Robolectric.setupActivity(StaffAndAdminChatSelectionActivity.class);
        System.out.println("Launcher shows:");
        print(launcher.getWindow().getDecorView());

        launcher.findViewById(R.id.ViewChats_btn).performClick();
        // The next started intent carries the extras the button put on it, so the contact list
        // opens as it would from a real tap.
        OnlineChatUserListActivity contacts = Robolectric.buildActivity(OnlineChatUserListActivity.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        RecyclerView list = contacts.findViewById(R.id.ChatRv);
        // Waits until the list has an adapter before laying it out.
        SchoolServerRule.waitFor(() -> list.getAdapter() != null);
        // Robolectric lays nothing out by itself; measuring and laying out over 4000 px creates
        // view holders for the rows, so their TextViews exist to print.
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        System.out.println("Contacts from the server:");
        print(list);
    }

    /**
     * Walks the view tree depth first and prints each non-empty TextView text indented by two
     * spaces; empty texts and other leaf views are skipped.
     */
    private static void print(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
