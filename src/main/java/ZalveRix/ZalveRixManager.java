/*
 * Runs a listener thread and holds the outbound client used to reach other servers. The
 * constructor points the JVM-wide SSL trust store and key store at a key file in the working
 * directory. It then creates the NetworkManager listener and the RAIDSocket client. run starts the
 * listener on this thread. shutdown repeatedly sends a 60-byte packet over SSL to the listener's
 * local port until a connection fails.
 */
package ZalveRix;

import Framework.Network.NetworkManager;
import Framework.VivaldiKey;

import RennoRel.VKNotRespondingException;

import RalviNex.RalviNex_2;

import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class ZalveRixManager extends Thread
{
	private NetworkManager networkManager;
	private RAIDSocket clientConnection = null;
	private RalviNex_2 ralviNex;

	public ZalveRixManager(RalviNex_2 ralviNex, int Listenport,boolean useEncryption) throws UnknownHostException, IOException
	{ 

		// These system properties affect the whole process. They are set before the NetworkManager
		// and the SSL socket factories are created so that the defaults built from them see the
		// key file; trust and key store both name the same file.
		System.setProperty("javax.net.ssl.trustStore", System.getProperty("user.dir")+File.separator+VivaldiKey.getVivaldikeyString("VIVALDI_KEY_FILE"));
		System.setProperty("javax.net.ssl.trustStorePassword", "KEYSTORE_PASSWORD");
		System.setProperty("javax.net.ssl.keyStore", System.getProperty("user.dir")+File.separator+VivaldiKey.getVivaldikeyString("VIVALDI_KEY_FILE"));
		System.setProperty("javax.net.ssl.keyStorePassword", "KEYSTORE_PASSWORD");

		this.ralviNex=ralviNex;
		networkManager = new NetworkManager(ralviNex,useEncryption);
		clientConnection = new RAIDSocket(Listenport);

	}

	public void run()
	{
		// Calling start() rather than run() is what runs the listener on a separate thread.
		networkManager.startListen();

	}

	public NetworkManager getServerConnectionInstance() {
		return networkManager;
	}

	public RAIDSocket getClientConnectionInstance(){
		return clientConnection;
	}

	public void closeServerConnection() throws VKNotRespondingException {
		networkManager.closeConnection();
	}

	public void shutdown() {
		// The packet is 60 bytes: the int 1 at offset 0, the rest zero.
		byte[] buffer = new byte[60];
		NetworkToJavaConverter.intToByteArray(1, buffer, 0);

		try{
			SocketFactory factory = SSLSocketFactory.getDefault();
			Socket socket = null;
			BufferedOutputStream outputStream = null;

			// Keep sending the shutdown packet until the listener no longer accepts connections
			while (true) {
				socket = factory.createSocket("127.0.0.1", networkManager.getPort());
				outputStream = (new BufferedOutputStream(socket.getOutputStream(),buffer.length));
				outputStream.write(buffer);
				outputStream.flush();
				outputStream.close();
			}
		} catch (java.net.UnknownHostException e){

		} catch (IOException e) {

		}
	}

	/**
	 * Passes the host to the RAIDSocket, which uses it for every later processCommand.
	 */
	public void setServerIP(String ip){
		clientConnection.setServerIP(ip);
	}
}
