/*
 * Runs a TCP liveness handshake between framework instances. The thread accepts connections on a
 * free port. A peer sends a 4-byte int, and if it equals this listener's port, the listener
 * replies with the 4-byte SIGNATURE. isRemoteFrameworkReallyDead plays the client side. stopRun
 * wakes the blocked accept so the loop can notice that NetworkCapabilityPlugin.continueRun has
 * been cleared.
 */
package plugins;

import Framework.Network.NetworkManager;

import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;

class TCPConfirmer extends Thread
{
	/**
	 * Volatile because the listening thread writes it while getServerSocketPort and stopRun read
	 * it from other threads.
	 */
	private static volatile ServerSocket servSoc;
	
	static final int SIGNATURE = 1111;
	
	public void run()
	{
		startListen();
	}
	
	static void startListen()
	{
		try
		{
			servSoc = new ServerSocket(NetworkManager.getAFreePort());
			Socket soc;
			byte bytes[];
			BufferedOutputStream bufOutStream;
			DataInputStream dis;
			int port;
			while(NetworkCapabilityPlugin.continueRun)
			{
				soc = servSoc.accept();
				try
				{
                                // Rechecked after accept because stopRun's wake-up connection
                                // exists only to let the loop exit.
                                if(!NetworkCapabilityPlugin.continueRun)
                                    break;
				dis = new DataInputStream(soc.getInputStream());
				bytes = new byte[4];
				dis.readFully(bytes);
				port = NetworkToJavaConverter.byteArrayToInt(bytes);
				// A mismatched port gets no reply; the finally block just closes the connection.
				if(port == servSoc.getLocalPort())
				{
					NetworkToJavaConverter.intToByteArray(SIGNATURE, bytes);
					bufOutStream = new BufferedOutputStream(soc.getOutputStream(), bytes.length);
					bufOutStream.write(bytes);
					bufOutStream.flush();
					dis.close();
					bufOutStream.close();
					soc.close();
				}
				}
				catch(IOException clientEx)
				{
					System.out.println("IO exception in TCP confirmer::" + clientEx.getMessage());
				}
				finally
				{
					try
					{
						soc.close();
					}
					catch(IOException closeEx)
					{}
				}
			}
		}
		catch(IOException ioex)
		{
			System.out.println("IO exception in TCP confirmer::" + ioex.getMessage());
			ioex.printStackTrace();
		}
		finally
		{
			if(servSoc != null)
			{
				try
				{
					servSoc.close();
				}
				catch(IOException closeEx)
				{}
			}
		}
	}
	
	static int getServerSocketPort()
	{
		// Returns 0 until startListen has created the socket.
		if(servSoc != null)
			return servSoc.getLocalPort();
		else
			return 0;
	}

	/**
	 * Returns false only when the peer answers 1111 within the 5-second read timeout. A refused
	 * connection, timeout, short reply or wrong value all return true.
	 */
	static boolean isRemoteFrameworkReallyDead(InetAddress ip, int port)
	{
		Socket soc = null;
		try
		{
			soc = new Socket(ip, port);
			soc.setSoTimeout(5000);
			byte data[] = new byte[4];
			NetworkToJavaConverter.intToByteArray(port, data);
			BufferedOutputStream bufOutStream = new BufferedOutputStream(soc
					.getOutputStream(), data.length);
			bufOutStream.write(data);
			bufOutStream.flush();
			// the output stream stays open until the reply is read, closing it closes the socket
			DataInputStream dis = new DataInputStream(soc.getInputStream());
			dis.readFully(data);
			int signature = NetworkToJavaConverter.byteArrayToInt(data);
			if(signature == 1111)
			{
				dis.close();
				soc.close();
				return false;
			}
			dis.close();
			soc.close();
		}
		catch(UnknownHostException ex)
		{}
		catch(IOException ioex)
		{}
		finally
		{
			if(soc != null)
			{
				try
				{
					soc.close();
				}
				catch(IOException closeEx)
				{}
			}
		}
		return true;
	}
	
	/**
	 * Expects continueRun to be false already: the 2 bytes only unblock accept, and the loop then
	 * breaks. Errors, including servSoc still being null, are swallowed.
	 */
	static void stopRun()
	{
		try
		{
			Socket soc = new Socket("127.0.0.1", servSoc.getLocalPort());
			soc.setSoTimeout(5000);
			byte data[] = new byte[2];
			BufferedOutputStream bufOutStream = 
				new BufferedOutputStream(soc.getOutputStream(), data.length);
			bufOutStream.write(data);
			bufOutStream.flush();
			bufOutStream.close();
			soc.close();
		}
		catch(Exception ex)
		{
			;
		}
		System.out.println("Exiting TCPConfirmer...");
	}
}
