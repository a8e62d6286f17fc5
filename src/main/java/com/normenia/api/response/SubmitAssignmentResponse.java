/*
 * Adds nothing to BaseResponse; the reply is read through inherited members alone.
 */
package com.normenia.api.response;

public class SubmitAssignmentResponse extends BaseResponse {
}
