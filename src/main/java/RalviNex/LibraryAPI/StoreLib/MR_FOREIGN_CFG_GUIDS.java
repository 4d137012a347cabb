/*
 * The 196-byte list of foreign configurations: a u32 count at 0, then 8 GUIDs of 24 bytes each
 * (196 = 4 + 8 x 24, MAX_FOREIGN_CONFIGS = 8). Only the first count GUIDs, at most 8, are read.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_FOREIGN_CFG_GUIDS
{
    private int count;
    private byte[][] guid;

    public MR_FOREIGN_CFG_GUIDS(byte[] buffer, int offset)
    {
        count = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        offset += 4;
        guid = new byte[Math.max(0, Math.min(count, 8))][24];
        for (int i = 0; i < guid.length; i++) {
            System.arraycopy(buffer, offset + i * 24, guid[i], 0, 24);
        }
    }
}
