/*
 * Holds a 24-byte repository hole record and converts it both ways. The record is a recoverable
 * flag byte, a source target id byte, 6 pad bytes, an 8-byte reserved value and the 8-byte hole
 * size.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO {

	private byte holeRecoverable;
	private byte sourceTargetId;
	private long holeSize;
	
	private byte[] pad = new byte[6];
	private long reserved;
	
	public MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO() {
		
	}
	
	public MR_LD_SNAPSHOT_REPOSITORY_HOLE_INFO(byte[] data, int offset) {
		holeRecoverable = data[offset];
		offset++;
		sourceTargetId = data[offset];
		offset++;
		// The six pad bytes are kept as read, so getByteArray writes them back unchanged.
		pad[0] = data[offset];
		offset++;
		pad[1] = data[offset];
		offset++;
		pad[2] = data[offset];
		offset++;
		pad[3] = data[offset];
		offset++;
		pad[4] = data[offset];
		offset++;
		pad[5] = data[offset];
		offset++;
		// reserved is at bytes 8-15 and comes before holeSize, which is at bytes 16-23.
		reserved = NetworkToJavaConverter.byteArrayToLong(data, offset);
		offset += 8;
		holeSize = NetworkToJavaConverter.byteArrayToLong(data, offset);
	}
	
	public void setHoleRecoverable(byte holeRecoverable){
		this.holeRecoverable = holeRecoverable;
	}
	
	public void setSourceTargetId(byte sourceTargetId){
		this.sourceTargetId = sourceTargetId;
	}

	
	public void setHoleSize(long holeSize){
		this.holeSize = holeSize;
	}
	
	public byte getHoleRecoverable(){
		return holeRecoverable;
	}
	
	public byte getSourceTargetId() {
		return this.sourceTargetId;
	}
	
	public long getHoleSize(){
		return this.holeSize;
	}

	public byte[] getByteArray() {
		
		// Uses the same layout the parser reads. After the no-arg constructor, pad and reserved
		// are zero.
		byte[] byteArray = new byte[24];
		int offset = 0;
		byteArray[0] = holeRecoverable;
		offset++;
		byteArray[offset] = sourceTargetId;
		offset++;
		
		System.arraycopy(this.pad, 0, byteArray, offset, this.pad.length);
		offset += 6;
		
		NetworkToJavaConverter.LongToByteArray(reserved, byteArray, offset);
		offset += 8;
		
		NetworkToJavaConverter.LongToByteArray(holeSize, byteArray, offset);
		
		return byteArray;
	}	
	
}
