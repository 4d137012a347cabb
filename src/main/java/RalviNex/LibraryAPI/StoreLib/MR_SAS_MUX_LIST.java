/*
 * The 5-byte mux list a controller returns for DCMD 0x07020100. Nothing in the tree shows its
 * fields, so this layout is chosen: a one-byte count at 0, then four one-byte mux settings.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_SAS_MUX_LIST
{
    private byte count;
    private byte[] mux = new byte[4];

    public MR_SAS_MUX_LIST(byte[] buffer, int offset)
    {
        count = buffer[offset];
        offset += 1;
        System.arraycopy(buffer, offset, mux, 0, mux.length);
    }
}
