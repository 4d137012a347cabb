/*
 * Parses a list of per-drive snapshot records. The input is a 4-byte total size, a one-byte count
 * and three skipped bytes, followed by that many MR_LD_SNAPSHOT_INFO entries packed back to back.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_SNAPSHOT_ALL_INFO {

	private int size;
	private byte numVDs;
	private MR_LD_SNAPSHOT_INFO[] snapshotInfo;
	
	/**
	 * snapshotInfo stays null here until something assigns it.
	 */
	public MR_LD_SNAPSHOT_ALL_INFO() {
	}
	
	public MR_LD_SNAPSHOT_ALL_INFO(byte[] data, int offset)
	{
		this.size = NetworkToJavaConverter.byteArrayToInt(data, offset);
		offset = offset + 4;
		this.numVDs = data[offset];
		offset = offset + 1 + 3;
		// The count is read unsigned, so byte 0xFF gives 255 entries. Each entry's own size field
		// says where the next entry starts.
		this.snapshotInfo = new MR_LD_SNAPSHOT_INFO[getNumVDs() & 0xFF];
		for(int i = 0; i < snapshotInfo.length; i++){
			snapshotInfo[i] = new MR_LD_SNAPSHOT_INFO(data, offset);
			offset += snapshotInfo[i].getSize();
		}
	}
	
	public void setSize(int size) {
		this.size = size;
	}
	
	public void setNumVDs(byte numVDs) {
		this.numVDs = numVDs;
	}
	
	public int getSize() {
		return this.size;
	}
	
	public byte getNumVDs() {
		return this.numVDs;
	}
	
	public MR_LD_SNAPSHOT_INFO[] getSnapshotInfo() {
		return this.snapshotInfo;
	}
}
