/*
 * Request body for submitAggignment, with answer, file fields and option_id side by side; the
 * caller decides which of them to fill.
 */
package com.normenia.api.request;

public class SubmitAssignmentRequest {
    private String video_id;
    private String assignment_id;
    private String answer;
    private String file;
    private String option_id;
    private String auth_token;
    private String user_id;
    private String login_type;
    private String file_name;
    private String file_extension;
    private String remarks;

    /**
     * Eleven String parameters; assignment_id is a String here although GetClassTaskResponse
     * reports it as an int, so callers convert it.
     */
    public SubmitAssignmentRequest(String video_id, String assignment_id, String answer, String file, String option_id, String auth_token, String user_id, String login_type, String file_name, String file_extension, String remarks) {
        this.video_id = video_id;
        this.assignment_id = assignment_id;
        this.answer = answer;
        this.file = file;
        this.option_id = option_id;
        this.auth_token = auth_token;
        this.user_id = user_id;
        this.login_type = login_type;
        this.file_name = file_name;
        this.file_extension = file_extension;
        this.remarks = remarks;
    }
}
