/*
 * Checks OnlineChatUserListActivity, which loads the chat contacts for the logged-in user's class
 * from the server rule, filters them by a search text and opens ChatActivity for a tapped row. It
 * also holds two helpers that the other chat tests import: names reads every row's label, and
 * logIn writes the shared preferences a session needs. The error test makes every request fail,
 * then checks that the create-group item starts nothing.
 */
package com.normenia.online_chat;

import static com.normenia.SchoolServerRule.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.normenia.OnlineClassVideos.ChatActivity;
import com.normenia.SchoolServerRule;
import com.normenia.global.MyFunctions;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineChatUserListActivityTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /** The name of each contact row. */
    static List<String> names(RecyclerView rv) {
        // A forced measure and a tall layout make the RecyclerView bind rows so each position has
        // a view holder. Rows beyond 4000 pixels would have none.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        // A list without an adapter yet gives an empty result instead of failing, so waitFor can
        // poll before the first load.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            names.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.name_tv)).getText().toString());
        }
        return names;
    }

    /**
     * Type "3" sends the chat entry screen through a class choice first, as
     * StaffAndAdminChatSelectionActivityTest shows. The class and section ids are both fixed at
     * "1".
     */
    static void logIn(Application app, String loginId, String loginType) {
        MyFunctions.setSharedPrefs(app, "login_id", loginId);
        MyFunctions.setSharedPrefs(app, "loginType", loginType);
        MyFunctions.setSharedPrefs(app, "stud_std_id", "1");
        MyFunctions.setSharedPrefs(app, "stud_sEC_id", "1");
    }

    @Test
    public void listsTheStudentsClassSearchesAndOpensAChat() {
        logIn(app, "101", "4");
        OnlineChatUserListActivity a = Robolectric.setupActivity(OnlineChatUserListActivity.class);
        waitFor(() -> !names(a.ChatRv).isEmpty());
        assertEquals(asList("Bala Murugan", "Chitra Devi", "Deepa Raman"), names(a.ChatRv));
        assertNull(a.getSupportActionBar());

        // The search runs only on the go button. The lower-case query still matches a capitalised
        // name, so matching ignores case.
        a.AdmissionNo_Edt.setText("chi");
        a.Btn_txt_go.performClick();
        waitFor(() -> names(a.ChatRv).size() == 1);
        assertEquals("Chitra Devi", names(a.ChatRv).get(0));
        a.ChatRv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The tapped contact's id becomes to_login_id and the session's id becomes from_login_id.
        // An is_group of "0" marks a one-to-one chat.
        assertEquals("103", chat.getStringExtra("to_login_id"));
        assertEquals("101", chat.getStringExtra("from_login_id"));
        assertEquals("Chitra Devi", chat.getStringExtra("name"));
        assertEquals("0", chat.getStringExtra("is_group"));

        // A query with no match leaves the list as it was and reports through a toast.
        a.AdmissionNo_Edt.setText("nobody");
        a.Btn_txt_go.performClick();
        waitFor(() -> "No users found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void reportsAServerErrorAndPicksNoGroupWithoutContacts() throws Exception {
        logIn(app, "201", "3");
        server.answerEveryRequest(500, "{}");
        OnlineChatUserListActivity a = Robolectric.setupActivity(OnlineChatUserListActivity.class);
        waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        // The menu handler is called directly; with the contact load failed, no member picker is
        // started.
        a.onOptionsItemSelected(a.toolbar.getMenu().findItem(R.id.CreateGroup));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
