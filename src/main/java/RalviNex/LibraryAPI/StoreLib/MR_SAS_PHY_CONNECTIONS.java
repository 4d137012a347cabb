/*
 * The 980-byte phy connection list of DCMD 0x07010000. Nothing in the tree shows its header, so
 * this layout is chosen: a u32 count at 0, then 61 records of 16 bytes (MR_SAS_PHY_CONNECTION),
 * which fill the 980 bytes. Only the first count records, at most 61, are read.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_SAS_PHY_CONNECTIONS
{
    private int count;
    private MR_SAS_PHY_CONNECTION[] phyConnections;

    public MR_SAS_PHY_CONNECTIONS(byte[] buffer, int offset)
    {
        count = NetworkToJavaConverter.byteArrayToInt(buffer, offset);
        offset += 4;
        phyConnections = new MR_SAS_PHY_CONNECTION[Math.max(0, Math.min(count, 61))];
        for (int i = 0; i < phyConnections.length; i++) {
            phyConnections[i] = new MR_SAS_PHY_CONNECTION(buffer, offset + i * 16);
        }
    }
}
