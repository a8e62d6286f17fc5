package com.normenia.online_chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.normenia.global.MyFunctions;
import com.normenia.staff.staff_new.HomeworkCreateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StaffAndAdminChatSelectionActivityTest {

    @Test
    public void greetsTheSavedUserAndOpensTheirChats() {
        Context app = RuntimeEnvironment.getApplication();
        MyFunctions.setSharedPrefs(app, "name", "Arun Kumar");
        StaffAndAdminChatSelectionActivity student = Robolectric.setupActivity(StaffAndAdminChatSelectionActivity.class);
        assertEquals("Welcome..!   Arun Kumar", student.UserNameTv.getText().toString());
        student.ViewChats_btn.performClick();
        assertEquals(OnlineChatUserListActivity.class.getName(),
                shadowOf(student).getNextStartedActivity().getComponent().getClassName());

        MyFunctions.setSharedPrefs(app, "loginType", "3");
        StaffAndAdminChatSelectionActivity staff = Robolectric.setupActivity(StaffAndAdminChatSelectionActivity.class);
        staff.ViewChats_btn.performClick();
        Intent started = shadowOf(staff).getNextStartedActivity();
        assertEquals(HomeworkCreateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("online_chat", started.getStringExtra("type"));
    }
}
