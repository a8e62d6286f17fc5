/*
 * Opens PolicyDialogWebView in a host activity with a "url" argument and reads the text it puts in
 * its policy view. The value "1" selects the terms text and any other value the privacy text. The
 * show helper builds each dialog, and the main looper is drained after showing and after the
 * cancel click so that the fragment transactions have taken effect before the asserts.
 */
package com.normenia.global;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.normenia.OnlineClassVideos.ViewAttachmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PolicyDialogWebViewTest {

    @Test
    public void urlOneShowsTermsAndCancelCloses() {
        PolicyDialogWebView dialog = show("1");
        String text = ((TextView) dialog.getDialog().findViewById(R.id.Policy_wevView)).getText().toString();
        assertTrue(text.startsWith("Terms & Conditons"));

        dialog.getDialog().findViewById(R.id.cancel_img).performClick();
        ShadowLooper.idleMainLooper();
        // The cancel image dismisses the dialog, so once the looper has run the fragment is no
        // longer added.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void anyOtherUrlShowsPrivacyPolicy() {
        PolicyDialogWebView dialog = show("2");
        String text = ((TextView) dialog.getDialog().findViewById(R.id.Policy_wevView)).getText().toString();
        assertFalse(text.startsWith("Terms & Conditons"));
        assertTrue(text.contains("This Privacy Policy applies to the institution website."));
    }

    private PolicyDialogWebView show(String url) {
        // ViewAttachmentActivity serves here only as a FragmentActivity whose support fragment
        // manager hosts the dialog.
        FragmentActivity activity = Robolectric.setupActivity(ViewAttachmentActivity.class);
        PolicyDialogWebView dialog = new PolicyDialogWebView();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        dialog.setArguments(arguments);
        dialog.show(activity.getSupportFragmentManager(), "policy");
        ShadowLooper.idleMainLooper();
        return dialog;
    }
}
