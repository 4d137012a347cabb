/*
 * One 16-byte free-space entry of SL_ARRAY_INFO_T: the start block (u64) and the block count
 * (u64). actualNumBlocks keeps the count as read or given; setnumBlocks, used when adjacent holes
 * are merged, changes only numBlocks. As a Comparator it orders entries by start block.
 */
package RalviNex.LibraryAPI.StoreLib;

import java.util.Comparator;

import Services.NetworkToJavaConverter;

public class freeInfo_SL_ARRAY_INFO_T implements Comparator<freeInfo_SL_ARRAY_INFO_T>
{
    private long startBlock;
    private long numBlocks;
    private long actualNumBlocks;

    public freeInfo_SL_ARRAY_INFO_T(byte[] data, int offset)
    {
        this(NetworkToJavaConverter.byteArrayToLong(data, offset),
                NetworkToJavaConverter.byteArrayToLong(data, offset + 8));
    }

    public freeInfo_SL_ARRAY_INFO_T(long startBlock, long numBlocks)
    {
        this.startBlock = startBlock;
        this.numBlocks = numBlocks;
        this.actualNumBlocks = numBlocks;
    }

    public long getstartBlock()
    {
        return startBlock;
    }

    public long getnumBlocks()
    {
        return numBlocks;
    }

    public void setnumBlocks(long numBlocks)
    {
        this.numBlocks = numBlocks;
    }

    public long getactualNumBlocks()
    {
        return actualNumBlocks;
    }

    public int compare(freeInfo_SL_ARRAY_INFO_T a, freeInfo_SL_ARRAY_INFO_T b)
    {
        return Long.compare(a.getstartBlock(), b.getstartBlock());
    }
}
