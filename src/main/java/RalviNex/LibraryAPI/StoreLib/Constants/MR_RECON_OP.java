/*
 * Byte codes for a reconstruction operation, with NONE at 0.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public final class MR_RECON_OP {
    public static final byte MR_RECON_OP_NONE = 0;
    public static final byte MR_RECON_OP_INSERT = 1;
    public static final byte MR_RECON_OP_DELETE = 2;   
}
