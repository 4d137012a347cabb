/*
 * Parses a connector list: a 4-byte count, 4 reserved bytes, then count entries of 20 bytes each,
 * stored in a fixed array of 8.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_SAS_CONNECTORS 
{

	private int count;
        private int reserverd;
        private byte[] byteArray;
        private byte[] newByteArray;
	private MR_SAS_CONNECTOR_INFO connectors[] = new MR_SAS_CONNECTOR_INFO[8];
	
        public MR_SAS_CONNECTORS(byte[] bytearray,int offset) 
        {
            this.byteArray=bytearray;
            setCount(NetworkToJavaConverter.byteArrayToInt(bytearray, offset));
            // count followed by a reserved 4-byte field
            offset+=8;
            
            // A count above 8 throws ArrayIndexOutOfBoundsException; unused slots stay null.
            for (int i = 0; i < count; i++) 
            {
                connectors[i]=new MR_SAS_CONNECTOR_INFO(bytearray,offset);
                offset+=20;
            }
        }
        public int getCount() 
	{
		return count;
	}

	public void setCount(int count) 
	{
		this.count = count;
	}
	public MR_SAS_CONNECTOR_INFO[] getConnectors() 
	{
		return connectors;
	}

	public void setConnectors() 
	{
		this.connectors = connectors;
	}


/**
 * Returns a copy of the constructor's buffer from index 32 onward, without regard to the
 * constructor's offset; the copy is also kept in newByteArray.
 */
public byte [] getByteArray()
 {
      this.newByteArray=new byte[byteArray.length-32];
      
      System.arraycopy(byteArray, 32,newByteArray, 0, newByteArray.length);
      
      return newByteArray;
 }
}
