/*
 * Request body for getChatUsers, filled once by its constructor and with no getters. All six
 * parameters are Strings, so swapping two of them still compiles and sends the wrong values.
 */
package com.normenia.api.request;

public class ChatUserListRequest {
    private String auth_token;
    private String user_id;
    private String login_type;
    private String search;
    private String standard_id;
    private String section_id;

    public ChatUserListRequest(String auth_token, String user_id, String login_type, String search, String standard_id, String section_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.login_type = login_type;
        this.search = search;
        this.standard_id = standard_id;
        this.section_id = section_id;
    }
}
