/*
 * Request body for CreateGroup; participants and group_image each travel as one String, in
 * whatever form the caller builds them.
 */
package com.normenia.api.request;

public class CreateGroupRequest {
    private String auth_token;
    private String user_id;
    private String participants;
    private String group_name;
    private String group_image;

    public CreateGroupRequest(String auth_token, String user_id, String participants, String group_name, String group_image) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.participants = participants;
        this.group_name = group_name;
        this.group_image = group_image;
    }
}
