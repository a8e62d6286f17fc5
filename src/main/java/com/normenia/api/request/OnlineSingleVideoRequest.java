/*
 * Request body for GetSingleVideo; video_id is the third constructor argument and auth_token the
 * last.
 */
package com.normenia.api.request;

public class OnlineSingleVideoRequest {
    private String user_id;
    private String login_type;
    private String video_id;
    private String auth_token;

    public OnlineSingleVideoRequest(String user_id, String login_type, String video_id, String auth_token) {
        this.user_id = user_id;
        this.login_type = login_type;
        this.video_id = video_id;
        this.auth_token = auth_token;
    }
}
