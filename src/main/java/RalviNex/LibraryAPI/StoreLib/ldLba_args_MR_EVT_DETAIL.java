/*
 * The LD and LBA (argument type 0x04) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_LD (4 bytes) ld
 * at 0, u64 lba at 4. Nothing in the tree shows these offsets; they are chosen as
 * args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldLba_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_LD ld;
    private long lba;

    public ldLba_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        ld = new MR_EVT_ARG_LD(data, offset);
        lba = NetworkToJavaConverter.byteArrayToLong(data, offset + 4);
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public long getlba()
    {
        return lba;
    }
}
