package RalviNex;

import Framework.Network.NetworkManager;
import Framework.Network.VivaldiFrameworkProtocolErrorException;
import Framework.PluginManagers.PluginDataInfo;

import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import LorvoTec.NotifyObject;

import Services.CommonConstants;
import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;

import ZalveRix.ZalveRixManager;

import java.io.IOException;

/**
 * The kernel: a connection to the framework on a server. It listens for the
 * framework's callbacks on a port of its own, registers with the framework as
 * a client on that port and builds the server object, whose adapters and
 * devices are read from the storelib plugin.
 */
public class RalviNex_2 implements CommonConstants
{
	/** 2561 forbids flashing the firmware */
	private static int oemType = 0;

	/** the notification levels (NotifyObject.NOTIFY_LEVEL_*) passed on to observers */
	private static int notificationLevel = (NotifyObject.NOTIFY_LEVEL_AEN | NotifyObject.NOTIFY_LEVEL_SPLASH) >> 20;

	private ClientInfo clientInfo = new ClientInfo();
	private ZalveRixManager zalveRixManager;
	private String serverIP;
	private String clientWWN;
	private SASServer sasServer;

	/**
	 * Connects to the framework on serverIP and discovers its adapters.
	 * The javax.net.ssl key and trust store is the file vivaldikeys in the
	 * working folder (user.dir).
	 */
	public RalviNex_2(String serverIP) throws VKNotRespondingException, VKOperationFailedException
	{
		this.serverIP = serverIP;
		try {
			clientInfo.setListenPort(NetworkManager.getAFreePort());
			clientWWN = "127.0.0.1:" + clientInfo.getListenPort() + ":0";
			zalveRixManager = new ZalveRixManager(this, clientInfo.getListenPort(), true);
			zalveRixManager.setServerIP(serverIP);
			zalveRixManager.setDaemon(true);
			zalveRixManager.start();

			NetworkDataPacket register = new NetworkDataPacket(clientInfo.getBytes());
			processCommand(CLIENT_REGISTER, getFrameworkWWN(), register);
			clientWWN = NetworkPacket.convertByteArrayToWWNString(register.getDataBuffer());
			clientInfo.setWWN(clientWWN);
		} catch (IOException e) {
			if (zalveRixManager != null)
				zalveRixManager.closeServerConnection();
			throw new VKNotRespondingException(VKNotRespondingException.NOTRESPONDING_FRAMEWORK_OBJECT);
		} catch (VivaldiFrameworkProtocolErrorException e) {
			if (zalveRixManager != null)
				zalveRixManager.closeServerConnection();
			throw new VKNotRespondingException(VKNotRespondingException.NOTRESPONDING_FRAMEWORK_OBJECT);
		}
		sasServer = new SASServer(this);
		try {
			sasServer.refresh();
		} catch (VKOperationFailedException e) {
			disconnect();
			throw e;
		} catch (VKNotRespondingException e) {
			disconnect();
			throw e;
		}
	}

	public static int getOemType()
	{
		return oemType;
	}

	public static int getNotificationLevel()
	{
		return notificationLevel;
	}

	public SASServer getSASServer()
	{
		return sasServer;
	}

	public ClientInfo getClientInfo()
	{
		return clientInfo;
	}

	/** the WWN the framework gave this client */
	public String getClientWWN()
	{
		return clientWWN;
	}

	public String getFrameworkWWN()
	{
		return serverIP + WWNSeperator + NetworkManager.getPort() + WWNSeperator + "0";
	}

	/**
	 * Sends a request to the receiver through the framework; the packet's
	 * buffer is replaced by the reply.
	 */
	public int processCommand(int requestType, String receiverWWN, NetworkDataPacket packet)
	throws IOException, VivaldiFrameworkProtocolErrorException
	{
		byte[] header = new byte[NetworkPacket.HEADER_SIZE];
		byte[] request = new NetworkPacket(requestType,
				new PluginDataInfo(clientWWN, receiverWWN, packet.getDataBuffer())).getByteArray();
		System.arraycopy(request, 0, header, 0, header.length);
		return zalveRixManager.getClientConnectionInstance().processCommand(header, packet);
	}

	/**
	 * Takes a callback of the framework from the listener: events go to the
	 * adapters, and the full access is kept while connected.
	 */
	public void handleCallback(NetworkPacket packet)
	{
		switch (packet.getRequestType()) {
		case STORELIB_CALLBACK:
			sasServer.handleAEN(packet);
			break;
		case CHECK_IF_FULL_ACCESS_STILL_REQUIRED:
			byte[] stillRequired = new byte[4];
			NetworkToJavaConverter.intToByteArray(1, stillRequired);
			packet.setDatabuffer(stillRequired);
			break;
		}
	}

	/**
	 * Unregisters the adapters' events and this client, and closes the
	 * listener.
	 */
	public void disconnect() throws VKNotRespondingException
	{
		sasServer.cleanUP();
		try {
			processCommand(CLIENT_UNREGISTER, getFrameworkWWN(),
					new NetworkDataPacket(NetworkPacket.convertWWNStringToByteArray(clientWWN)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		zalveRixManager.closeServerConnection();
	}
}
