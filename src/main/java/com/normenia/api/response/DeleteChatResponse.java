/*
 * Answer to DeleteChat, carrying only BaseResponse's success flag and message.
 */
package com.normenia.api.response;

public class DeleteChatResponse extends BaseResponse {
}
