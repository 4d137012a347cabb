/*
 * One 24-byte logical drive entry of SL_ARRAY_INFO_T. Nothing in the tree shows its fields, so
 * this layout is chosen: the LD reference (MR_LD_REF, 4 bytes) at 0, 4 reserved bytes, the start
 * block (u64) at 8 and the block count (u64) at 16.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_LD_INFO_T
{
    private MR_LD_REF ldRef;
    private long startBlock;
    private long numBlocks;

    public SL_LD_INFO_T(byte[] data, int offset)
    {
        ldRef = new MR_LD_REF(data, offset);
        offset += 8;
        startBlock = NetworkToJavaConverter.byteArrayToLong(data, offset);
        offset += 8;
        numBlocks = NetworkToJavaConverter.byteArrayToLong(data, offset);
    }
}
