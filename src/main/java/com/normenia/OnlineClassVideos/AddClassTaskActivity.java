package com.normenia.OnlineClassVideos;

import android.os.Bundle;

import com.futuristicschools.NPPSSS.R;
import com.normenia.global.BaseActivity;

/**
 * Opened with extras by other screens; its own features are not part of this code.
 */
public class AddClassTaskActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain);
    }
}
