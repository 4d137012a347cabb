/*
 * The 32-byte battery state at offset 32 of MR_BBU_STATUS, used when the battery type is none of
 * 1, 4, 5 and 6. Nothing in the tree reads single fields of it, so the 32 bytes are kept as read.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_BBU_STATE
{
    private byte[] state = new byte[32];

    public MR_BBU_STATE(byte[] data, int index)
    {
        System.arraycopy(data, index, state, 0, state.length);
    }
}
