/*
 * Parses an event argument made of an MR_EVT_ARG_LD at the offset, an MR_PROGRESS at offset + 4,
 * and totalElapsedSecs read as an int at offset + 8.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldProg_args_MR_EVT_DETAIL
{


    private MR_EVT_ARG_LD ld;
    private MR_PROGRESS prog;
    private int totalElapsedSecs;

    public ldProg_args_MR_EVT_DETAIL(byte[] results, int index)
    {
        int start = 0;
        ld = new MR_EVT_ARG_LD(results, index);
        index = index + 4;
        // The cursor gives MR_PROGRESS four bytes, so the elapsed-seconds read at offset + 8
        // depends on that width.
        prog = new MR_PROGRESS(results, index);
        index += 4;
        setTotalElapsedSecs(NetworkToJavaConverter.byteArrayToInt(results, index));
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

    public int getTotalElapsedSecs()
    {
        return totalElapsedSecs;
    }

    public void setTotalElapsedSecs(int totalElapsedSecs)
    {
        this.totalElapsedSecs = totalElapsedSecs;
    }
}
