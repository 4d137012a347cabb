/*
 * Numeric locale codes carried by each premium-feature entry; MR_PF_LIST routes codes 0x01 to 0x06
 * into its fields and does not match ACTIVE or PKF_ALL.
 */
package RalviNex.LibraryAPI.StoreLib;

/**
 * Premium Feature Options
 */
public class MR_PF_LOCALE {

    public static final short MR_PF_LOCALE_MAX = 6;
    // MR_PF_LOCALE
    public static final short MR_PF_LOCALE_ACTIVE = 0x00;
    public static final short MR_PF_LOCALE_PRIMARY_KEY = 0x01;
    public static final short MR_PF_LOCALE_UPGRADE_KEY = 0x02;
    public static final short MR_PF_LOCALE_PFK_NVRAM = 0x03;
    public static final short MR_PF_LOCALE_PKF_KEYVAULT = 0x04;
    public static final short MR_PF_LOCALE_PFK_BOOT = 0x05;
    public static final short MR_PF_LOCALE_PKF_TRIAL = 0x06;
    public static final short MR_PF_LOCALE_PKF_ALL = 0xFF;

}
