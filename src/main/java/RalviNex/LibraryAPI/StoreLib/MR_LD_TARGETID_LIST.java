/*
 * Converts a target ID list between bytes and fields. The layout is an 11-byte header (4-byte
 * size, 4-byte count, 3 pad bytes) followed by count single-byte target IDs; the data constructor
 * reads it and getByteArray writes it back.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_TARGETID_LIST {
    
    private int size; //No UINT32 in Java, max size is ±2147483647
    private int count; //No UINT32 in Java, max size is ±2147483647
    private byte[] pad = new byte[3];
    private byte[] targetId;
    
    public MR_LD_TARGETID_LIST(){
        
    }
    
    public MR_LD_TARGETID_LIST(byte[] data, int startIndex)
    {
        size = NetworkToJavaConverter.byteArrayToInt(data, startIndex); startIndex+=4;
        count = NetworkToJavaConverter.byteArrayToInt(data, startIndex); startIndex+=4;
        System.arraycopy(data, startIndex, pad, 0, pad.length); startIndex+=3;
        // The ID array is sized by the parsed count, so the source must hold at least 11 + count
        // bytes from startIndex.
        targetId = new byte[count];
        for(int i = 0; i<count; i++)
        {
            targetId[i] = data[startIndex]; startIndex++;
        }
    }
    
        public void setSize(int size) {
        this.size = size;
    }

    /**
     * @param count the count to set
     */
    public void setCount(int count) {
        // count and targetId are set separately; getByteArray reads count entries from targetId,
        // so the array must be at least that long.
        this.count = count;
    }

    /**
     * @param targetId the targetId to set
     */
    public void setTargetId(byte[] targetId) {
        this.targetId = targetId;
    }


    /**
     * @return the size
     */
    public int getSize() {
        return size;
    }

    /**
     * @return the count
     */
    public int getCount() {
        return count;
    }

    /**
     * @return the targetId
     */
    public byte[] getTargetId() {
        return targetId;
    }
    
        public byte[] getByteArray()
    {
	// Length comes from size, which must be at least 11 + count (16 for five IDs); bytes past the
	// IDs stay zero.
	byte[] bArray = new byte[size];
	int index = 0;
	NetworkToJavaConverter.intToByteArray(size, bArray, index); index+=4;
        NetworkToJavaConverter.intToByteArray(count, bArray, index); index+=4;
        System.arraycopy(pad, 0, bArray, index, pad.length); index+=3;
        for(int i = 0; i<count; i++)
        {
            bArray[index] = targetId[i]; index++;
        }
	return bArray;
    }
    
}
