/*
 * The LD state change (argument type 0x08) member of args_MR_EVT_DETAIL: an MR_EVT_ARG_LD (4 bytes)
 * ld at 0, u8 prevState at 4, u8 newState at 5. Nothing in the tree shows these offsets; they are
 * chosen as args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldState_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_LD ld;
    private int prevState;
    private int newState;

    public ldState_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        ld = new MR_EVT_ARG_LD(data, offset);
        prevState = NetworkToJavaConverter.getUnsignedVal(data[offset + 4]);
        newState = NetworkToJavaConverter.getUnsignedVal(data[offset + 5]);
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public int getprevState()
    {
        return prevState;
    }

    public int getnewState()
    {
        return newState;
    }
}
