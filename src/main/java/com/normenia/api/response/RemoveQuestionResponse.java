/*
 * Answer to RemoveQuestion, carrying only BaseResponse's success flag and message.
 */
package com.normenia.api.response;

public class RemoveQuestionResponse extends BaseResponse {
}
