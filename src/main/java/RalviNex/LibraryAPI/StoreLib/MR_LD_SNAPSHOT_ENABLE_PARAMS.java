/*
 * Holds a 16-byte snapshot-enable parameter block and converts it both ways. The block is an
 * 8-byte size, a target id byte, an auto-snapshot byte and 6 reserved bytes.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_SNAPSHOT_ENABLE_PARAMS {

	private long size;
	private byte targetIDforSnapshot;
	private byte enableAutoSnapShot;
	/**
	 * Reserved bytes pass through unchanged from parse to getByteArray. After the no-arg
	 * constructor they are all zero.
	 */
	private byte[] reserved = new byte[6];
	
	public MR_LD_SNAPSHOT_ENABLE_PARAMS() {
	}
	
	public MR_LD_SNAPSHOT_ENABLE_PARAMS(byte[] data, int offset) {
		this.setSize(NetworkToJavaConverter.byteArrayToLong(data, offset));
		offset += 8;
		targetIDforSnapshot = data[offset++];
		enableAutoSnapShot = data[offset++];
		System.arraycopy(data, offset, reserved, 0, reserved.length);
	}
	
	public void setSize(long size){
		this.size = size;
	}
	
	public void settargetIDforSnapshot(byte targetIDforSnapshot){
		this.targetIDforSnapshot = targetIDforSnapshot;
	}
	
	public long getSize(){
		return size;
	}
	
	public byte getTargetIDforSnapshot(){
		return targetIDforSnapshot;
	}
	
	public byte[] getByteArray() {
		
		byte[] byteArray = new byte[16];
		int offset = 0;
		// Bytes 0-7 hold the size, byte 8 the target id, byte 9 the auto-snapshot flag, and bytes
		// 10-15 the reserved bytes.
		NetworkToJavaConverter.LongToByteArray(this.getSize(), byteArray, offset);
		
		offset += 8;
		
		byteArray[offset++] = this.targetIDforSnapshot;
		byteArray[offset++] = this.enableAutoSnapShot;
		
		System.arraycopy(this.reserved, 0, byteArray, offset, reserved.length);
		
		return byteArray;
	}

	public byte getEnableAutoSnapShot() {
		return enableAutoSnapShot;
	}

	public void setEnableAutoSnapShot(byte enableAutoSnapShot) {
		this.enableAutoSnapShot = enableAutoSnapShot;
	}
}
