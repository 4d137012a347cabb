/*
 * Parses a list of variable-size extended enclosure records: a total-size word and a count, then
 * up to 32 records. Each record's own sizeOfThisEnclInfo moves the cursor forward to the next one.
 * Lookup by device id works as in MR_ENCL_LIST.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_ENCL_LIST_EXT {
	
	private int totalSize;
	private int count;
	private byte[] byteArray = null;
	private MR_ENCL_INFO_EXT[] enclExt = new MR_ENCL_INFO_EXT[32];
	
	public MR_ENCL_LIST_EXT(byte[] args, int offset) {
		this.byteArray = args;
		int offsetBytes = 0;
		settotalSize(NetworkToJavaConverter.byteArrayToInt(args, offset+offsetBytes));
		offsetBytes += 4;
		setcount(NetworkToJavaConverter.byteArrayToInt(args, offset+offsetBytes));
		offsetBytes += 4;
		// entries are variable-sized; each one reports its own size
		for(int i=0;i<this.getcount() && i<enclExt.length;i++){
			enclExt[i] = new MR_ENCL_INFO_EXT(args, offset+offsetBytes);
			int entrySize = this.enclExt[i].getsizeOfThisEnclInfo();
			// The record just parsed is kept, but parsing stops. Without this check, a zero size
			// would reparse the same bytes into every remaining slot, and a negative size would
			// move backward. For example, sizes 60 and 92 put records at offset+8, offset+68 and
			// offset+160.
			if (entrySize <= 0) {
				break;
			}
			offsetBytes += entrySize;
		}
	}
	
	public int getcount() {
		return this.count;
	}
	
	public int getTotalSize() {
		return  this.totalSize;
	}
	
	public byte[] getByteArray(){
		if(this.byteArray != null){
			return this.byteArray;
		}else{
			return null;
		}
	}
	
	public MR_ENCL_INFO_EXT[] getEnclExt(){
		return this.enclExt;
	}
	
	/**
	 * Returns the first match among the parsed slots, or null; slots left empty after an early
	 * stop are skipped.
	 */
	public MR_ENCL_INFO_EXT getEnclosure(short deviceId){
		for(int i=0;i<this.getcount() && i<this.enclExt.length;i++){
			if (this.enclExt[i] != null && this.enclExt[i].getdeviceId() == deviceId){
				return this.enclExt[i];
			}
		}
		return null;
	}
	
	public void setcount(int count) {
		this.count = count;
	}
	
	public void settotalSize(int totalSize){
		this.totalSize = totalSize;
	}
}
