/*
 * Byte codes 0 to 2 for how a logical drive is encrypted. NONE is 0, so a byte left at its default
 * means no encryption.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_LD_ENCRYPTION_TYPE {
	
	public static final byte MR_LD_ENCRYPTION_TYPE_NONE = 0x00;
    public static final byte MR_LD_ENCRYPTION_TYPE_FDE  = 0x01;
    public static final byte MR_LD_ENCRYPTION_TYPE_CTRL = 0x02;

}
