/*
 * Opened with an "image" extra, OnlineAttachmentWebviewActivity must keep that address in url,
 * title the action bar, show ic_empty and enqueue one DownloadManager request for the same address
 * when download is clicked; on the image, a first double tap must switch to a matrix scale twice
 * the fitted one and a second must restore FIT_CENTER.
 */
package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.futuristicschools.NPPSSS.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;

@RunWith(RobolectricTestRunner.class)
public class OnlineAttachmentWebviewActivityTest {

    @Test
    public void showsTheImageAndDownloadsTheSameUrl() {
        String url = "http://localhost:8089/files/notes.jpg";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OnlineAttachmentWebviewActivity.class).putExtra("image", url);
        OnlineAttachmentWebviewActivity activity = Robolectric.buildActivity(OnlineAttachmentWebviewActivity.class, intent).setup().get();

        assertEquals(url, activity.url);
        assertEquals("View Details", activity.getSupportActionBar().getTitle());
        ImageView image = activity.findViewById(R.id.image);
        // getCreatedFromResId names the resource the current drawable was built from, so this
        // proves ic_empty is what the view holds at this point.
        assertEquals(R.drawable.ic_empty, shadowOf(image.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.img_download).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        assertEquals(1, shadow.getRequestCount());
        assertEquals(url, shadowOf(shadow.getRequest(0)).getUri().toString());
    }

    @Test
    public void doubleTapZoomsTheImageInAndBackOut() {
        OnlineAttachmentWebviewActivity activity = Robolectric.setupActivity(OnlineAttachmentWebviewActivity.class);
        float[] fit = new float[9];
        float[] zoomed = new float[9];
        // Index 0 of the 3x3 matrix values is the x scale, read before any tap while the image is
        // still fitted.
        activity.image.getImageMatrix().getValues(fit);

        doubleTap(activity.image, 0);
        assertEquals(ImageView.ScaleType.MATRIX, activity.image.getScaleType());
        activity.image.getImageMatrix().getValues(zoomed);
        // Within 0.01: a fitted scale of 0.5 must become 1.0.
        assertEquals(2 * fit[0], zoomed[0], 0.01f);

        doubleTap(activity.image, 1000);
        assertEquals(ImageView.ScaleType.FIT_CENTER, activity.image.getScaleType());
    }

    private void doubleTap(ImageView view, long time) {
        // Down, up, down, up at 0, 50, 150 and 200 ms after time, all at (20, 20), so the second
        // down comes 100 ms after the first up at the same point.
        long[][] events = {{time, MotionEvent.ACTION_DOWN}, {time + 50, MotionEvent.ACTION_UP},
                {time + 150, MotionEvent.ACTION_DOWN}, {time + 200, MotionEvent.ACTION_UP}};
        for (long[] event : events) {
            view.dispatchTouchEvent(MotionEvent.obtain(event[0], event[0], (int) event[1], 20, 20, 0));
        }
    }
}
