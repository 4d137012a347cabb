/*
 * Parses a key-information event argument starting at a given offset. An MR_EVT_ARG_PD is parsed
 * at the offset and the cursor moves four bytes. Then come a key type byte, a key-id length byte,
 * two reserved bytes and a single str byte, nine bytes in all.
 */
package RalviNex.LibraryAPI.StoreLib;

public class keyInfo_args_MR_EVT_DETAIL
{


    private char keyIdLength;
    private byte reserved[];
    private byte str[];
    private MR_EVT_ARG_PD pd;
    private byte keytype;

    public keyInfo_args_MR_EVT_DETAIL(byte[] results, int index)
    {
        reserved = new byte[2];
        str = new byte[1];
        int start = 0;
        pd = new MR_EVT_ARG_PD(results, index);
        index = index + 4;
        keytype = results[index];
        index++;
        keyIdLength = (char) results[index];
        index++;
        reserved[0] = results[index];
        reserved[1] = results[index + 1];
        index += 2;
        str[0] = results[index];
        index++;
    }

    public byte getkeytype()
    {
        return keytype;
    }

    public MR_EVT_ARG_PD getpd()
    {
        return pd;
    }

    public char getkeyIdLength()
    {
        return keyIdLength;
    }

    /**
     * Returns the internal one-element array itself, so writes by the caller change this object's
     * state.
     */
    public byte[] getstr()
    {
        return str;
    }

    public byte[] getreserved()
    {
        return reserved;
    }

    private void setstr(byte[] result)
    {
        str = result;
    }

    private void setkeyIdLength(char result)
    {
        keyIdLength = result;
    }

    private void setreserved(byte[] result)
    {
        reserved = result;
    }
}
