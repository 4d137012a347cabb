/*
 * Byte codes for protection information types. CONTROLLER is 0x08.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_PROT_INFO_TYPE {
	public static final byte MR_PROT_INFO_TYPE_NONE = 0x00;
    public static final byte MR_PROT_INFO_TYPE_1 = 0x01;
    public static final byte MR_PROT_INFO_TYPE_2 = 0x02;
    public static final byte MR_PROT_INFO_TYPE_3 = 0x03;
    /**
     * RES_4 to RES_7 take the values 4 to 7, so the codes run without a gap from 0 to 8.
     */
    public static final byte MR_PROT_INFO_TYPE_RES_4 = 0x04;
    public static final byte MR_PROT_INFO_TYPE_RES_5 = 0x05;
    public static final byte MR_PROT_INFO_TYPE_RES_6 = 0x06;
    public static final byte MR_PROT_INFO_TYPE_RES_7 = 0x07;
    public static final byte MR_PROT_INFO_TYPE_CONTROLLER = 0x08;

}
