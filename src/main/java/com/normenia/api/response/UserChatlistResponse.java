/*
 * Extends BaseResponse with a list of chat rows; each ParametersBean carries one message's id,
 * sender login id and name, text, type, file url and name and creation date, all exposed only
 * through getters.
 */
package com.normenia.api.response;

import java.util.List;

public class UserChatlistResponse extends BaseResponse {
    /**
     * Stays null when nothing fills it, since no initial value is given here.
     */
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * Field names keep the snake_case form, which Gson, used by the Retrofit clients in
         * MyFunctions, matches against JSON keys by default.
         */
        private int chat_id;
        private String from_login_id;
        private String sender_name;
        private String message;
        private String type;
        private String file_url;
        private String file_name;
        /**
         * Kept as text; the MyFunctions date helpers parse the server's yyyy-MM-dd HH:mm:ss form
         * and hand back unchanged any text that fails to parse.
         */
        private String created_date;

        public int getChat_id() {
            return chat_id;
        }

        public String getFrom_login_id() {
            return from_login_id;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getMessage() {
            return message;
        }

        public String getType() {
            return type;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getFile_name() {
            return file_name;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
