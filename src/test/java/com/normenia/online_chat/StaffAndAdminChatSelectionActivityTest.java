/*
 * Follows the chat entry screen in two sessions within one test. With only a name saved, it greets
 * that name and goes straight to the contact list. A type "3" login goes through
 * HomeworkCreateActivity in its "online_chat" mode to choose a class. That class's contacts are
 * then loaded, and the create-group item passes the loaded response on to PickGroupMembersActivity
 * as a sticky EventBus event.
 */
package com.normenia.online_chat;

import static com.normenia.SchoolServerRule.waitFor;
import static com.normenia.online_chat.OnlineChatUserListActivityTest.logIn;
import static com.normenia.online_chat.OnlineChatUserListActivityTest.names;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.futuristicschools.NPPSSS.R;
import com.normenia.SchoolServerRule;
import com.normenia.api.response.ChatUserListResponse;
import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.HomeworkCreateActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffAndAdminChatSelectionActivityTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();

    @Test
    public void greetsTheSavedUserAndOpensTheirChats() {
        Application app = RuntimeEnvironment.getApplication();
        // Only the name is stored here, so the first screen runs with no login type.
        MyFunctions.setSharedPrefs(app, "name", "Arun Kumar");
        StaffAndAdminChatSelectionActivity student = Robolectric.setupActivity(StaffAndAdminChatSelectionActivity.class);
        assertEquals("Welcome..!   Arun Kumar", student.UserNameTv.getText().toString());
        student.ViewChats_btn.performClick();
        assertEquals(OnlineChatUserListActivity.class.getName(),
                shadowOf(student).getNextStartedActivity().getComponent().getClassName());

        // logIn overwrites the shared preferences, so the second activity, built after it, reads
        // the staff session.
        logIn(app, "201", "3");
        StaffAndAdminChatSelectionActivity staff = Robolectric.setupActivity(StaffAndAdminChatSelectionActivity.class);
        staff.ViewChats_btn.performClick();
        Intent started = shadowOf(staff).getNextStartedActivity();
        assertEquals(HomeworkCreateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("online_chat", started.getStringExtra("type"));

        HomeworkCreateActivity classChoice = Robolectric.buildActivity(HomeworkCreateActivity.class, started).setup().get();
        ((EditText) classChoice.findViewById(R.id.StandardId_Edt)).setText("1");
        ((EditText) classChoice.findViewById(R.id.SectionId_Edt)).setText("1");
        classChoice.findViewById(R.id.OpenChats_btn).performClick();
        Intent contacts = shadowOf(classChoice).getNextStartedActivity();
        assertEquals(OnlineChatUserListActivity.class.getName(), contacts.getComponent().getClassName());

        OnlineChatUserListActivity a = Robolectric.buildActivity(OnlineChatUserListActivity.class, contacts).setup().get();
        waitFor(() -> !names(a.ChatRv).isEmpty());
        assertEquals(asList("Arun Kumar", "Bala Murugan", "Chitra Devi"), names(a.ChatRv));
        // The create-group handler is called directly with the toolbar's menu item.
        a.onOptionsItemSelected(a.toolbar.getMenu().findItem(R.id.CreateGroup));
        Intent pick = shadowOf(a).getNextStartedActivity();
        assertEquals(PickGroupMembersActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("1", pick.getStringExtra("sectionID"));
        // assertSame shows that the sticky event is the same response object the list loaded.
        assertSame(a.chatUserListResponse, EventBus.getDefault().getStickyEvent(ChatUserListResponse.class));
    }
}
