/*
 * One 8-byte slot entry of SL_ENCL_STATUS_T: the SES status page int, then the slot status int.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_SLOT_STATUS_T {

    public static final byte SL_SLOT_STATUS_T_SIZE = 8;

    private int sesSlotStatusPage = 0;
    private int slotStatusVal = 0;

    public SL_SLOT_STATUS_T(byte[] data, int offset){
	update(data, offset);
    }

    public void update(byte[] data, int offset){
	sesSlotStatusPage = NetworkToJavaConverter.byteArrayToInt(data, offset);
	offset += 4;
	slotStatusVal = NetworkToJavaConverter.byteArrayToInt(data, offset);
    }
}
