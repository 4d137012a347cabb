/*
 * Holds a pass-through request and converts it to and from a byte array. The layout is a 40-byte
 * header followed by the response buffer and then the data buffer, each as long as its stored
 * length. The header holds the target id and direction as single bytes, a 2-byte timeout, 4-byte
 * flags, ten 2-byte FIS words, 4 reserved bytes and two 4-byte lengths. The parsing constructor
 * and getByteArray walk this layout in the same order. The buffer setters keep each length equal
 * to its buffer's size, so both directions stay consistent.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_STP_PASSTHRU_T {
    private byte              targetId;
    private byte              dir;
    private short             timeout;
    private int               stpFlags;
    private short[  ]         fis;
    private int               reserved;
    private int               fisResponseLen;            // length of the response buffer
    private int               dataLen;
    private byte[             ] fisResponseBuffer;      // buffer of size equal to the fisResponseLen
    private byte[             ] data;                    // buffer of size equal to dataLen


    /**
     * Builds an empty request to be filled by setters: only the ten-entry FIS array exists, both
     * lengths are zero and both buffers stay null until set.
     */
    public SL_STP_PASSTHRU_T(){
        fis = new short[10];
    }

    /**
     * Reads the header fields in layout order, then uses the two lengths just read to size and
     * copy the buffers, so fisResponseLen and dataLen must be parsed before the copies. The
     * reserved word is skipped and stays zero, and a negative length makes the allocation throw.
     */
    public SL_STP_PASSTHRU_T (final byte[] byteArray, int dataIndex)
    {
        targetId = byteArray[dataIndex]; ++dataIndex;
        dir      = byteArray[dataIndex]; ++dataIndex;

        settimeout(NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex)); dataIndex += 2;
        setstpFlags(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex)); dataIndex += 4;

        fis = new short[10];
        for(int ii = 0; ii < fis.length; ii++){
            fis[ii] = NetworkToJavaConverter.byteArrayToShort(byteArray, dataIndex + 2*ii);
        };
        // Ten shorts take 20 bytes; the loop reads at offset + 2*ii without moving dataIndex, so
        // dataIndex is advanced once here.
        dataIndex += 20;

        // reserved field is skipped, not read
        dataIndex += 4;

        setfisResponseLen(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
        dataIndex += 4;

        setdataLen(NetworkToJavaConverter.byteArrayToInt(byteArray, dataIndex));
        dataIndex += 4;

        fisResponseBuffer = new byte[getfisResponseLen()];
        for(int ii = 0; ii < getfisResponseLen(); ii++){
            fisResponseBuffer[ii] = byteArray[dataIndex+ii];
        };
        dataIndex += getfisResponseLen();

        data = new byte[getdataLen()];
        for(int ii = 0; ii < getdataLen(); ii++){
            data[ii] = byteArray[dataIndex+ii];
        };
        dataIndex += getdataLen();
    }

    public byte gettargetId() {
        return targetId;
    }

    public byte getdir() {
        return dir;
    }

    public short gettimeout() {
        return timeout;
    }

    public int getstpFlags() {
        return stpFlags;
    }

    public short[] getfis() {
        return fis;
    }

    public int getfisResponseLen() {
        return fisResponseLen;
    }

    public int getdataLen() {
        return dataLen;
    }

    public byte[] getfisResponseBuffer() {
        return fisResponseBuffer;
    }

    public byte[] getdata() {
        return data;
    }

    public byte[] getByteArray () {
        // 40 covers the fixed header: 1 + 1 + 2 + 4 + 20 + 4 + 4 + 4. Example: a response length
        // of 16 and a data length of 512 give a 568-byte array.
        int length = 40 + getfisResponseLen() + getdataLen();

        byte byteArray[] = new byte[length];

        System.out.println("byteArray " + byteArray.length);

        int dataIndex = 0;
        byteArray[dataIndex] = targetId; ++dataIndex;
        byteArray[dataIndex] = dir;      ++dataIndex;

        NetworkToJavaConverter.shortTobyteArray(gettimeout(), byteArray, dataIndex); dataIndex += 2;
        NetworkToJavaConverter.intToByteArray(getstpFlags(), byteArray, dataIndex);  dataIndex += 4;

        // fis must hold exactly ten entries, because the header always reserves 20 bytes for it
        // and the position of the next field is fixed.
        for(int ii = 0; ii < fis.length; ii++){
            NetworkToJavaConverter.shortTobyteArray(fis[ii], byteArray, dataIndex + 2*ii);
        };
        dataIndex += 20;

        // reserved field is left zero
        dataIndex += 4;

        NetworkToJavaConverter.intToByteArray(getfisResponseLen(), byteArray, dataIndex);       dataIndex += 4;
        NetworkToJavaConverter.intToByteArray(getdataLen(), byteArray, dataIndex);              dataIndex += 4;

        // The copies use the stored lengths, so each buffer must be at least that long; setting
        // the buffers through their setters ensures this.
        for(int ii = 0; ii < getfisResponseLen(); ii++){
            byteArray[dataIndex+ii] = fisResponseBuffer [ii];
        };
        dataIndex += getfisResponseLen();

        for(int ii = 0; ii < getdataLen(); ii++){
            byteArray[dataIndex+ii] = data [ii];
        };
        dataIndex += getdataLen();

        return byteArray;
        }


    public void settargetId(final byte targetId) {
        this.targetId = targetId;
    }

    public void setdir(final byte dir) {
        this.dir = dir;
        }

    public void settimeout(final short timeout) {
        this.timeout = timeout;
        }

    public void setstpFlags(final int stpFlags) {
        this.stpFlags = stpFlags;
        }

    public void setfis(final short[] fis) {
        this.fis = fis;
        }

    /**
     * Changes the length alone without resizing the buffer; setfisResponseBuffer sets both
     * together.
     */
    public void setfisResponseLen(final int fisResponseLen) {
        this.fisResponseLen = fisResponseLen;
        }

    public void setdataLen(final int dataLen) {
        this.dataLen = dataLen;
        }

    /**
     * Stores a copy of the given array, so later changes by the caller do not affect this request,
     * and sets fisResponseLen to its length.
     */
    public void setfisResponseBuffer(final byte[] fisResponseBuffer) {
        setfisResponseLen(fisResponseBuffer.length);
        this.fisResponseBuffer = new byte[fisResponseBuffer.length];
        for(int ii = 0; ii < fisResponseBuffer.length; ii++) this.fisResponseBuffer [ii] = fisResponseBuffer[ii];
        }

    /**
     * Copies the array and sets dataLen to its length, as setfisResponseBuffer does.
     */
    public void setdata(final byte[] data) {
        setdataLen(data.length);
        this.data = new byte[data.length];
        for(int ii = 0; ii < data.length; ii++) this.data [ii] = data[ii];
        }
}
