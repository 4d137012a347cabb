/*
 * Two byte-sized constants naming the normal and rollback states.
 */
package RalviNex.LibraryAPI.StoreLib;

public class MR_PIT_STATE {

    public static final byte MR_PIT_STATE_NORMAL = 0x00;

    public static final byte MR_PIT_STATE_ROLLBACK = 0x01;
}
