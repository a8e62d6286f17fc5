/*
 * Request body for addViews; its constructor starts with auth_token, unlike GetClassTaskRequest,
 * which starts with video_id.
 */
package com.normenia.api.request;

public class PutViewRequest {
    private String auth_token;
    private String user_id;
    private String video_id;
    private String login_type;

    public PutViewRequest(String auth_token, String user_id, String video_id, String login_type) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.video_id = video_id;
        this.login_type = login_type;
    }
}
