/*
 * Parses a 4-byte device count followed by that many fixed 832-byte device records, building one
 * SL_CCOH_DEV_T per record; update never fills pad or resvd.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_CCOH_DEV_LIST_T {

	private int count 						= 0; 
	private SL_CCOH_DEV_T[] deviceList 		= null; 
	private char[] pad						=new char[4];
	private long[] resvd					=new long[2];
	
	public SL_CCOH_DEV_LIST_T() {
		
	}
	
	public SL_CCOH_DEV_LIST_T( byte[] data, int offset) {
		update(data,offset);
	}
	
	public void update( byte[] data, int offset) {
		setCount( NetworkToJavaConverter.byteArrayToInt(data, offset)); offset +=4;
		// Rejects a negative count or one that needs more bytes than remain. For example, a
		// 1700-byte buffer at offset 0 leaves 1696 bytes after the count, so at most 2 records are
		// accepted.
		if( count < 0 || count > (data.length - offset) / 832) {
			throw new IllegalArgumentException("Device count " + count + " exceeds available data");
		}
		deviceList=new SL_CCOH_DEV_T[count];
		for(int i=0;i<count;i++) {
			deviceList[i]=new SL_CCOH_DEV_T( data,offset);
			offset +=832;
		}
	}

	public int getCount() {
		return count;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public SL_CCOH_DEV_T[] getDeviceList() {
		return deviceList;
	}
	public void setDeviceList(SL_CCOH_DEV_T[] deviceList) {
		this.deviceList = deviceList;
	}
	public char[] getPad() {
		return pad;
	}
	public void setPad(char[] pad) {
		this.pad = pad;
	}
	public long[] getResvd() {
		return resvd;
	}
	public void setResvd(long[] resvd) {
		this.resvd = resvd;
	}
}
