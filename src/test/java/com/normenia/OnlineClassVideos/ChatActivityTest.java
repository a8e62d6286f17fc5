/*
 * Drives ChatActivity in Robolectric against the SchoolServerRule server. open() first posts one
 * incoming message, so every chat starts with a single row. The tests then check sending, blank
 * input, deleting, three kinds of attachment, polling by ChatService and the lifetime of the
 * broadcast receiver. Helpers lay out the message list to read row texts, idle the main looper
 * after clicks, and press dialog buttons. Real network answers are awaited with waitFor, with no
 * fixed sleeps.
 */
package com.normenia.OnlineClassVideos;

import static com.normenia.SchoolServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.futuristicschools.NPPSSS.R;
import com.karumi.dexter.DexterActivity;
import com.normenia.SchoolServerRule;
import com.normenia.api.request.SendMessageRequest;
import com.normenia.global.MyFunctions;
import com.normenia.service.ChatService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Logs in as 101 and posts the text "Hi Arun" through the API synchronously before the
     * activity starts, so its first load finds exactly one message.
     */
    private ActivityController<ChatActivity> open() throws Exception {
        MyFunctions.setSharedPrefs(app, "login_id", "101");
        MyFunctions.getApi(app).SendMessage(new SendMessageRequest("", "102", "102", "101", "Hi Arun", "", "", "1",
                "TEXT", "", "0", "")).execute();
        // The extras name the other party 102 and this user 101, with is_group "0" and an empty
        // groupId.
        Intent intent = new Intent(app, ChatActivity.class).putExtra("to_login_id", "102").putExtra("from_login_id", "101")
                .putExtra("name", "Bala Murugan").putExtra("groupId", "").putExtra("is_group", "0");
        // setup() runs create, start, resume and visible, so the activity is on screen and resumed
        // when it is returned.
        return Robolectric.buildActivity(ChatActivity.class, intent).setup();
    }

    /** The message (or file name) of each row, newest first. */
    public static List<String> shown(RecyclerView rv) {
        // Lays the list out at 480 by 4000 px so Robolectric binds view holders; rows past that
        // height get no holder, and findViewHolderForAdapterPosition returns null for them.
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        List<String> texts = new ArrayList<>();
        // A missing adapter counts as zero rows instead of throwing, so waitFor can poll before
        // the first load.
        for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.msg_tv)).getText().toString());
        }
        return texts;
    }

    private static View row(ChatActivity a, int position) {
        // Layout runs first, so the holder for the position exists.
        shown(a.recyChatMsgList);
        return a.recyChatMsgList.findViewHolderForAdapterPosition(position).itemView;
    }

    /** ButterKnife's click listeners take one click per frame: let the frame pass. */
    public static void click(View view) {
        // Idling the main looper runs the posted re-enabling of the listener and any work the
        // click queued.
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so that a dialog shown from a posted task exists; resets afterwards so the next
     * getLatestDialog cannot return this dialog again.
     */
    private static void confirm(int button) {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowDialog.reset();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void sendsTextIgnoresBlankAndDeletesOwnMessages() throws Exception {
        ChatActivity a = open().get();
        waitFor(() -> shown(a.recyChatMsgList).size() == 1);
        assertEquals("Bala Murugan", a.title.getText().toString());

        // Whitespace alone is not sent: no request is built, so a.request stays null.
        a.msgTxt.setText("   ");
        click(a.send);
        assertNull(a.request);

        a.msgTxt.setText("Hello Bala");
        click(a.send);
        // The new message appears at position 0, because rows are ordered newest first.
        waitFor(() -> shown(a.recyChatMsgList).size() == 2);
        assertEquals("Hello Bala", shown(a.recyChatMsgList).get(0));
        // The input is cleared after a successful send; the error test shows the text is kept when
        // a send fails.
        assertEquals("", a.msgTxt.getText().toString());
        // Own messages hide the sender label, while the other party's row shows the name from the
        // intent.
        assertEquals(View.GONE, row(a, 0).findViewById(R.id.sender_tv).getVisibility());
        assertEquals("Bala Murugan", ((TextView) row(a, 1).findViewById(R.id.sender_tv)).getText().toString());

        // A long press on the other user's message is not handled, so performLongClick returns
        // false; on one's own message it opens the delete confirmation.
        assertFalse(row(a, 1).findViewById(R.id.msg_tv).performLongClick());
        assertTrue(row(a, 0).findViewById(R.id.msg_tv).performLongClick());
        // Accepting deletes the message on the server and reloads, leaving only the original
        // message.
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shown(a.recyChatMsgList).size() == 1);
        assertEquals("Hi Arun", shown(a.recyChatMsgList).get(0));
    }

    @Test
    public void sendsAPickedFileAGalleryImageAndACameraPictureAsFiles() throws Exception {
        // Granted beforehand, so each DexterActivity started for a pick only needs setting up to
        // report the permissions as granted.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ChatActivity a = open().get();
        waitFor(() -> shown(a.recyChatMsgList).size() == 1);
        click(a.attachment);
        assertEquals(View.VISIBLE, a.attachmentView.getVisibility());

        // a document, through the file picker: too big is refused, else sent once confirmed
        File big = new File(app.getCacheDir(), "big.pdf");
        // A sparse file of 8,000,000 bytes is above 5 MB whether a megabyte is counted as
        // 1,000,000 or 1,048,576 bytes, so the picker must refuse it with a toast.
        new RandomAccessFile(big, "rw").setLength(8000000);
        pickDocument(a, Uri.fromFile(big));
        assertEquals("Please select the file less than 5 mb", ShadowToast.getTextOfLatestToast());
        Uri doc = Uri.parse("content://downloads/notes");
        // The content resolver is faked: the stream supplies the bytes of "notes", and the cursor
        // answers every column with notes.txt, which becomes the displayed name.
        shadowOf(app.getContentResolver()).registerInputStream(doc, new ByteArrayInputStream("notes".getBytes()));
        shadowOf(app.getContentResolver()).setCursor(doc, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public String getString(int column) { return "notes.txt"; }
            public void close() { }
        });
        pickDocument(a, doc);
        // A document is sent only after the positive button of the confirmation dialog is pressed.
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shown(a.recyChatMsgList).size() == 2);
        assertEquals("notes.txt", shown(a.recyChatMsgList).get(0));

        // a gallery image
        click(a.galleryView);
        // Setting up the started DexterActivity lets Dexter deliver its permission result back to
        // the chat.
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // For the gallery pick this dialog is answered with its negative button; the camera path
        // below answers it with the positive one.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://gallery/photos/5");
        shadowOf(app.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(jpeg()));
        // The picked image's URI returns as result data; the activity then reads the registered
        // JPEG bytes and asks for confirmation in a dialog.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shown(a.recyChatMsgList).size() == 3);

        // a camera picture
        click(a.findViewById(R.id.PickFromCameraLL));
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        confirm(DialogInterface.BUTTON_POSITIVE);
        Intent capture = shadowOf(a).getNextStartedActivityForResult().intent;
        // The camera result points at the path the activity chose in a.filePath, so the test
        // writes a JPEG there itself and the result carries no data.
        try (FileOutputStream out = new FileOutputStream(a.filePath)) {
            out.write(jpeg());
        }
        shadowOf(a).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        confirm(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> shown(a.recyChatMsgList).size() == 4);
        // A sent camera picture is shown by a file name ending in .jpg.
        assertTrue(shown(a.recyChatMsgList).get(0).endsWith(".jpg"));

        // a file opens in the attachment viewer
        shadowOf(a).clearNextStartedActivities();
        // Position 2 is the document, since with newest first the rows are camera, gallery,
        // notes.txt and Hi Arun.
        row(a, 2).findViewById(R.id.msg_tv).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(OnlineAttachmentWebviewActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer receives the file's server URL, a .txt file under /files on the local test
        // server.
        assertTrue(viewer.getStringExtra("image").matches("http://localhost:8089/files/.*\\.txt"));
        click(a.ivClose);
        assertEquals(View.GONE, a.attachmentView.getVisibility());
    }

    /**
     * Opens the document chooser through Dexter and returns the given URI as its result, then
     * idles so that the size check or the confirmation dialog has run.
     */
    private void pickDocument(ChatActivity a, Uri uri) {
        click(a.documentView);
        Robolectric.buildActivity(DexterActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        Intent chooser = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Encodes a blank 40x20 bitmap at quality 90, giving real JPEG bytes for the fake gallery and
     * camera.
     */
    public static byte[] jpeg() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    @Test
    public void reloadsWhenTheServicePollsMoreMessages() throws Exception {
        ChatActivity a = open().get();
        waitFor(() -> shown(a.recyChatMsgList).size() == 1);
        // A second incoming message, posted after the first load, so only a poll can bring it in.
        MyFunctions.getApi(app).SendMessage(new SendMessageRequest("", "102", "102", "101", "Are you there?", "", "", "1",
                "TEXT", "", "0", "")).execute();

        // Opening the chat started ChatService with the other party's login id.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("102", started.getStringExtra("to_login_id"));
        // The service is started twice on purpose; the broadcast count at the end of the test
        // checks that the repeated start adds no extra polling.
        ServiceController<ChatService> service = Robolectric.buildService(ChatService.class, started).create()
                .startCommand(0, 1).startCommand(0, 2);
        // Lets 5 s of main-looper time pass so the service can poll.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        waitFor(() -> shown(a.recyChatMsgList).size() == 2);
        assertEquals("Are you there?", shown(a.recyChatMsgList).get(0));
        // The service announces new messages with a "chat" broadcast whose size extra is the new
        // count as text, here "2".
        Intent broadcast = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals("chat", broadcast.getAction());
        assertEquals("2", broadcast.getStringExtra("size"));

        // a second start polls no more often, and a stopped service polls no more
        service.destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Allows half a second of real time for any late network answer before the broadcasts are
        // counted.
        long settled = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
    }

    @Test
    public void listensOnlyWhileShownAndReportsServerErrors() throws Exception {
        ActivityController<ChatActivity> chat = open();
        ChatActivity a = chat.get();
        waitFor(() -> shown(a.recyChatMsgList).size() == 1);
        Intent poll = new Intent("chat").putExtra("size", "2");
        // After a pause and resume exactly one receiver for "chat" must exist, so each
        // registration on resume is matched by one removal on pause.
        chat.pause().resume();
        assertEquals(1, shadowOf(app).getReceiversForIntent(poll).size());
        chat.pause();
        assertTrue(shadowOf(app).getReceiversForIntent(poll).isEmpty());
        chat.resume();

        // From here on, every request gets HTTP 500 with an empty JSON object as its body.
        server.answerEveryRequest(500, "{}");
        a.msgTxt.setText("Hello Bala");
        click(a.send);
        // The failed send shows the HTTP status message as a toast and keeps the typed text for
        // another try.
        waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Hello Bala", a.msgTxt.getText().toString());
        ShadowToast.reset();
        // A poll broadcast makes the activity reload; that reload fails too, is reported the same
        // way, and leaves the single row in place.
        a.sendBroadcast(poll);
        waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shown(a.recyChatMsgList).size());
    }
}
