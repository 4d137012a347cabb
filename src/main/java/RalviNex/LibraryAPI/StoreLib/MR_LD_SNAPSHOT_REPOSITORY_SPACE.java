/*
 * Converts a snapshot repository space record between a byte array and its fields. The data
 * constructor reads a 16-byte header (4-byte size, 4-byte ref, one-byte hole count, 7 pad bytes),
 * then that many 24-byte hole entries. getByteArray writes the same layout back into a buffer
 * whose length is the stored size. The nested ref and hole objects parse and serialize their own
 * bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_SNAPSHOT_REPOSITORY_SPACE {

    /**
     * Equals the 16-byte header plus one 24-byte hole entry.
     */
    public final static byte sizeInBytes = 40;
    
    private int size; //No UINT32 in Java, max size is ±2147483647
    private MR_LD_REF ref;
    private byte numHoles;
    private byte[] pad = new byte[7];
    private MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO recoverableholeInfo[];
    
    public MR_LD_SNAPSHOT_REPOSITORY_SPACE(){
        
    }
    
    public MR_LD_SNAPSHOT_REPOSITORY_SPACE(byte[] data, int startIndex)
    {
        size = NetworkToJavaConverter.byteArrayToInt(data, startIndex); startIndex+=4;
        ref = new MR_LD_REF(data,startIndex); startIndex+=4;
        // The hole count is a signed byte, so a value above 127 reads as negative and the array
        // allocation below throws NegativeArraySizeException.
        numHoles = data[startIndex]; startIndex+=1;
        pad[0] = data[startIndex]; startIndex+=1;
        pad[1] = data[startIndex]; startIndex+=1;
        pad[2] = data[startIndex]; startIndex+=1;
        pad[3] = data[startIndex]; startIndex+=1;
        pad[4] = data[startIndex]; startIndex+=1;
        pad[5] = data[startIndex]; startIndex+=1;
        pad[6] = data[startIndex]; startIndex+=1;
        recoverableholeInfo = new MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO[numHoles];
        for(int i = 0; i<numHoles; i++)
        {
            recoverableholeInfo[i] = new MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO(data,startIndex);
            startIndex+=24;
        }
    }

    /**
     * @param size the size to set
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * @param ldRef the ldRef to set
     */
    public void setldRef(MR_LD_REF ldRef) {
        this.ref = ldRef;
    }

    /**
     * @param numHoles the numHoles to set
     */
    public void setNumHoles(byte numHoles) {
        this.numHoles = numHoles;
    }



    /**
     * @return the size
     */
    public int getSize() {
        return size;
    }

    /**
     * @return the ldRef
     */
    public MR_LD_REF getLdRef() {
        return ref;
    }

    /**
     * @return the numHoles
     */
    public byte getNumHoles() {
        return numHoles;
    }

    /**
     * @return the recoverableholeInfo
     */
    public MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO[] getRecoverableholeInfo() {
        return recoverableholeInfo;
    }
    
    
        public byte[] getByteArray()
    {
	// The buffer length comes from size, not from the fields, so size must be at least 16 + 24 ×
	// numHoles (64 for two holes) or an arraycopy throws IndexOutOfBoundsException; any bytes past
	// the last hole stay zero.
	byte[] bArray = new byte[size];
	int index = 0;
	NetworkToJavaConverter.intToByteArray(size, bArray, index); index+=4;
        // Needs ref to be set; an object built with the no-argument constructor has a null ref
        // until setldRef is called, and its hole array stays null, so numHoles must then be zero.
        System.arraycopy(getLdRef().getByteArray(), 0, bArray, index, 4); index+=4;
        bArray[index] = numHoles; index++;
        System.arraycopy(pad, 0, bArray, index, pad.length); index+=7;
        for(byte i = 0; i<numHoles; i++)
        {
            System.arraycopy(recoverableholeInfo[i].getByteArray(), 0, bArray, index, 24); index+=24;
        }
	return bArray;
    }
}
