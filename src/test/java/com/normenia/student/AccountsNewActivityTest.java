/*
 * Exercises the saved-accounts screen. Each saved Account row holds a JSON detail string.
 * AccountsNewActivity lists the accounts with name, id and user type, hides the delete icon for
 * the current login, deletes after a confirmation dialog and switches the session when a row is
 * tapped. Accounts are saved before the activity is built, since the list is already filled after
 * setup. The last test only opens the older Accounts screen and leaves it through its nav icon.
 */
package com.normenia.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.activeandroid.query.Select;
import com.futuristicschools.NPPSSS.R;
import com.normenia.Sqlite.Account;
import com.normenia.global.MyFunctions;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountsNewActivityTest {

    /**
     * Builds the detail JSON by hand, with login_id and user_details_id both set to the given id,
     * a numeric user_type_id and an image path of the id plus ".png". The detail is returned so a
     * test can compare it with the row that survives a delete.
     */
    private static String save(String loginId, int type, String name) {
        Account account = new Account();
        account.detail = "{\"parameters\":[{\"login_id\":\"" + loginId + "\",\"user_details_id\":\"" + loginId
                + "\",\"user_type_id\":" + type + ",\"name\":\"" + name + "\",\"image_path\":\"" + loginId + ".png\"}]}";
        account.save();
        return account.detail;
    }

    /**
     * getChildAt counts laid-out children, which line up with adapter positions only while the
     * whole list fits in the 4000-pixel height.
     */
    private static View row(AccountsNewActivity activity, int position) {
        activity.rv_accounts.measure(0, 0);
        activity.rv_accounts.layout(0, 0, 480, 4000);
        return activity.rv_accounts.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEverySavedAccountWithItsIdAndType() {
        // Index i holds the label for type id i + 1, so type 3 shows as "Staff".
        String[] types = {"Admin", "Management", "Staff", "Student", "Transport"};
        for (int type = 1; type <= 5; type++) {
            // The saved login ids run from "101" to "105".
            save("10" + type, type, "User " + type);
        }
        AccountsNewActivity activity = Robolectric.setupActivity(AccountsNewActivity.class);

        assertEquals(5, activity.rv_accounts.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            View row = row(activity, i);
            assertEquals("User " + (i + 1), text(row, R.id.tvName1));
            assertEquals("ID: 10" + (i + 1), text(row, R.id.tvUserId1));
            assertEquals(types[i], text(row, R.id.tvUserType1));
        }
    }

    @Test
    public void theCurrentLoginHasNoDeleteIcon() {
        // current_login names the login whose row must not offer deletion.
        MyFunctions.setSharedPrefs(RuntimeEnvironment.getApplication(), "current_login", "201");
        save("101", 4, "Arun Kumar");
        save("201", 3, "Deepa Raman");
        AccountsNewActivity activity = Robolectric.setupActivity(AccountsNewActivity.class);

        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.ivDelete1).getVisibility());
        assertEquals(View.GONE, row(activity, 1).findViewById(R.id.ivDelete1).getVisibility());
    }

    @Test
    public void deleteConfirmedRemovesTheSavedAccountAndItsCopies() {
        // Two identical rows for one login check that a confirmed delete removes every row of that
        // login, not just the tapped one.
        save("101", 4, "Arun Kumar");
        save("101", 4, "Arun Kumar");
        String deepa = save("201", 3, "Deepa Raman");
        AccountsNewActivity activity = Robolectric.setupActivity(AccountsNewActivity.class);

        row(activity, 0).findViewById(R.id.ivDelete1).performClick();
        // The negative button cancels, so all three rows remain.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(3, new Select().from(Account.class).execute().size());

        row(activity, 0).findViewById(R.id.ivDelete1).performClick();
        // Confirming leaves only the other account, with its detail unchanged, and the adapter
        // drops to one row.
        answer(DialogInterface.BUTTON_POSITIVE);
        List<Account> left = new Select().from(Account.class).execute();
        assertEquals(1, left.size());
        assertEquals(deepa, left.get(0).detail);
        assertEquals(1, activity.rv_accounts.getAdapter().getItemCount());
        assertEquals("Deepa Raman", text(row(activity, 0), R.id.tvName1));
    }

    /**
     * The title is checked before the click, and the main looper is idled after it so that the
     * work the click posted has run before the caller's asserts.
     */
    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete saved user", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTapSwitchesToThatUserAndOpensTheLauncher() {
        save("101", 4, "Arun Kumar");
        save("201", 3, "Deepa Raman");
        AccountsNewActivity activity = Robolectric.setupActivity(AccountsNewActivity.class);

        // Tapping the second row's card copies that account into the session preferences.
        // imagePath becomes the image_base_url string followed by "201.png".
        row(activity, 1).findViewById(R.id.cvUser1).performClick();

        assertEquals("201", MyFunctions.getSharedPrefs(activity, "login_id", ""));
        assertEquals("3", MyFunctions.getSharedPrefs(activity, "loginType", ""));
        assertEquals("Deepa Raman", MyFunctions.getSharedPrefs(activity, "name", ""));
        assertEquals(activity.getString(R.string.image_base_url) + "201.png", MyFunctions.getSharedPrefs(activity, "imagePath", ""));
        assertEquals("201", MyFunctions.getSharedPrefs(activity, "current_login", ""));
        Intent launcher = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.normenia.online_chat.StaffAndAdminChatSelectionActivity", launcher.getComponent().getClassName());
        // The launcher is started with FLAG_ACTIVITY_NEW_TASK set.
        assertTrue((launcher.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void theNavIconGoesBack() {
        AccountsNewActivity activity = Robolectric.setupActivity(AccountsNewActivity.class);
        activity.ivNav.performClick();
        // The finish only shows after the looper has run, so the check follows the idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theOlderAccountsScreenOpensAndGoesBack() {
        Accounts activity = Robolectric.setupActivity(Accounts.class);
        activity.ivNav.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
