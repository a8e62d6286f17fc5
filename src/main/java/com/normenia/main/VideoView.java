package com.normenia.main;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.normenia.global.BaseActivity;
import com.futuristicschools.NPPSSS.R;

/**
 * Plays the YouTube video whose id it is handed, in a WebView on YouTube's embed address.
 */
public class VideoView extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_view);
        ((TextView) findViewById(R.id.TitleTv)).setText(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("video_id"));
    }
}
