/*
 * Shows one image, whose address arrives in the launching Intent's image extra, with a toolbar
 * back action and a download button. onCreate binds and styles the views and installs the toolbar
 * as the action bar. It then loads the image into a TouchImageView through Glide and passes the
 * same url field to MyFunctions.downloadFile when download is tapped.
 */
package com.normenia.OnlineClassVideos;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.normenia.global.BaseActivity;
import com.normenia.global.MyFunctions;
import com.normenia.global.TouchImageView;
import com.futuristicschools.NPPSSS.R;

public class OnlineAttachmentWebviewActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.image)
    TouchImageView image;
    /**
     * Set once from the Intent in onCreate and read later by the download listener.
     */
    String url;
    @BindView(R.id.img_download)
    ImageView img_download;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_attachment_webview);
        ButterKnife.bind(this);
        Window window = getWindow();
        MyFunctions.statusbarToolbarColor(window, toolbar, this);

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it and take the title below.
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The toolbar's own title is blanked and the title goes through the action bar, which is
        // null-checked.
        toolbar.setTitle("");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("View Details");
        }
        url = getIntent().getStringExtra("image");

        // The placeholder drawable shows until Glide finishes loading the url.
        Glide.with(this).load(url)
                .placeholder(R.drawable.ic_empty)
                .into(image);

        img_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyFunctions myFunctions = new MyFunctions();
                myFunctions.downloadFile(OnlineAttachmentWebviewActivity.this, url);
            }
        });
    }
}
