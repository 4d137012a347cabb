/*
 * A firmware pass-through command: a 32-byte header followed by its data. The mailbox sits at
 * bytes 16-27, as SASAdapter.suspendPR notes; the rest of the header is chosen here:
 *
 *    0  opCode              u32
 *    4  flags               u8   0 no data, 1 data to the controller, 2 data from it, 3 both
 *    5  reserved            3
 *    8  dataTransferLength  u32
 *   12  reserved            4
 *   16  mbox                3 x u32
 *   28  reserved            4
 *   32  pData               dataTransferLength bytes
 *
 * setpData also sets dataTransferLength to the data's length; getByteArray gives the header
 * followed by pData. A reply carries the command's status (0 on success) in place of the
 * opCode, and its data from offset 32.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_DCMD_INPUT_T
{
    public static final int SL_DCMD_INPUT_T_SIZE = 32;

    private int opCode;
    private char flags;
    private int dataTransferLength;
    private int[] mbox = new int[3];
    private byte[] pData = new byte[0];

    /**
     * Reads the header at offset and as much of the data as the buffer holds.
     */
    public SL_DCMD_INPUT_T(byte[] buffer, int offset)
    {
        opCode = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        flags = (char) NetworkToJavaConverter.getUnsignedVal(buffer[offset + 4]);
        dataTransferLength = NetworkToJavaConverter.byteArrayToInt(buffer, offset + 8);
        for (int i = 0; i < mbox.length; i++) {
            mbox[i] = NetworkToJavaConverter.byteArrayToInt(buffer, offset + 16 + i * 4);
        }
        int available = buffer.length - offset - SL_DCMD_INPUT_T_SIZE;
        pData = new byte[Math.max(0, Math.min(dataTransferLength, available))];
        System.arraycopy(buffer, offset + SL_DCMD_INPUT_T_SIZE, pData, 0, pData.length);
    }

    public int getopCode()
    {
        return opCode;
    }

    public int[] getmbox()
    {
        return mbox;
    }

    public byte[] getpData()
    {
        return pData;
    }

    public void setopCode(int opCode)
    {
        this.opCode = opCode;
    }

    public void setflags(char flags)
    {
        this.flags = flags;
    }

    public void setdataTransferLength(int dataTransferLength)
    {
        this.dataTransferLength = dataTransferLength;
    }

    /**
     * Takes up to 3 words; words not given are zero.
     */
    public void setmbox(int[] mbox)
    {
        this.mbox = new int[3];
        System.arraycopy(mbox, 0, this.mbox, 0, Math.min(mbox.length, 3));
    }

    public void setpData(byte[] pData)
    {
        this.pData = pData;
        this.dataTransferLength = pData.length;
    }

    public byte[] getByteArray()
    {
        byte[] arr = new byte[SL_DCMD_INPUT_T_SIZE + pData.length];
        NetworkToJavaConverter.intToByteArray(opCode, arr, 0);
        arr[4] = (byte) flags;
        NetworkToJavaConverter.intToByteArray(dataTransferLength, arr, 8);
        for (int i = 0; i < mbox.length; i++) {
            NetworkToJavaConverter.intToByteArray(mbox[i], arr, 16 + i * 4);
        }
        System.arraycopy(pData, 0, arr, SL_DCMD_INPUT_T_SIZE, pData.length);
        return arr;
    }
}
