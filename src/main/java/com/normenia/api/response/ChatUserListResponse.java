/*
 * Answer to getChatUsers: BaseResponse's status plus a list of chat partners or groups. Entries
 * are read-only except for is_selected, which callers can set on each entry, and the whole list
 * can be replaced through setParameters.
 */
package com.normenia.api.response;

import java.util.List;

public class ChatUserListResponse extends BaseResponse {
    /**
     * Stays null if the answer carries no list, so check it before iterating.
     */
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public void setParameters(List<ParametersBean> parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBean {
        private String to_login_id;
        private String from_login_id;
        private String to_user_name;
        private String image_url;
        /**
         * is_group arrives as a String, so compare it as text rather than as a boolean.
         */
        private String is_group;
        private String group_id;
        private String group_name;
        private String group_image;
        /**
         * Starts false unless the answer sets it; setIs_selected changes it in place on the entry
         * that every holder of the list shares.
         */
        private boolean is_selected;

        public String getTo_login_id() {
            return to_login_id;
        }

        public String getFrom_login_id() {
            return from_login_id;
        }

        public String getTo_user_name() {
            return to_user_name;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getGroup_image() {
            return group_image;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }
}
