/*
 * Decodes a block of system information from a raw byte buffer into three fixed-size byte fields.
 * The constructor copies 200 bytes, then 60, then 60, so 320 bytes are consumed starting at the
 * given offset.
 */
package RalviNex.LibraryAPI.StoreLib;

public class ADV_SYSTEM_INFO {

	private byte OSStr[]= new byte[200];
	private byte ProcStr[]= new byte[60];
	private byte memStr[]= new byte[60];
	public byte[] getOSStr() {
		return OSStr;
	}

	public void setOSStr(byte[] oSStr) {
		OSStr = oSStr;
	}

	public byte[] getProcStr() {
		return ProcStr;
	}

	public void setProcStr(byte[] procStr) {
		ProcStr = procStr;
	}

	public byte[] getMemStr() {
		return memStr;
	}

	public void setMemStr(byte[] memStr) {
		this.memStr = memStr;
	}

	/**
	 * The buffer must hold at least offset + 320 bytes. Otherwise an
	 * ArrayIndexOutOfBoundsException is thrown partway through, leaving the earlier fields filled.
	 */
	public ADV_SYSTEM_INFO(byte buff[],int offset){
		for(int iter=0;iter<OSStr.length;iter++){
			this.OSStr[iter] = buff[offset+iter];
		}
		offset = offset+200;//OSLength;
		for(int iter=0;iter<ProcStr.length;iter++){
			this.ProcStr[iter] = buff[offset+iter];
		}
		offset = offset+60;//procLength;
		for(int iter=0;iter<memStr.length;iter++){
			this.memStr[iter] = buff[offset+iter];
		}
	}
}
