package com.ralnetia.api.session;

import java.io.Serializable;

/**
 * Who a session belongs to, as the server grants it at sign-on. It travels in the sign-on reply
 * and in essMainLogin requests.
 */
public class EssAccessToken implements Serializable
{
	public String userName;
	public boolean isRoleAdmin;
	public boolean passwordIsToken;
}
