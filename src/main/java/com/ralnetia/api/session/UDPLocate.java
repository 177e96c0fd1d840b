package com.ralnetia.api.session;

import java.io.ByteArrayInputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.Vector;

/**
 * Finds running enterprise servers: sends one ping datagram to the location address (system
 * properties PROP_HOST and PROP_PORT, by default this machine) and collects the answers, each a
 * serialized EssLocationInfo, for TIMEOUT_MS. Collecting runs on its own thread; ifComplete tells
 * when it is over.
 */
public class UDPLocate
{
	public static final String PING_MESSAGE = "Hi All !";
	public static final String PROP_HOST = "service.location.host";
	public static final String PROP_PORT = "service.location.port";
	public static final int DEFAULT_PORT = 13081;
	public static final int TIMEOUT_MS = 1000;

	private DatagramSocket m_socket;
	private Vector m_hostNames = new Vector();
	private Vector m_responses = new Vector();
	private volatile boolean m_complete = false;

	public UDPLocate() throws Exception
	{
		m_socket = new DatagramSocket();
	}

	public void UDPPingAll( String message )
	{
		Thread collector = new Thread ( () -> collect ( message ) );
		collector.setDaemon ( true );
		collector.start();
	}

	private void collect( String message )
	{
		try
		{
			byte[] ping = message.getBytes ( "UTF-8" );
			m_socket.send ( new DatagramPacket ( ping, ping.length,
				InetAddress.getByName ( System.getProperty ( PROP_HOST, "localhost" ) ),
				Integer.getInteger ( PROP_PORT, DEFAULT_PORT ) ) );

			long end = System.currentTimeMillis() + TIMEOUT_MS;
			byte[] buf = new byte[65507];
			for ( long left; ( left = end - System.currentTimeMillis() ) > 0; )
			{
				DatagramPacket answer = new DatagramPacket ( buf, buf.length );
				m_socket.setSoTimeout ( (int)left );
				try
				{
					m_socket.receive ( answer );
				}
				catch ( SocketTimeoutException x )
				{
					break;
				}
				Object response = null;
				try
				{
					response = EssOrbPluginHttp.deserialize ( new ByteArrayInputStream ( buf, 0, answer.getLength() ) );
				}
				catch ( Exception x )
				{
					// not an answer we can read; listed as unknown
				}
				m_hostNames.add ( answer.getAddress().getHostName() );
				m_responses.add ( response );
			}
		}
		catch ( Exception x )
		{
			// nothing more can be received; the answers so far stand
		}
		finally
		{
			m_socket.close();
			m_complete = true;
		}
	}

	public boolean ifComplete()
	{
		return ( m_complete );
	}

	public Vector getRespondingHostNames()
	{
		return ( m_hostNames );
	}

	public Vector getResponses()
	{
		return ( m_responses );
	}
}
