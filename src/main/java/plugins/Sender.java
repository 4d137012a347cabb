/*
 * Multicasts this host's TCP server port as a 4-byte datagram on every usable network interface,
 * repeating as a heartbeat. init must succeed before the thread starts, because run uses the
 * socket and packet that init creates. run keeps sending while NetworkCapabilityPlugin.continueRun
 * is true. It then sends one last round to wake the listener and closes the socket.
 */
package plugins;

import Services.NetworkToJavaConverter;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class Sender extends Thread
{
	private MulticastSocket multicastsocket = null;
	private DatagramPacket datagrampacket = null;
	
	public boolean init()
	{
		byte[] buf = new byte[4];
		// The port is captured when init runs, so a later change to the server port is not sent
		// until init is called again.
		NetworkToJavaConverter.intToByteArray(TCPConfirmer.getServerSocketPort(), buf);
		datagrampacket = new DatagramPacket(buf, buf.length, NetworkCapabilityPlugin.inetAddr, NetworkCapabilityPlugin.MULTICAST_PORT_3071);
		
		System.out.println("Sender will send port:" + NetworkToJavaConverter.byteArrayToInt(buf));
		
		try
		{
			multicastsocket = new MulticastSocket();
		}
		catch(IOException ex)
		{
			return false;
		}
		
		return true;
	}
	
	public void run()
	{
		while(NetworkCapabilityPlugin.continueRun)
		{
			try
			{
				Enumeration<NetworkInterface> enumeration= 
                 NetworkInterface.getNetworkInterfaces();
				
				// One datagram goes out per interface that is up, not loopback, supports multicast
				// and has at least one address. The single socket is rebound to each such
				// interface in turn.
				while(enumeration!=null && enumeration.hasMoreElements())
				{
					NetworkInterface netInterface = enumeration.nextElement();

					if(netInterface!= null 
							&& !netInterface.isLoopback() && netInterface.isUp() && netInterface.supportsMulticast())					
					{		
						Enumeration inetEnumeration = netInterface.getInetAddresses();
						 //Only use interfaces that have an address
						
						if(inetEnumeration!=null && inetEnumeration.hasMoreElements())
						{	
							multicastsocket.setNetworkInterface(netInterface);
							multicastsocket.setTimeToLive(NetworkCapabilityPlugin.TIMETOLIVE);
							multicastsocket.send(datagrampacket);
						}
					}	
				}
				sleep(NetworkCapabilityPlugin.HEART_BEAT_INTERVAL);
			}
			catch(IOException ex)
			{
				// An I/O failure closes the socket and returns at once, which skips the final
				// wake-up round below.
				System.out.println(ex.getMessage());
				System.out.println("NetworkCapability Plugin::Failed to send heartbeat!");
				multicastsocket.close();
				return;
			}
			
			catch(InterruptedException e)
			{
				// An interrupt ends the loop, but unlike an I/O error it still falls through to
				// the final heartbeat.
				System.out.println("Sender: Sleep interrupted");
				break;
			}
			
		}
		
//		 Send a final heartbeat to wake up the listener
		try
		{
			Enumeration<NetworkInterface> enumeration1= 
				NetworkInterface.getNetworkInterfaces();
			
			while(enumeration1!=null && enumeration1.hasMoreElements())
			{
				NetworkInterface netInterface1 = enumeration1.nextElement();

				if(netInterface1!= null 
						&& !netInterface1.isLoopback() && netInterface1.isUp() && netInterface1.supportsMulticast())					
				{		
					Enumeration inetEnumeration1 = netInterface1.getInetAddresses();
					 //Only use interfaces that have an address
					
					if(inetEnumeration1!=null && inetEnumeration1.hasMoreElements())
					{	
						multicastsocket.setNetworkInterface(netInterface1);
						multicastsocket.setTimeToLive(NetworkCapabilityPlugin.TIMETOLIVE);
						multicastsocket.send(datagrampacket);
					}
				}	
			}
		}
		catch(IOException ex)
		{
			System.out.println("Exception while sending the wake up datagram.");
			ex.printStackTrace();
		}
		// Reached after the final round whether or not that round succeeded.
		multicastsocket.close();
	}

}
