/*
 * Byte codes for the power-save policy of a logical drive. Entries from AUTO to T10 each set one
 * bit, and some later codes are combinations of them.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_LD_PS_POLICY {
	public static final byte MR_LD_PS_POLICY_CTRL_DEFAULT = 0x00;
    public static final byte MR_LD_PS_POLICY_AUTO = 0x01;
    public static final byte MR_LD_PS_POLICY_MAX = 0x02;
    public static final byte MR_LD_PS_POLICY_DONTCACHE = 0x04;
    public static final byte MR_LD_PS_POLICY_T10 = 0x08;
    
    /**
     * 0x05 is AUTO (0x01) OR DONTCACHE (0x04).
     */
    public static final byte MR_LD_PS_POLICY_DS3_AUTO = 0x05;
    /**
     * 0x06 is MAX (0x02) OR DONTCACHE (0x04).
     */
    public static final byte MR_LD_PS_POLICY_DS3_MAX = 0x06;
    
    /**
     * 0xFE is 254, which is above the byte maximum of 127, so it needs a cast and is stored as -2.
     */
    public static final byte MR_LD_PS_POLICY_NONE = (byte) 0xFE;
}
