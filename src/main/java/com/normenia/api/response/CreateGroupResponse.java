/*
 * Answer to CreateGroup, carrying only BaseResponse's success flag and message.
 */
package com.normenia.api.response;

public class CreateGroupResponse extends BaseResponse {
}
