/*
 * Byte codes for logical drive access modes. RW is 0x00, so a byte field that was never set reads
 * as read-write.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_LD_ACCESS {
	public static final byte MR_LD_ACCESS_RW = 0x00;
    public static final byte MR_LD_ACCESS_READ_ONLY = 0x02 ;
    public static final byte MR_LD_ACCESS_BLOCKED = 0x03;
    /**
     * 0x0F is 15, which fits in a signed byte.
     */
    public static final byte MR_LD_ACCESS_HIDDEN = (byte) 0x0F;     /*  1111 */
}
