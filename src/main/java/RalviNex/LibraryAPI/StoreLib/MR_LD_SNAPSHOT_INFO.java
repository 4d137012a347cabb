/*
 * Parses one variable-length snapshot record for a logical drive. It has a fixed 48-byte header
 * (size, pad, 16-byte enable params, counts, state, capacity, reserved, schedule properties), then
 * numPITs PIT entries of 88 bytes and numViews view entries of 144 bytes. The size field is the
 * record's byte length, and MR_LD_SNAPSHOT_ALL_INFO uses it to find the next record. setLdPitInfo
 * and setViewInfo keep size in step with the entry counts.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_LD_SNAPSHOT_INFO {

	private int size;
	private MR_LD_SNAPSHOT_ENABLE_PARAMS params;
	private byte numPITs;
	private byte numViews;
	private byte state;
	private byte sourceTargetId;
	private char capacityLeft;

	private MR_LD_PIT_INFO[] ldPitInfo;
	private MR_LD_VIEW_INFO[] viewInfo;
	private MR_SNAPSHOT_SCHEDULE_PROPERTIES schedProp;
	private byte lastSnapSchedMissed;
	
	
	public MR_LD_SNAPSHOT_INFO() {
	}
	
	public MR_LD_SNAPSHOT_INFO(byte[] data, int offset) {
	
		this.size = NetworkToJavaConverter.byteArrayToInt(data, offset);
		offset += 4;
		
		//skip pad block of 4 bytes
		offset += 4;
		
		// The params block occupies bytes 8 to 23 of the record.
		params = new MR_LD_SNAPSHOT_ENABLE_PARAMS(data, offset);
		
		offset += 16;
		
		numPITs = data[offset];
		offset += 1;
		numViews = data[offset];
		offset += 1;
		setState(data[offset]);
		offset += 1;
		setSourceTargetId(data[offset]);
		offset += 1;

		// Read unsigned, so capacityLeft ranges from 0 to 65535.
		setCapacityLeft((char) NetworkToJavaConverter.byteArrayToUnsignedShort(data, offset));
		
		offset += 2;
		
		//skip reserved
		offset += 9;
		
		// lastSnapSchedMissed sits at byte 39, after nine skipped reserved bytes. Schedule
		// properties follow at 40-47, and entries start at byte 48.
		lastSnapSchedMissed = data[offset];
		offset += 1;
		
		schedProp = new MR_SNAPSHOT_SCHEDULE_PROPERTIES(data,offset);
		offset+=8;
		
		// Counts are masked to unsigned, so a numPITs byte of 0x82 gives 130 entries. Entries are
		// read at fixed 88-byte strides.
		ldPitInfo = new MR_LD_PIT_INFO[numPITs & 0xFF];
		for(int i = 0 ; i < ldPitInfo.length; i++)
		{
			ldPitInfo[i] = new MR_LD_PIT_INFO(data, offset);
			offset+=88;
		}
		
		viewInfo = new MR_LD_VIEW_INFO[numViews & 0xFF];
		for(int i = 0 ; i < viewInfo.length; i++)
		{
			viewInfo[i] = new MR_LD_VIEW_INFO(data, offset);
			offset+=144;
		}
	}
	
	public void setSize(int size){
		this.size = size;
	}
	
	public void setParams(MR_LD_SNAPSHOT_ENABLE_PARAMS params){
		this.params = params;
	}

	public void setNumPITs(byte numPITs){
		this.numPITs = numPITs;
	}
	
	public void setNumViews(byte numViews){
		this.numViews = numViews;
	}
	
	public void setState(byte state){
		this.state = state;
	}

	public void setSourceTargetId(byte sourceTargetId){
		this.sourceTargetId = sourceTargetId;
	}
	
	public void setCapacityLeft(char capacityLeft){
		this.capacityLeft = capacityLeft;
	}
	
	public void setLdPitInfo(MR_LD_PIT_INFO[] ldPitInfo){
		// Swaps the old entries' bytes for the new ones: a size of 224 with 2 PITs, replaced by 3
		// PITs, becomes 224 - 176 + 264 = 312. The array must not be null because its length is
		// read directly.
		this.size -= (this.numPITs*88);
		this.numPITs = (byte) ldPitInfo.length;
		this.ldPitInfo = ldPitInfo;
		this.size += (this.numPITs*88);
	}

	
	public void setViewInfo(MR_LD_VIEW_INFO[] viewInfo){
		// Same adjustment at 144 bytes per view, except that a null array counts as zero views.
		this.size -= (this.numViews*144);
		this.numViews = (byte) (viewInfo == null ? 0 : viewInfo.length);
		this.viewInfo = viewInfo;
		this.size += (this.numViews*144);
	}
	
	public int getSize(){
		return this.size;
	}
	
	public MR_LD_SNAPSHOT_ENABLE_PARAMS getParams(){
		return this.params;
	}
	
	public byte getNumPITs(){
		return this.numPITs;
	}
	
	public byte getNumViews(){
		return this.numViews;
	}
	
	public byte getState(){
		return this.state;
	}

	public byte getSourceTargetId(){
		return this.sourceTargetId;
	}
	
	public char getCapacityLeft() {
		return this.capacityLeft;
	}
	
	public MR_LD_PIT_INFO[] getLdPitInfo(){
		return this.ldPitInfo;
	}
	
	public MR_LD_VIEW_INFO[] getViewInfo(){
		return this.viewInfo;
	}

	public MR_SNAPSHOT_SCHEDULE_PROPERTIES getSchedProp() {
		return schedProp;
	}

	public void setSchedProp(MR_SNAPSHOT_SCHEDULE_PROPERTIES schedProp) {
		this.schedProp = schedProp;
	}

	public byte getLastSnapSchedMissed() {
		return lastSnapSchedMissed;

	}

	public void setLastSnapSchedMissed(byte lastSnapSchedMissed) {
		this.lastSnapSchedMissed = lastSnapSchedMissed;
	}
	
}
