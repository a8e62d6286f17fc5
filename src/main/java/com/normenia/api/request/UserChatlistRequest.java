/*
 * Request body for getChatList, naming the other side by to_login_id or group_id with is_group as
 * a String; all six parameters are Strings in this order.
 */
package com.normenia.api.request;

public class UserChatlistRequest {
    private String auth_token;
    private String user_id;
    private String to_login_id;
    private String chat_id;
    private String is_group;
    private String group_id;

    public UserChatlistRequest(String auth_token, String user_id, String to_login_id, String chat_id, String is_group, String group_id) {
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.to_login_id = to_login_id;
        this.chat_id = chat_id;
        this.is_group = is_group;
        this.group_id = group_id;
    }
}
