/*
 * The 20-byte event log information: five u32 sequence numbers. Nothing in the tree shows their
 * order, so this one is chosen: newest at 0, oldest at 4, clear at 8, shutdown at 12 and boot at
 * 16.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * Unlike MR_CTRL_INFO, there is no backing buffer: the five values live only in the fields, and
 * getByteArray rebuilds the 20 bytes from them, so setters take effect in its output.
 */
public class MR_EVT_LOG_INFO
{
    private int newestSeqNum;
    private int oldestSeqNum;
    private int clearSeqNum;
    private int shutdownSeqNum;
    private int bootSeqNum;

    /**
     * All five sequence numbers start at zero.
     */
    public MR_EVT_LOG_INFO()
    {
    }

    /**
     * The buffer must hold offset + 20 bytes; offset advances by 4 after each read, so the fields
     * are taken in the header's order at 0, 4, 8, 12 and 16.
     */
    public MR_EVT_LOG_INFO(byte[] buffer, int offset)
    {
        newestSeqNum = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        offset += 4;
        // oldestSeqNum is filled here and written back at 4 by getByteArray, although it has no
        // getter.
        oldestSeqNum = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        offset += 4;
        clearSeqNum = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        offset += 4;
        shutdownSeqNum = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        offset += 4;
        bootSeqNum = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
    }

    public int getnewestSeqNum()
    {
        return newestSeqNum;
    }

    public int getclearSeqNum()
    {
        return clearSeqNum;
    }

    public int getshutdownSeqNum()
    {
        return shutdownSeqNum;
    }

    public int getbootSeqNum()
    {
        return bootSeqNum;
    }

    public void setnewestSeqNum(int newestSeqNum)
    {
        this.newestSeqNum = newestSeqNum;
    }

    public void setoldestSeqNum(int oldestSeqNum)
    {
        this.oldestSeqNum = oldestSeqNum;
    }

    public void setclearSeqNum(int clearSeqNum)
    {
        this.clearSeqNum = clearSeqNum;
    }

    public void setshutdownSeqNum(int shutdownSeqNum)
    {
        this.shutdownSeqNum = shutdownSeqNum;
    }

    public void setbootSeqNum(int bootSeqNum)
    {
        this.bootSeqNum = bootSeqNum;
    }

    public byte[] getByteArray()
    {
        // The offsets mirror those read by the constructor, and each call returns a new 20-byte
        // array built from the current field values.
        byte[] arr = new byte[20];
        NetworkToJavaConverter.intToByteArray(newestSeqNum, arr, 0);
        NetworkToJavaConverter.intToByteArray(oldestSeqNum, arr, 4);
        NetworkToJavaConverter.intToByteArray(clearSeqNum, arr, 8);
        NetworkToJavaConverter.intToByteArray(shutdownSeqNum, arr, 12);
        NetworkToJavaConverter.intToByteArray(bootSeqNum, arr, 16);
        return arr;
    }
}
