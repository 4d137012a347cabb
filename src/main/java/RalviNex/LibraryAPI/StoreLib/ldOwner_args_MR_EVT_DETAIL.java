/*
 * The LD owner change (argument type 0x05) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_LD (4 bytes)
 * ld at 0, u8 prevOwner at 4, u8 newOwner at 5. Nothing in the tree shows these offsets; they are
 * chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldOwner_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_LD ld;
    private int prevOwner;
    private int newOwner;

    public ldOwner_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        ld = new MR_EVT_ARG_LD(data, offset);
        prevOwner = NetworkToJavaConverter.getUnsignedVal(data[offset + 4]);
        newOwner = NetworkToJavaConverter.getUnsignedVal(data[offset + 5]);
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public int getprevOwner()
    {
        return prevOwner;
    }

    public int getnewOwner()
    {
        return newOwner;
    }
}
