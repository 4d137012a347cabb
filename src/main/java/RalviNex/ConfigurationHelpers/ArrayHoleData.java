/*
 * Wraps one free-space hole of an ArrayData, identified by freeIndex into the array's free-info
 * table, and turns its raw block numbers into sizes and start blocks scaled by row size and RAID
 * level. Every getter re-reads the free-info entry at freeIndex on each call. Changing the index
 * with setFreeIndex therefore changes which hole all later queries describe.
 */
package RalviNex.ConfigurationHelpers;

public class ArrayHoleData {
	private ArrayData aryData;
	private int freeIndex;
	
	public ArrayHoleData(ArrayData ad, int pos) {
		aryData = ad;
		freeIndex = pos;
	}

	public ArrayData getArrayData() {
		return aryData;
	}

	public int getFreeIndex() {
		return freeIndex;
	}

	public void setFreeIndex(int i) {
		freeIndex = i;
	}
	
	/**
	 * With logical drives present, the raw size is numBlocks × rowSize, reduced by PRL: 0 keeps
	 * all of it, 1 and 17 halve it, 5 loses one row's share and 6 loses two; any other PRL yields
	 * 0. Without logical drives, actualNumBlocks × rowSize is returned unscaled and fragsize is
	 * ignored.
	 */
	public long getRaidSpecificFreeSpaceInBlocks(int fragsize) {
		long size = 0;
		if (aryData.getLogicalDriveCount() > 0) {
			size = aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getnumBlocks() * aryData.getRowSize();
			
			byte prl = (aryData.getRAIDLevelInfo().getPRL());
			int r_length = aryData.getRowSize();
			
			if (prl == 0)
				return size * fragsize;
			else if ((prl == 1) || (prl == 17))
				return (size / 2) * fragsize;
			else if (prl == 5) { 
				// The multiply comes before the integer divide, so truncation happens only once:
				// numBlocks 100, row 4 gives size 400, then 400 × 3 / 4 = 300, then times
				// fragsize.
				return (size * (r_length - 1)/r_length) * fragsize;
			}
			else if (prl == 6) { 
				return (size * (r_length - 2)/r_length) * fragsize;
			}
			else
				return 0L;
		}
		else 
			return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getactualNumBlocks() * aryData.getRowSize();
	}
	
	public long getFreeSpaceTotalSizeInBlocks() {
		if (aryData.getLogicalDriveCount() > 0) {
			return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getnumBlocks() * aryData.getRowSize();
		}
		else 
			return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getactualNumBlocks() * aryData.getRowSize();
	}
	
	public long getFreeSpaceStartBlock() {
		return aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getstartBlock();
	}
	
	/**
	 * The PRL has bit 0x40 cleared before matching. An unmatched level leaves multiplier 0, so the
	 * result is 0. Example: startBlock 1000, row 4, PRL 5 gives multiplier 3 and 3000.
	 */
	public long getRAIDSpecificStartBlock() {
		long startBlock = 0;
		int multiplier = 0;
		long startBlock1 = aryData.getSLArrayInfoT().getfreeInfo_SL_ARRAY_INFO_T()[freeIndex].getstartBlock();
		int r_length = aryData.getRowSize();
		
		byte val = (byte)(aryData.getRAIDLevelInfo().getPRL() & 0xbf);
		
		if (val == 0) {
			multiplier = r_length;
		}
		else if (val == 1) {
			multiplier = 1; 
		}
		else if (val == 17) {
			multiplier = r_length / 2; 
		}
		else if (val == 5) {
			multiplier = r_length - 1; 
		}
		else if (val == 6) {
			multiplier = (r_length - 2); 
		}
		
		startBlock = startBlock1 * multiplier;
		
		return startBlock;
	}
}
