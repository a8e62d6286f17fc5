/*
 * Request body for getLike; is_like is sent as a String, though OnlineLikeResponse returns it as
 * an int.
 */
package com.normenia.api.request;

public class OnlineLikeRequest {
    private String user_id;
    private String login_type;
    private String auth_token;
    private String video_id;
    private String is_like;

    public OnlineLikeRequest(String user_id, String login_type, String auth_token, String video_id, String is_like) {
        this.user_id = user_id;
        this.login_type = login_type;
        this.auth_token = auth_token;
        this.video_id = video_id;
        this.is_like = is_like;
    }
}
