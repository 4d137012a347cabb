/*
 * Parses a list of fixed-size enclosure records: an 8-byte header with a count and a pad word,
 * then up to 32 records of 144 bytes each. It keeps the source buffer by reference and lets
 * callers look up a record by its device id.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_ENCL_LIST {
	
	private int count;
	private int pad;
	private byte[] byteArray = null;
	
	private MR_ENCL_INFO [] encl = new MR_ENCL_INFO[32];
	
	public MR_ENCL_LIST(byte[] args, int offset) {
		this.byteArray = args;
		int index = 0;
		setcount(NetworkToJavaConverter.byteArrayToInt(args, offset+index));
		index += 4;
		setpad(NetworkToJavaConverter.byteArrayToInt(args, offset+index));
		index += 4;
		// Records begin at offset+8 with a 144-byte stride; for example, record 2 starts at
		// offset+296. If count is above 32, only 32 records are parsed, but getcount still returns
		// the raw count.
		for(int i=0;i<this.getcount() && i<encl.length;i++){
			encl[i] = new MR_ENCL_INFO(args, offset+index);
			index += 144;
		}
	}
	
	public int getcount() {
		return this.count;
	}
	
	public int getpad() {
		return  this.pad;
	}
	
	public byte[] getByteArray(){
		if(this.byteArray != null){
			return this.byteArray;
		}else{
			return null;
		}
	}
	
	public MR_ENCL_INFO[] getEncl(){
		return this.encl;
	}
	
	/**
	 * A linear scan that returns the first record with a matching id, or null; a count of zero or
	 * below finds nothing.
	 */
	public MR_ENCL_INFO getEnclosure(short deviceId){
		for(int i=0;i<this.getcount() && i<this.encl.length;i++){
			if (this.encl[i] != null && this.encl[i].getdeviceId() == deviceId){
				return this.encl[i];
			}
		}
		return null;
	}
	
	public void setcount(int count) {
		this.count = count;
	}
	
	public void setpad(int pad){
		this.pad = pad;
	}
}
