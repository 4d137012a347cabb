/*
 * Holds block totals, a 32-slot table of free extents and a 240-slot table of logical-drive
 * entries for one array, built either by parsing a raw buffer or from an MR_ARRAY. freeCount
 * counts how many leading freeInfos slots are in use. addFreeSpace appends extents, then
 * sortAndConsolidateFreeSpaces orders them and merges touching ones.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

import java.util.Arrays;

public class SL_ARRAY_INFO_T {

    private MR_ARRAY array;
    private long totalBlocks;
    private long usedBlocks;
    private int reserved;
    private int freeCount;
    private freeInfo_SL_ARRAY_INFO_T[] freeInfos = new freeInfo_SL_ARRAY_INFO_T[32];
    private int reserved1;
    private int ldCount;
    private SL_LD_INFO_T[] ldInfo = new SL_LD_INFO_T[240];
    
    
   

    /**
     * Reads in order: 288 bytes for the array, two 8-byte totals, 4 skipped bytes, the free count,
     * 32 free entries of 16 bytes, a 4-byte value, the drive count, then 240 entries of 24 bytes,
     * 6592 bytes in all. Every slot is parsed whatever the counts say.
     */
    public SL_ARRAY_INFO_T(byte[] data,int offset){
	array= new MR_ARRAY(data,offset);
	offset+=288;
	settotalBlocks(NetworkToJavaConverter.byteArrayToLong(data, offset));
	offset+=8;
	setusedBlocks(NetworkToJavaConverter.byteArrayToLong(data, offset));
	offset+=8;
	offset+=4;
	setfreeCount(NetworkToJavaConverter.byteArrayToInt(data, offset));
	offset+=4;
	for(int i=0;i<freeInfos.length;i++){
	    freeInfos[i] = new freeInfo_SL_ARRAY_INFO_T(data, offset);
	    offset+=16;
	}
	setreserved1(NetworkToJavaConverter.byteArrayToInt(data, offset));
	offset+=4;
	setldCount(NetworkToJavaConverter.byteArrayToInt(data, offset));
	offset+=4;
	for(int i=0;i<ldInfo.length;i++){
	    ldInfo[i] = new SL_LD_INFO_T(data,offset);
	    offset+=24;
	}
    }
    
    public SL_ARRAY_INFO_T(MR_ARRAY array) {
    	this.array = array;
    	
    	// For example, a getsize() of 1000 on 4 drives gives 4000 total blocks.
    	totalBlocks = this.array.getsize() * this.array.getnumDrives();
    	usedBlocks = 0 ;
    	
    	freeCount = 1;
    	freeInfos[0] = new freeInfo_SL_ARRAY_INFO_T(0L, this.array.getsize());
    	
    
	ldCount = 0;
	
	
    }

    public MR_ARRAY getarray() {
	return array;
    }
    public long gettotalBlocks() {
	return totalBlocks;
    }
    public long getusedBlocks() {
	return usedBlocks;
    }
    public int getreserved() {
	return reserved;
    }
    public int getfreeCount() {
	return freeCount;
    }
    public freeInfo_SL_ARRAY_INFO_T[] getfreeInfo_SL_ARRAY_INFO_T() {
	return freeInfos;
    }
    public int getldCount() {
	return ldCount;
    }
    public SL_LD_INFO_T[] getldInfo() {
	return ldInfo;
    }


    public void settotalBlocks(long totalBlocks) {
	this.totalBlocks = totalBlocks;
    }
    public void setusedBlocks(long usedBlocks) {
	this.usedBlocks = usedBlocks;
    }
    public void setfreeCount(int freeCount) {
	this.freeCount = freeCount;
    }
    public void setreserved1(int reserved1) {
	this.reserved1 = reserved1;
    }
    public void setldCount(int ldCount) {
	this.ldCount = ldCount;
    }

    /**
     * Stores at index freeCount and then increments it, so a 33rd entry throws
     * ArrayIndexOutOfBoundsException.
     */
    public void addFreeSpace(freeInfo_SL_ARRAY_INFO_T freeSpace) {
    	freeInfos[freeCount++] = freeSpace;
    }


	public void sortAndConsolidateFreeSpaces() {
		if (freeCount == 0) {
			return;
		}
		// Nulls the unused tail; the sort then uses freeInfos[0] itself as the Comparator.
		for(int i=freeCount;i<freeInfos.length;i++) {
    		freeInfos[i] = null;
    	}
		Arrays.sort(freeInfos, 0, freeCount, freeInfos[0]);
		
		// merge adjacent free spaces until no more can be joined
		boolean sortNeeded;
		do {
			sortNeeded = false;
			for(int i=0;i<freeCount-1;i++) {
				// If one extent ends exactly where the next begins (start 0 with 100 blocks, next
				// at 100), they merge. The tail shifts left, freeCount drops, and the scan
				// restarts until a full pass merges nothing.
				if(freeInfos[i].getstartBlock()+freeInfos[i].getnumBlocks() == freeInfos[i+1].getstartBlock()) {
					freeInfos[i].setnumBlocks(freeInfos[i].getnumBlocks() + freeInfos[i+1].getnumBlocks());
	    			for(int j=i+1;j<freeCount-1;j++) {
	    				freeInfos[j] = freeInfos[j+1];
	    			}
	    			freeCount--;
	    			sortNeeded = true;
	    			break;
	    		}
	    	}
		}while(sortNeeded);
	}
}
