/*
 * Byte codes 0 to 3 for the protection information type of a physical drive. NONE is 0, the
 * default value of a byte.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class MR_PD_PI_TYPE {
	public static final byte MR_PD_PI_TYPE_NONE = 0x00;
    public static final byte MR_PD_PI_TYPE_TYPE1 = 0x01;
    public static final byte MR_PD_PI_TYPE_TYPE2 = 0x02;
    public static final byte MR_PD_PI_TYPE_TYPE3 = 0x03;

}
