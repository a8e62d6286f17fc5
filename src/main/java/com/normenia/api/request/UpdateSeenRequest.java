/*
 * Request body for UpdateSeen, carrying both to_login_id and group_id, with is_group sent as a
 * String.
 */
package com.normenia.api.request;

public class UpdateSeenRequest {
    private String auth_token;
    private String user_id;
    private String to_login_id;
    private String group_id;
    private String is_group;

    public UpdateSeenRequest(String auth_token, String user_id, String to_login_id, String group_id, String is_group) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.to_login_id = to_login_id;
        this.group_id = group_id;
        this.is_group = is_group;
    }
}
