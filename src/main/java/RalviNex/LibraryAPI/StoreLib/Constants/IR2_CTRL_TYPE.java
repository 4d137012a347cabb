/*
 * Holds named short constants for controller device ID values, grouped by the model family in each
 * name. Code that holds a device ID compares it against these values.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class IR2_CTRL_TYPE {

    public static final short MPI2_MFGPAGE_DEVID_SAS2116_1 = 0x64;

    public static final short MPI2_MFGPAGE_DEVID_SAS2116_2 = 0x65;

    public static final short MPI2_MFGPAGE_DEVID_SAS2004 = 0x70;

    public static final short MPI2_MFGPAGE_DEVID_SAS2008 = 0x72;

    public static final short MPI2_MFGPAGE_DEVID_SAS2108_1 = 0x74;

    public static final short MPI2_MFGPAGE_DEVID_SAS2108_2 = 0x76;

    public static final short MPI2_MFGPAGE_DEVID_SAS2108_3 = 0x77;

    /**
     * The eight ..._SAS2208_n entries take the consecutive values 0x80 through 0x87.
     */
    public static final short MPI2_MFGPAGE_DEVID_SAS2208_1 = 0x80;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_2 = 0x81;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_3 = 0x82;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_4 = 0x83;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_5 = 0x84;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_6 = 0x85;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_7 = 0x86;

    public static final short MPI2_MFGPAGE_DEVID_SAS2208_8 = 0x87;

    /**
     * This value sits between 0x77 and 0x80 numerically but is declared last, so the field order
     * is not value order.
     */
    public static final short MPI2_MFGPAGE_DEVID_SSS6200 = 0x7E;
}
