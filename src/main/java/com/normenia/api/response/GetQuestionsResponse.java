/*
 * Answer to getQuestionList: a list of questions, each with the asker's login id, an answer, an
 * answer id and an attachment.
 */
package com.normenia.api.response;

import java.util.List;

public class GetQuestionsResponse extends BaseResponse {
    private List<ParametersBean> parameters;

    public List<ParametersBean> getParameters() {
        return parameters;
    }

    public static class ParametersBean {
        /**
         * An int, while RemoveQuestionRequest takes the id as a String.
         */
        private int question_id;
        private String question;
        private String login_id;
        private String answer;
        /**
         * Zero when the answer carries no ans_id.
         */
        private int ans_id;
        private String attachment;

        public int getQuestion_id() {
            return question_id;
        }

        public String getQuestion() {
            return question;
        }

        public String getLogin_id() {
            return login_id;
        }

        public String getAnswer() {
            return answer;
        }

        public int getAns_id() {
            return ans_id;
        }

        public String getAttachment() {
            return attachment;
        }
    }
}
