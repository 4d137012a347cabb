/*
 * Holds an event argument made of an MR_EVT_ARG_LD, an MR_PROGRESS and a pitRtc int, read at
 * offsets 0, 4 and 8 from a starting index. The constructor delegates to update, which callers can
 * invoke again to reparse the same object from new bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldSnapProg_args_MR_EVT_DETAIL
{

    private MR_EVT_ARG_LD ld = null;
    private int pitRtc;
    private MR_PROGRESS prog = null;

    public ldSnapProg_args_MR_EVT_DETAIL(byte[] results, int offset)
    {
        update(results, offset);
    }

    public void update(byte[] results, int index)
    {
        ld = new MR_EVT_ARG_LD(results, index);
        index += 4;
        // The first call creates the MR_PROGRESS, and later calls reuse it through its own update.
        // A reference taken earlier from getprog therefore sees the new values, while ld is
        // replaced by a new object on each call.
        if (prog == null)
        {
            prog = new MR_PROGRESS(results, index);
        }
        else
        {
            prog.update(results, index);
        }
        index += 4;
        pitRtc = NetworkToJavaConverter.byteArrayToInt(results, index);
        index += 4;
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public MR_PROGRESS getprog()
    {
        return prog;
    }

    public int getpitRtc()
    {
        return pitRtc;
    }
}
