/*
 * Int codes 0 to 2 for the mirror operation. NORMAL is 0, the default value of an int.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_LD_MIRROR_OP {
    public static final int MR_LD_MIRROR_OP_NORMAL = 0;
    public static final int MR_LD_MIRROR_OP_RETAIN_MIRROR = 1;                                    
    public static final int MR_LD_MIRROR_OP_CREATE_VD = 2;
}
