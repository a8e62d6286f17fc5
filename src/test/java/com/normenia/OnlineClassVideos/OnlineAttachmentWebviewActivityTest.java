package com.normenia.OnlineClassVideos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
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
        assertEquals(R.drawable.ic_empty, shadowOf(image.getDrawable()).getCreatedFromResId());

        activity.findViewById(R.id.img_download).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(manager);
        assertEquals(1, shadow.getRequestCount());
        assertEquals(url, shadowOf(shadow.getRequest(0)).getUri().toString());
    }
}
