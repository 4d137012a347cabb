/*
 * Wraps a chunk of text output: an 8-byte header holding an offset and a byte count, followed by
 * the data bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_TTY_DATA 
{
    private int actualOffset;
    private int actualByteCount;
    private byte[] data=null;
    
    public MR_TTY_DATA(byte[] buffer, int offset, int len)
    {
        setactualOffset(NetworkToJavaConverter.byteArrayToInt(buffer, offset));
        offset+=4;
        setactualByteCount(NetworkToJavaConverter.byteArrayToInt(buffer, offset));
        offset+=4;
        
        // The copy length is the caller's len, not actualByteCount, and buffer needs offset + 8 +
        // len bytes; len 0 gives an empty array.
        data=new byte[len];
        for(int i=0;i<len;i++)
        {
            data[i]=buffer[offset+i];
        }
    }
    
    public int getactualOffset()
    {
        return actualOffset;
    }
    
    public int getactualByteCount()
    {
        return actualByteCount;
    }
    
    /**
     * Returns the internal array itself, so a caller's changes to it show in this object.
     */
    public byte[] getdata()
    {
        return data;
    }
    
    public void setactualOffset(int actualOffset)
    {
        this.actualOffset=actualOffset;
    }
    
    public void setactualByteCount(int actualByteCount)
    {
        this.actualByteCount=actualByteCount;
    }
    
    public void setdata(byte[] data)
    {
        this.data=data;
    }
    
}
