/*
 * Byte status flags, each on one bit, combined with OR. Fields of an interface are public, static
 * and final even without those words.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public interface MR_SECURITY_EKM_STATUS {
	public static final byte MR_SECURITY_EKM_STATUS_UNKNOWN = 0x00;
    public static final byte MR_SECURITY_EKM_STATUS_BA_OK = 0x01;
    public static final byte MR_SECURITY_EKM_STATUS_BA_NOT_SUPPORTED = 0x02;
    public static final byte MR_SECURITY_EKM_STATUS_BA_FAILED = 0x04;
    public static final byte MR_SECURITY_EKM_STATUS_BA_UNCONFIGURED = 0x08;
    /**
     * 0x10 is bit 4, the highest of the flags. UNKNOWN (0) means no bit is set.
     */
    public static final byte MR_SECURITY_EKM_STATUS_EKMC_PRESENT = 0x10;

}
