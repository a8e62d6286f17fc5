/*
 * Holds a list of ParametersBean entries, each with one user's ids, user type, name and image
 * path; the getters rename the snake_case fields to camel case. AccountsNewActivity parses saved
 * JSON into it with Gson and signs in as its first entry.
 */
package com.normenia.main;

import java.util.List;

/**
 * The server's answer to a sign-in: the signed-in user.
 */
public class LoginResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        private String login_id;
        private String user_details_id;
        private int user_type_id;
        private String name;
        private String image_path;

        public String getLoginId() {
            return login_id;
        }

        public String getUserDetailsId() {
            return user_details_id;
        }

        public int getUserTypeId() {
            return user_type_id;
        }

        public String getName() {
            return name;
        }

        public String getImagePath() {
            return image_path;
        }
    }
}
