/*
 * Implements ISASObject without any state. Every query returns a fixed default of 0, false or
 * null, and the notification callback does nothing. The result is the same whatever argument is
 * passed.
 */
package RalviNex;

import Framework.Network.VivaldiFrameworkProtocolErrorException;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKOperationFailedException;

import RalviNex.Operations.OperationDetails;

import Services.NetworkDataPacket;

import java.io.IOException;

public class CCOHCacheGroup implements ISASObject 
{

	public short getID() {
		return 0;
	}

	/**
	 * Ignores the packet and returns 0 without reading or sending anything and without throwing.
	 */
	public int processCommand(NetworkDataPacket _netPacket)
			throws IOException, VKInvalidOperationException,
			VivaldiFrameworkProtocolErrorException 
			{
		return 0;
	}

	public void notifyMethod(Object notObj) 
	{

	}

	/**
	 * Returns null, as previous and parent also do, so code walking neighbours or parents stops at
	 * this object.
	 */
	public ISASObject next() 
	{
		return null;
	}

	public ISASObject previous() 
	{
		return null;
	}

	/**
	 * Reports false on each call and never throws the declared exceptions.
	 */
	public boolean refresh() throws VKNotRespondingException,
	VKOperationFailedException 
	{
		return false;
	}

	public short getSeqNum() {
		return 0;
	}

	public long getSize() {
		return 0;
	}

	public short getState() {
		return 0;
	}

	public int fireOperation(OperationDetails opDetails)
			throws VKOperationFailedException, VKInvalidOperationException,
			VKNotRespondingException 
			{
		return 0;
	}

	/**
	 * Reports every opCode as not allowed, including invalid ones, so the declared
	 * IllegalArgumentException is never thrown.
	 */
	public boolean isOperationAllowed(int opCode)
	throws IllegalArgumentException 
	{
		return false;
	}


	public ISASObject parent() 
	{
		return null;
	}
}
