package RalviNex;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;

import Services.CommonConstants;
import Services.NetworkDataPacket;
import Services.NetworkPacket;
import Services.NetworkToJavaConverter;
import Services.WWNExtractor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

/**
 * The server the kernel is connected to: the parent of its adapters. Their
 * commands go through it to the storelib plugin, and the framework's event
 * callbacks come through it to the adapters registered for them. It observes
 * the adapters and passes their notifications on to its own observers.
 */
public class SASServer extends Observable implements ISASObject,
		AENHandlerInterface, Observer, CommonConstants
{
	private static final int PLUGIN_INFO_LENGTH = 480;

	private RalviNex_2 ralviNex;
	private String storelibWWN;
	/** 1 when another client holds the full access and this one may only view */
	private int accMode = 0;
	private ArrayList adapterList = new ArrayList();
	private ArrayList aenAdapterList = new ArrayList();

	public SASServer(RalviNex_2 ralviNex)
	{
		this.ralviNex = ralviNex;
	}

	/**
	 * Asks the framework for the full access (the view access when another
	 * client holds it), finds the storelib plugin in the plugin list, reads its
	 * controller list and creates an adapter for each controller, registered
	 * for the controller's events.
	 */
	public boolean refresh() throws VKNotRespondingException, VKOperationFailedException
	{
		cleanUP();
		adapterList.clear();
		NetworkDataPacket ctrlList = SASAdapter.getBufferforControllerList();
		try {
			requestAccess();
			storelibWWN = findPlugin(MAJOR_NUMBER_STORAGE_API, MINOR_NUMBER_STORELIB);
			if (storelibWWN == null)
				throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
			processCommand(storelibWWN, ctrlList);
		} catch (IOException e) {
			throw new VKNotRespondingException(VKNotRespondingException.NOTRESPONDING_FRAMEWORK_OBJECT);
		} catch (VivaldiFrameworkProtocolErrorException e) {
			throw new VKNotRespondingException(VKNotRespondingException.NOTRESPONDING_FRAMEWORK_OBJECT);
		} catch (VKInvalidOperationException e) {
			throw new VKOperationFailedException(VKOperationFailedException.KERNEL_OPERATION_ERROR);
		}
		byte[] data = ctrlList.getDataBuffer();
		int status = NetworkToJavaConverter.byteArrayToInt(data);
		if (status != 0)
			throw new VKOperationFailedException(status);
		int count = NetworkToJavaConverter.byteArrayToUnsignedShort(data, 44);
		for (int i = 0; i < count; i++) {
			SASAdapter adapter = new SASAdapter(i, NetworkToJavaConverter.byteArrayToInt(data, 48 + i * 4),
					this, storelibWWN, SASAdapter.ADAPTER_SAS_MEGARAID, i);
			adapterList.add(adapter);
			adapter.RegistrationCommandForAEN();
		}
		return true;
	}

	private void requestAccess() throws IOException, VivaldiFrameworkProtocolErrorException
	{
		byte[] clientID = new byte[4];
		NetworkToJavaConverter.intToByteArray(new WWNExtractor(ralviNex.getClientWWN()).getID(), clientID);
		NetworkDataPacket access = new NetworkDataPacket(clientID);
		ralviNex.processCommand(REQ_FULL_ACCESS, ralviNex.getFrameworkWWN(), access);
		accMode = (NetworkToJavaConverter.byteArrayToInt(access.getDataBuffer()) == 0) ? 0 : 1;
		if (accMode == 1)
			ralviNex.processCommand(REQ_VIEW_ACCESS, ralviNex.getFrameworkWWN(), new NetworkDataPacket(new byte[4]));
	}

	/** the WWN of the plugin of the given numbers in the framework's plugin list */
	private String findPlugin(int major, int minor) throws IOException, VivaldiFrameworkProtocolErrorException
	{
		NetworkDataPacket plugins = new NetworkDataPacket();
		ralviNex.processCommand(GET_ALL_PLUGINS, ralviNex.getFrameworkWWN(), plugins);
		byte[] data = plugins.getDataBuffer();
		int count = NetworkToJavaConverter.byteArrayToInt(data);
		for (int i = 0; i < count; i++) {
			int record = 4 + i * PLUGIN_INFO_LENGTH;
			if (NetworkToJavaConverter.byteArrayToInt(data, record) == major
					&& NetworkToJavaConverter.byteArrayToInt(data, record + 4) == minor)
				return NetworkPacket.convertByteArrayToWWNString(data, record + 72);
		}
		return null;
	}

	public SASAdapter[] getAdapters()
	{
		return (SASAdapter[]) adapterList.toArray(new SASAdapter[adapterList.size()]);
	}

	/**
	 * Sends a command to the plugin receiverWWN names; the packet's buffer is
	 * replaced by the reply.
	 */
	public int processCommand(String receiverWWN, NetworkDataPacket packet)
	throws IOException, VKInvalidOperationException, VivaldiFrameworkProtocolErrorException
	{
		return ralviNex.processCommand(REQUEST_TYPE_CLIENT_PASSTHROUGH | REQUEST_TYPE_LOGGED_IN_CLIENT_PASSTHROUGH,
				receiverWWN, packet);
	}

	public int processCommand(NetworkDataPacket packet)
	throws IOException, VKInvalidOperationException, VivaldiFrameworkProtocolErrorException
	{
		return processCommand(storelibWWN, packet);
	}

	public void registerForAEN(SASAdapter adapter)
	{
		synchronized (aenAdapterList) {
			if (!aenAdapterList.contains(adapter))
				aenAdapterList.add(adapter);
		}
	}

	public void unRegisterForAEN(SASAdapter adapter)
	{
		synchronized (aenAdapterList) {
			aenAdapterList.remove(adapter);
		}
	}

	/**
	 * Hands an event callback of the framework to the adapters registered for
	 * events; each takes only its own.
	 */
	public boolean handleAEN(Object aen)
	{
		Object[] adapters;
		synchronized (aenAdapterList) {
			adapters = aenAdapterList.toArray();
		}
		boolean handled = false;
		for (int i = 0; i < adapters.length; i++) {
			if (((SASAdapter) adapters[i]).handleAEN(aen))
				handled = true;
		}
		return handled;
	}

	/** Unregisters the adapters' events and drops their objects. */
	public void cleanUP()
	{
		for (int i = 0; i < adapterList.size(); i++)
			((SASAdapter) adapterList.get(i)).cleanUP((short) 0x7000);
	}

	public boolean isCIMOMServer()
	{
		return false;
	}

	public int getAccMode()
	{
		return accMode;
	}

	public void update(Observable obj, Object arg)
	{
		notifyMethod(arg);
	}

	public void notifyMethod(Object notObj)
	{
		setChanged();
		notifyObservers(notObj);
	}

	public short getID()
	{
		return 0;
	}

	public ISASObject next()
	{
		return null;
	}

	public ISASObject previous()
	{
		return null;
	}

	public ISASObject parent()
	{
		return null;
	}

	public short getSeqNum()
	{
		return 0;
	}

	public long getSize()
	{
		return 0;
	}

	public short getState()
	{
		return 0;
	}

	public int fireOperation(OperationDetails opDetails)
	throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
	{
		return 0;
	}

	public boolean isOperationAllowed(int opCode) throws IllegalArgumentException
	{
		return false;
	}
}
