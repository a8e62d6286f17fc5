/*
 * Request body for getPointsToRemember that reads the user's identity from shared preferences
 * instead of taking it from the caller.
 */
package com.normenia.api.request;

import android.content.Context;

import com.normenia.global.MyFunctions;

public class PointsToRememberRequest {
    private String auth_token;
    private String user_id;
    private String login_type;
    private String chapter_id;

    public PointsToRememberRequest(Context context, String chapter_id) {
        this.user_id = MyFunctions.getSharedPrefs(context, "login_id", "");
        // Falls back to login type 4 when none is stored.
        this.login_type = MyFunctions.getSharedPrefs(context, "loginType", "4");
        // Reads user_id, so it must stay after the assignment above.
        this.auth_token = MyFunctions.md5("AUTH_SALT_PLACEHOLDER" + user_id);
        this.chapter_id = chapter_id;
    }
}
