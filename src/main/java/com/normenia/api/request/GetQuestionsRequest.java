/*
 * Request body for getQuestionList, with the same fields and parameter order as
 * GetClassTaskRequest, so both are built alike.
 */
package com.normenia.api.request;

public class GetQuestionsRequest {
    private String video_id;
    private String user_id;
    private String login_type;
    private String auth_token;

    public GetQuestionsRequest(String video_id, String user_id, String login_type, String auth_token) {
        this.video_id = video_id;
        this.user_id = user_id;
        this.login_type = login_type;
        this.auth_token = auth_token;
    }
}
