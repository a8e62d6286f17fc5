/*
 * Request body for RemoveQuestion: question_id comes first, then the caller's user id, login type
 * and auth token.
 */
package com.normenia.api.request;

public class RemoveQuestionRequest {
    private String question_id;
    private String user_id;
    private String login_type;
    private String auth_token;

    public RemoveQuestionRequest(String question_id, String user_id, String login_type, String auth_token) {
        this.question_id = question_id;
        this.user_id = user_id;
        this.login_type = login_type;
        this.auth_token = auth_token;
    }
}
