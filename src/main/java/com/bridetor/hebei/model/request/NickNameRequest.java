/*
 * Request that sets the user's nickname, sent under code MBS0000300.
 */
package com.bridetor.hebei.model.request;

/** 昵称设置 */
public class NickNameRequest extends FieldRequest {
	public String nickName;

	public NickNameRequest() {
		super("MBS0000300");
	}
}
