/*
 * Holds one reconstruction request for a logical drive and converts it to and from a 136-byte
 * record. The record is a 4-byte drive reference, then four single-byte settings, then up to 32
 * physical-drive references of 4 bytes each. The byte constructor and getByteArray walk the same
 * layout, so the used slots serialize back to the bytes they were read from.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_RECON
{
	private MR_LD_REF ldRef;      //logical drive reference
	private byte operation;       //operation type
	private byte newRaidLevel;    //new RAID level
	private byte newPdCount;      //new number of PDs
	private byte percentExpansion;//initial estimate of percent expansion
	/**
	 * Fixed at 32 slots; only the first newPdCount are filled or written, and the rest stay null.
	 */
	private MR_PD_REF newPd[]=new MR_PD_REF[32];    //references to the new PDs

	public MR_RECON()
	{
		ldRef=null;
		operation=0;
		newRaidLevel=0;
		newPdCount=0;
		percentExpansion=0;
	}
	public MR_RECON(byte []dataBuffer,int offset)
	{
		ldRef=new MR_LD_REF(dataBuffer,offset);
		offset+=4;
		operation=dataBuffer[offset++];
		newRaidLevel=dataBuffer[offset++];
		newPdCount=dataBuffer[offset++];
		percentExpansion=dataBuffer[offset++];
		
		// newPdCount is a signed byte, so a stored value above 127 makes this loop run zero times;
		// a count above 32 throws ArrayIndexOutOfBoundsException.
		for(byte index=0;index<newPdCount;index++)
		{
			newPd[index]=new MR_PD_REF(dataBuffer,offset);
			offset+=4;
		}
	}
	
	
	public MR_LD_REF getldRef()
	{
		return ldRef;
	}
	
	public byte getoperation()
	{
		return operation;
	}
	
	public byte getnewRaidLevel()
	{
		return newRaidLevel;
	}
	
	public byte getnewPdCount()
	{
		return newPdCount;
	}
	
	public byte getPercentExpansion()
	{
		return percentExpansion;
	}
	
	public MR_PD_REF[] getnewPd()
	{
		return newPd;
	}
	
	public void setldRef(MR_LD_REF ldRef)
	{
		this.ldRef=ldRef;
	}
	
	public void setoperation(byte operation)
	{
		this.operation=operation;
	}
	
	public void setnewRaidLevel(byte newRaidLevel)
	{
		this.newRaidLevel=newRaidLevel;
	}
	
	public void setnewPdCount(byte newPdCount)
	{
		this.newPdCount=newPdCount;
	}
	
	public void setPercentExpansion(byte percentExpansion)
	{
		this.percentExpansion=percentExpansion;
	}
	
	public void setnewPd(MR_PD_REF newPd[])
	{
		this.newPd=newPd;
	}
	
	public byte[] getByteArray()
	{
		// The result is always 136 bytes; with newPdCount of 2, bytes 8 to 15 hold the references
		// and 16 to 135 stay zero. ldRef must be set first, so an object from the no-argument
		// constructor needs setldRef before this call.
		byte []buffer=new byte[4+4+32*4];
		int offset=0;
		
		System.arraycopy(getldRef().getByteArray(),0,buffer,offset,4);
		offset+=4;
		
		buffer[offset++]=operation;
		buffer[offset++]=newRaidLevel;
		buffer[offset++]=newPdCount;
		buffer[offset++]=percentExpansion;
		
		for(byte index=0;index<newPdCount;index++)
		{
			System.arraycopy(getnewPd()[index].getByteArray(),0,buffer,offset,4);
			offset+=4;
		}
		
		return buffer;
	}
	
}
