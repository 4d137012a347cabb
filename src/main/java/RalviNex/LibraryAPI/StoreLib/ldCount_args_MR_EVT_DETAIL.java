/*
 * Parses an event argument made of an MR_EVT_ARG_LD read at the offset, followed by a count read
 * as an int four bytes later.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldCount_args_MR_EVT_DETAIL
{


    private MR_EVT_ARG_LD ld;
    private int count;

    public ldCount_args_MR_EVT_DETAIL(byte[] results, int index)
    {
        int start = 0;
        ld = new MR_EVT_ARG_LD(results, index);
        index += 4;
        // The cursor moves only locally; a caller reading later fields computes their offsets
        // itself.
        count = NetworkToJavaConverter.byteArrayToInt(results, index);
        index += 8;
    }

    public MR_EVT_ARG_LD getld()
    {
        return ld;
    }

    public int getcount()
    {
        return count;
    }

    private void setcount(int result)
    {
        count = result;
    }
}
