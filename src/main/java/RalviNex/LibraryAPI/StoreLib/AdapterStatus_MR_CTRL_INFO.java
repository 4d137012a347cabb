/*
 * Decodes one 16-bit status word into separate controller status flags plus a two-bit flash status
 * value. The constructor reads a short from the raw buffer and hands each bit position to its
 * setter. The boolean getters then turn the stored 0/1 values into true or false. The other
 * getters return the raw ints or short. Setters only store values and never touch the buffer, so
 * an object changed through them no longer matches the bytes it was built from.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class AdapterStatus_MR_CTRL_INFO {
	private int supportPdFwDownload;// :1;
	private int lockKeyAssigned;// :1;
	private int lockKeyFailed;// :1;
	private int lockKeyNotBackedup;// :1;
	private int biosNotDetected;// :1;
	private int cacheIsPinned;// :1;
	private int lockKeyRebootRequired;// :1;
	private int SSCPolicyWB;// :1;
	private int HeadLessSafeMode;// :1;
	private int maintenanceMode;// :1;
	private short fwFlashDeviceStatus;//2

	public boolean isSupportPDFwDownload(){
		if(this.supportPdFwDownload!=0)
			return true;
		else
			return false;
	}
	public boolean isLockKeyAssigned(){
		if(this.lockKeyAssigned!=0)
			return true;
		else
			return false;
	}
	public boolean isLockKeyFailed(){
		if(this.lockKeyFailed!=0)
			return true;
		else
			return false;
	}
	public boolean isLockKeyNotBackedUp(){
		if(this.lockKeyNotBackedup!=0)
			return true;
		else
			return false;
	}
	public boolean isBiosNotDetected(){
		if(this.biosNotDetected!=0)
			return true;
		else
			return false;
	}
	public int cacheIsPinned(){
		
			return cacheIsPinned;
	}
	public int getHeadLessMode(){
		return HeadLessSafeMode;
	}
	public int getMaintenanceMode(){
		return maintenanceMode;
	}
	/**
	 * Unlike the flag checks above, which accept any non-zero value, this test and isSSCPolicyWB
	 * count only exactly 1 as true.
	 */
	public boolean isLockKeyRebootRequired(){
		if(this.lockKeyRebootRequired==1)
			return true;
		else
			return false;
	}
	public boolean isSSCPolicyWB(){
		if(this.SSCPolicyWB==1)
			return true;
		else
			return false;
	}
	public short getFwFlashDeviceStatus(){
		return fwFlashDeviceStatus;
	}
	public void setSupportPDFWDownload(int supportPdFwDownload){
		this.supportPdFwDownload=supportPdFwDownload;
	}
	public void setLockKeyAssigned(int lockKeyAssigned){
		this.lockKeyAssigned=lockKeyAssigned;
	}
	public void setLockKeyFailed(int lockKeyFailed){
		this.lockKeyFailed=lockKeyFailed;
	}
	public void setLockKeyNotBackedUp(int lockKeyNotBackedup){
		this.lockKeyNotBackedup=lockKeyNotBackedup;
	}
	public void setBiosNotDetected(int biosNotDetected){
		this.biosNotDetected=biosNotDetected;
	}
	public void setCacheIsPinned(int cacheIsPinned){
		this.cacheIsPinned=cacheIsPinned;
	}
	public void setLockKeyRebootRequired(int lockKeyRebootRequired){
		this.lockKeyRebootRequired=lockKeyRebootRequired;
	}
	public void setSSCPolicyWB(int SSCPolicyWB){
		this.SSCPolicyWB=SSCPolicyWB;
	}

	public void setHeadLessSafemode(int headLessSafeMode){
		HeadLessSafeMode=headLessSafeMode;
	}
	public void setMaintenanceMode(int maintenanceMode){
		this.maintenanceMode=maintenanceMode;
	}
	public void setFwFlashDeviceStatus(short fwFlashDeviceStatus){
		this.fwFlashDeviceStatus=fwFlashDeviceStatus;
	}

	/**
	 * Only two bytes are read, at offset and offset+1. Bit positions are passed to
	 * KernelConstants.getBitValue in the order the setters are called, so reordering these lines
	 * changes which flag each bit lands in.
	 */
	public AdapterStatus_MR_CTRL_INFO (byte[] rawData,int offset){
		short tempByte=0;
		int shift;
		tempByte = NetworkToJavaConverter.byteArrayToShort(rawData,offset);
		shift=0;
		setSupportPDFWDownload(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setLockKeyAssigned(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setLockKeyFailed(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setLockKeyNotBackedUp(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setBiosNotDetected(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setCacheIsPinned(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setLockKeyRebootRequired(KernelConstants.getBitValue(tempByte, shift));
		// Shift jumps from 6 to 9, so positions 7 and 8 are skipped. The next three flags take
		// positions 9, 10 and 11, and position 12 is skipped by the following +2.
		shift=shift+3;
		setSSCPolicyWB(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setHeadLessSafemode(KernelConstants.getBitValue(tempByte, shift));
		shift++;
		setMaintenanceMode(KernelConstants.getBitValue(tempByte, shift));
		shift=shift+2;
		// The field is taken with a direct shift and mask rather than the running shift. Example:
		// a word of 0x6000 shifted right by 13 gives 3, and masking with 0x03 keeps 3. The mask
		// also strips the sign bits that the arithmetic shift of a negative short would copy in,
		// so the result is always 0 to 3.
		setFwFlashDeviceStatus((short)(tempByte>>13 & 0x03));
	}
}
