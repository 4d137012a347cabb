/*
 * Reads one 2-byte slot id at the given offset, and the package-private constructor limits
 * creation to this package.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class ctrl_Pfk_args_MR_EVT_WH_DETAIL 
{
	private short slotId;

	ctrl_Pfk_args_MR_EVT_WH_DETAIL(byte byteArray[], int iOffset) 
	{
		setSlotId(NetworkToJavaConverter.byteArrayToShort(byteArray, iOffset));
		iOffset += 2;
	}
	public short getSlotId() {
		return slotId;
	}
	private void setSlotId(short slotId) 
	{
		this.slotId = slotId;
	}
}
