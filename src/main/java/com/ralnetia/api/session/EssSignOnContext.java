package com.ralnetia.api.session;

import com.ralnetia.api.domain.EssDomain;

import java.util.Locale;

/**
 * Sign-on state of one Ralnetia: credentials, client options and the plugin that carries the
 * session's calls. Every object under the Ralnetia finds it through the context value
 * "HySys_signOnContext".
 */
public class EssSignOnContext
{
	public EssOrbPlugin orbPlugin;
	public RalnetiaProperties essProps;
	public EssAccessToken accessToken;
	public EssDomain domain;
	public Object applet;

	public String apiVerUsed;
	public String userName;
	public String password;
	public String userNameAs;
	public String domainName;
	public String edsSvrName;
	public String eesUrl;
	public String OAMUser;
	public String OAMPassword;
	public String OAMLanguages;

	public boolean signedOn;
	public boolean isToken;
	public boolean isTokenSpecified;
	public boolean enableCaching;
	public boolean sslEnabled;
	public boolean needDedicatedServerThread;
	public boolean overrideLocale;

	public int netRetryCnt;
	public int netRetryInvl;
	public int port;

	public Locale userLocale;
}
