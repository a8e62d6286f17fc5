/*
 * Drives GroupCreationActivity end to end against the server rule. The members arrive as a sticky
 * EventBus event, and the picture comes from a content URI registered with the resolver. The new
 * group must then show up in the contact list and accept a chat message. The login and the sticky
 * contacts are set before the activity is built; the participant count is already shown right
 * after setup. The second test makes every request fail and checks that the screen stays open.
 */
package com.normenia.online_chat;

import static com.normenia.SchoolServerRule.waitFor;
import static com.normenia.online_chat.OnlineChatUserListActivityTest.names;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.karumi.dexter.DexterActivity;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.OnlineClassVideos.ChatActivityTest;
import com.normenia.SchoolServerRule;

import java.io.ByteArrayInputStream;

import org.greenrobot.eventbus.EventBus;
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
public class GroupCreationActivityTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void createsAGroupWithAPictureThatListsAndTakesMessages() {
        OnlineChatUserListActivityTest.logIn(app, "101", "4");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        EventBus.getDefault().postSticky(PickGroupMembersActivityTest.contacts("102", "Bala Murugan", "103", "Chitra Devi"));
        GroupCreationActivity a = Robolectric.setupActivity(GroupCreationActivity.class);
        assertEquals("Participant : 2", a.ParticipantCountTv.getText().toString());

        // With the name field still empty, the create button only toasts and the activity keeps
        // running.
        a.createGroupBtn.performClick();
        waitFor(() -> "Enter group name".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // The image tap starts Dexter's permission activity, which is set up by hand. Its dialog
        // is then closed with the negative button, and the activity is expected to have started a
        // request for a result, which the test answers as the gallery pick.
        a.inboxStudent_Img.performClick();
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Uri image = Uri.parse("content://gallery/photos/7");
        // The resolver must know the URI before the result is delivered, so the activity can read
        // the JPEG bytes from it.
        shadowOf(app.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(ChatActivityTest.jpeg()));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(image));
        // The picked image is only usable once uploadImageFile is set, so the test waits for that
        // before creating the group.
        waitFor(() -> a.uploadImageFile != null);

        a.GroupNameEdt.setText("Physics club");
        a.createGroupBtn.performClick();
        waitFor(a::isFinishing);
        // Result code 4 is the one PickGroupMembersActivityTest feeds back to make the picker
        // finish after a group is made.
        assertEquals(4, shadowOf(a).getResultCode());

        OnlineChatUserListActivity contacts = Robolectric.setupActivity(OnlineChatUserListActivity.class);
        // The list now holds the three class contacts plus the new group as the fourth row.
        waitFor(() -> names(contacts.ChatRv).size() == 4);
        assertEquals("Physics club", names(contacts.ChatRv).get(3));
        contacts.ChatRv.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent intent = shadowOf(contacts).getNextStartedActivity();
        // A group row opens the chat with is_group "1" and an image URL under the local server's
        // file path.
        assertEquals("1", intent.getStringExtra("is_group"));
        assertTrue(intent.getStringExtra("group_image").startsWith("http://localhost:8089/files/"));

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        assertEquals("Physics club", ((TextView) chat.findViewById(R.id.title)).getText().toString());
        ((EditText) chat.findViewById(R.id.msg_txt)).setText("Hello club");
        ChatActivityTest.click(chat.findViewById(R.id.send));
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // The sent text must come back as the only shown message.
        waitFor(() -> ChatActivityTest.shown(messages).equals(asList("Hello club")));
    }

    @Test
    public void reportsAServerErrorAndStays() throws Exception {
        OnlineChatUserListActivityTest.logIn(app, "101", "4");
        EventBus.getDefault().postSticky(PickGroupMembersActivityTest.contacts("102", "Bala Murugan"));
        GroupCreationActivity a = Robolectric.setupActivity(GroupCreationActivity.class);
        // Set after setup, so only later requests, including the create call, get HTTP 500 with an
        // empty JSON body.
        server.answerEveryRequest(500, "{}");
        a.GroupNameEdt.setText("Physics club");
        a.createGroupBtn.performClick();
        // The toast carries the standard reason phrase for status 500.
        waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
