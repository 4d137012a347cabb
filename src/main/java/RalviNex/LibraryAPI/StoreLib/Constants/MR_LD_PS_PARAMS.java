/*
 * Byte flags, each on a single bit (bits 0, 1 and 2). They can be combined with OR, and all three
 * together give 0x07.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

//MR_LD_PS_PARAMS flags 


public class MR_LD_PS_PARAMS {
 public static final byte MR_LD_PS_PARAMS_SPINUP60 = 0x01;
    public static final byte MR_LD_PS_PARAMS_T10SUPPORT = 0x02;
    public static final byte MR_LD_PS_PARAMS_MAX_WITHCACHE = 0x04;

}
