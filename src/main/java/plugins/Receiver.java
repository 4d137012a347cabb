/*
 * Listens on a multicast port for peer announcements and records, for each sender address, when
 * the last one arrived and the integer version it carried. init opens the socket and joins
 * NetworkCapabilityPlugin.inetAddr on each suitable interface. run then loops until either the
 * plugin's continueRun or this thread's goOnListening turns false, writing into the shared ipHash
 * under its lock. init must succeed before the thread starts, because run uses the socket
 * directly.
 */
package plugins;

import Services.NetworkToJavaConverter;

import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.NetworkInterface;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Enumeration;

public class Receiver extends Thread {

	private MulticastSocket multicastsocket = null;
	private DatagramPacket datagrampacket = null;
	private byte[] dataBuffer;

	volatile boolean goOnListening = true;
	volatile boolean nowListening = false;

	private int portlist;
	static int receiverCount = 0; //used to name the receiver threads

	public Receiver(int portlist) {
		this.portlist = portlist; }

	public boolean init( ) {
		try {
			multicastsocket = new MulticastSocket(portlist);
			// The ten-second timeout makes receive return periodically, so the loop can notice the
			// stop flags.
			multicastsocket.setSoTimeout(10000);
			Enumeration<NetworkInterface> neti = NetworkInterface.getNetworkInterfaces();
			while(neti != null && neti.hasMoreElements())
			{
				NetworkInterface ni = neti.nextElement();
				// Joins on each interface that is up, is not loopback, supports multicast and has
				// at least one address.
				if (ni!=null && !ni.isLoopback() && ni.supportsMulticast() && ni.isUp()) {
					Enumeration<InetAddress> addr = ni.getInetAddresses();
					if(addr != null && addr.hasMoreElements())
					{
						multicastsocket.setNetworkInterface(ni);
						multicastsocket.joinGroup(NetworkCapabilityPlugin.inetAddr);
					}
				}    
			}
			// Datagrams longer than the expected message are cut to this length.
			dataBuffer = new byte[NetworkCapabilityPlugin.message.length()];
			datagrampacket = new DatagramPacket(dataBuffer, dataBuffer.length);
			return true;
		} catch(Exception exception) {
			System.out.println("NetworkCapabilityPlugin Receiver: failed to initialize");
			if (multicastsocket != null) {
				multicastsocket.close();
			}
		}
		return false;
	}
	
	public void run() {
		Thread.currentThread().setName("Receiver " + receiverCount++);
		nowListening = true;
		while(NetworkCapabilityPlugin.continueRun && goOnListening) {
			try {
				multicastsocket.receive(datagrampacket);
				synchronized(NetworkCapabilityPlugin.ipHash) {
					ArrayList cont = new ArrayList(2);
					// The version is read from the first four bytes of the datagram.
					int version = NetworkToJavaConverter.byteArrayToInt(datagrampacket.getData());
					cont.add(new Long(System.currentTimeMillis()));
					cont.add(new Integer(version));
					Object previous = NetworkCapabilityPlugin.ipHash.get(datagrampacket.getAddress());
					if(previous == null) {
					}
					// Each put replaces the earlier entry, so the map keeps only the latest
					// timestamp and version per address.
					NetworkCapabilityPlugin.ipHash.put(datagrampacket.getAddress(), cont);
				}
			} catch(SocketTimeoutException socketTimeoutException) {
			} catch(Exception exception) {
				System.out.println("Exception in receiver..." + exception.getMessage());
			}
		}
		// nowListening turns false before the socket is closed and cleared.
		nowListening = false;
		multicastsocket.close();
		multicastsocket=null;
		System.gc();
	}

}
