package com.ralnetia.api.session;

import java.util.Locale;

/**
 * Locale and id bound to a thread by EssOrbPlugin.associateUser.
 */
class UserThreadDetail
{
	Locale userLocale;
	String uniqueId;
}
