/*
 * Request body for SendMessage, carrying the message text, the file fields and the group fields
 * together in one body.
 */
package com.normenia.api.request;

public class SendMessageRequest {
    private String auth_token;
    private String user_id;
    private String from_login_id;
    private String to_login_id;
    private String message;
    private String file;
    private String file_extension;
    private String is_stud_send;
    private String type;
    private String file_name;
    private String is_group;
    private String group_id;

    /**
     * Twelve String parameters in a fixed order; swapping any two still compiles, so callers must
     * follow this order exactly. Flags such as is_stud_send and is_group are Strings, not
     * booleans.
     */
    public SendMessageRequest(String auth_token, String user_id, String from_login_id, String to_login_id, String message, String file, String file_extension, String is_stud_send, String type, String file_name, String is_group, String group_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.from_login_id = from_login_id;
        this.to_login_id = to_login_id;
        this.message = message;
        this.file = file;
        this.file_extension = file_extension;
        this.is_stud_send = is_stud_send;
        this.type = type;
        this.file_name = file_name;
        this.is_group = is_group;
        this.group_id = group_id;
    }
}
