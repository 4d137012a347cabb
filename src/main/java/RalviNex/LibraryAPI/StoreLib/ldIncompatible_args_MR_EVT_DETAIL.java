/*
 * Parses an event argument laid out as an MR_EVT_ARG_LD at the offset, an int mode at offset + 4,
 * and a 64-byte str copied from offset + 8 through offset + 71.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ldIncompatible_args_MR_EVT_DETAIL
{


    private byte str[];
    private int mode;
    private MR_EVT_ARG_LD ld;

    public ldIncompatible_args_MR_EVT_DETAIL(byte[] results, int index)
    {
        str = new byte[64];
        int start = 0;
        ld = new MR_EVT_ARG_LD(results, index);
        index += 4;
        mode = NetworkToJavaConverter.byteArrayToInt(results, index);
        index += 4;
        // Copies byte for byte with no terminator handling. A buffer shorter than offset + 72
        // makes this loop throw ArrayIndexOutOfBoundsException.
        for(int i = 0; i < str.length; i++)
            str[i] = results[index + i];

        index += 64;
    }

    public byte[] getStr()
    {
        return str;
    }

    /**
     * Replaces the array reference with no length check, so getStr may afterwards return an array
     * that is not 64 bytes long.
     */
    public void setStr(byte[] str)
    {
        this.str = str;
    }

    public int getMode()
    {
        return mode;
    }

    public void setMode(int mode)
    {
        this.mode = mode;
    }

    public MR_EVT_ARG_LD getLd()
    {
        return ld;
    }

    public void setLd(MR_EVT_ARG_LD ld)
    {
        this.ld = ld;
    }
}
