/*
 * Tests PickGroupMembersActivity, which takes the contact list from a sticky EventBus event and
 * lets rows be ticked into a second list of selected members. On the fab it passes the selection
 * on to GroupCreationActivity. The contacts helper builds that event from id and name pairs and is
 * also used by GroupCreationActivityTest. The row helper gives the bound view at a position.
 */
package com.normenia.online_chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.futuristicschools.NPPSSS.R;
import com.google.gson.Gson;
import com.normenia.api.response.ChatUserListResponse;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PickGroupMembersActivityTest {

    static ChatUserListResponse contacts(String... idsAndNames) {
        // Gson parses leniently here, so unquoted keys and single-quoted values are accepted.
        // Arguments alternate id and name: ("102", "a", "103", "b") yields two parameters, each
        // with is_group "0". An odd count would run past the end of the array.
        StringBuilder json = new StringBuilder("{success: true, parameters: [");
        for (int i = 0; i < idsAndNames.length; i += 2) {
            json.append(i > 0 ? "," : "").append("{is_group: '0', to_login_id: '").append(idsAndNames[i])
                    .append("', to_user_name: '").append(idsAndNames[i + 1]).append("'}");
        }
        return new Gson().fromJson(json.append("]}").toString(), ChatUserListResponse.class);
    }

    static View row(RecyclerView rv, int position) {
        rv.measure(0, 0);
        // A fixed-size layout binds the rows, so the holder at the position exists.
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void togglesMembersAndGoesOnOnlyWithSome() {
        EventBus.getDefault().postSticky(contacts("102", "Bala Murugan", "103", "Chitra Devi"));
        PickGroupMembersActivity a = Robolectric.setupActivity(PickGroupMembersActivity.class);
        row(a.StudentsRv, 1).performClick();
        assertEquals(View.VISIBLE, row(a.StudentsRv, 1).findViewById(R.id.green_tick).getVisibility());
        assertEquals(1, a.SelectedStudentsRv.getAdapter().getItemCount());
        // The fab starts group creation with request code 4. It also replaces the sticky
        // ChatUserListResponse with one whose first member is the ticked contact.
        a.fab.performClick();
        ShadowActivity.IntentForResult next = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(GroupCreationActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(4, next.requestCode);
        assertEquals("103", EventBus.getDefault().getStickyEvent(ChatUserListResponse.class).getParameters().get(0).getTo_login_id());

        // Tapping a ticked row again unticks it and removes it from the selected list; with
        // nothing selected, the fab only toasts.
        row(a.StudentsRv, 1).performClick();
        assertEquals(View.GONE, row(a.StudentsRv, 1).findViewById(R.id.green_tick).getVisibility());
        assertEquals(0, a.SelectedStudentsRv.getAdapter().getItemCount());
        a.fab.performClick();
        assertEquals("select one participant to create group", ShadowToast.getTextOfLatestToast());

        // Code 4 coming back from group creation makes the picker finish as well.
        shadowOf(a).receiveResult(next.intent, 4, new Intent().putExtra("type", "type"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void opensEmptyWhenNoContactsWereLoaded() {
        // With the sticky events cleared there are no contacts, and the activity sets no adapter
        // instead of failing.
        EventBus.getDefault().removeAllStickyEvents();
        PickGroupMembersActivity a = Robolectric.setupActivity(PickGroupMembersActivity.class);
        assertNull(a.StudentsRv.getAdapter());
    }
}
