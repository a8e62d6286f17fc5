/*
 * Answer to getClassTask: a list of assignments, each with a title, description, type, due and
 * created dates, and its own list of options.
 */
package com.normenia.api.response;

import java.util.List;

public class GetClassTaskResponse extends BaseResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * An int here, while SubmitAssignmentRequest takes assignment_id as a String, so callers
         * convert it.
         */
        private int assignment_id;
        private String title;
        private String description;
        private String type;
        /**
         * Dates are kept as the server's text, unparsed.
         */
        private String due_date;
        private String created_date;
        /**
         * Null when an assignment comes without options, so check it before iterating.
         */
        private List<OptionsBean> options;

        public int getAssignment_id() {
            return assignment_id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getType() {
            return type;
        }

        public String getDue_date() {
            return due_date;
        }

        public String getCreated_date() {
            return created_date;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }
    }

    public static class OptionsBean {
        /**
         * option_id stays a String, matching SubmitAssignmentRequest's option_id.
         */
        private String option_id;
        private String option;

        public String getOption_id() {
            return option_id;
        }

        public String getOption() {
            return option;
        }
    }
}
