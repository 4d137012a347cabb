/*
 * The LD properties change (argument types 0x15 and 0x2B) member of args_MR_EVT_DETAIL: an
 * MR_EVT_ARG_LD (4 bytes) ld at 0, MR_LD_PROPERTIES (32 bytes) prevProp at 4, MR_LD_PROPERTIES (32
 * bytes) newProp at 36. Nothing in the tree shows these offsets; they are chosen as
 * args_MR_EVT_DETAIL describes.
 */
package RalviNex.LibraryAPI.StoreLib;

public class ldProp_args_MR_EVT_DETAIL
{
    private MR_EVT_ARG_LD ld;
    private MR_LD_PROPERTIES prevProp;
    private MR_LD_PROPERTIES newProp;

    public ldProp_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        ld = new MR_EVT_ARG_LD(data, offset);
        prevProp = new MR_LD_PROPERTIES(data, offset + 4);
        newProp = new MR_LD_PROPERTIES(data, offset + 36);
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public MR_LD_PROPERTIES getprevProp()
    {
        return prevProp;
    }

    public MR_LD_PROPERTIES getnewProp()
    {
        return newProp;
    }
}
