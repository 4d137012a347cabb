package RalviNex;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.Operations.OperationDetails;

import Services.NetworkDataPacket;

import java.io.IOException;

/**
 * A node of the kernel's object tree: the server, its adapters and their
 * devices, arrays, logical drives and battery. Commands go up through
 * parent() to the server, which sends them to the framework.
 */
public interface ISASObject
{
	public short getID();

	public int processCommand(NetworkDataPacket _netPacket)
	throws IOException, VKInvalidOperationException,
	VivaldiFrameworkProtocolErrorException;

	public void notifyMethod(Object notObj);

	public ISASObject next();

	public ISASObject previous();

	public ISASObject parent();

	public boolean refresh() throws VKNotRespondingException,
	VKOperationFailedException;

	public short getSeqNum();

	public long getSize();

	public short getState();

	public int fireOperation(OperationDetails opDetails)
	throws VKOperationFailedException, VKInvalidOperationException,
	VKNotRespondingException;

	public boolean isOperationAllowed(int opCode)
	throws IllegalArgumentException;
}
