package RalviNex.ConfigurationHelpers;

import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;
import RalviNex.LibraryAPI.StoreLib.freeInfo_SL_ARRAY_INFO_T;
import RalviNex.SASLogical.DDFRAIDLevelInfo;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * An array as a ConfigEngine sees it: one of the adapter's arrays, or one it
 * proposes on unconfigured drives. It keeps the array's free holes
 * (SL_ARRAY_INFO_T) and the number and RAID level of its logical drives, and
 * takes the holes that new logical drives use. Two ArrayData are the same array
 * only when they are the same object.
 */
public class ArrayData
{
	private ArrayList pdList;
	private SL_ARRAY_INFO_T slArrayInfo;
	private DDFRAIDLevelInfo raidLevelInfo;
	private byte guiRAIDLevel = -1;
	private int ldCount;
	private int maxLDsPerArray;
	private byte encryptionType;

	/**
	 * One of the adapter's arrays, with its free holes as the controller reports
	 * them now; they are copied, so that a proposal leaves the array's own
	 * information as it is.
	 */
	ArrayData(SASArray array, int maxLDsPerArray) throws VKOperationFailedException, VKObjectNotPresentException
	{
		pdList = new ArrayList(Arrays.asList(array.getPhysicalDriveList()));
		array.updateSLArrayInformation();
		SL_ARRAY_INFO_T info = array.getSLArrayInformation();
		slArrayInfo = new SL_ARRAY_INFO_T(info.getarray());
		for (int i = 0; i < info.getfreeCount(); i++) {
			freeInfo_SL_ARRAY_INFO_T hole = info.getfreeInfo_SL_ARRAY_INFO_T()[i];
			slArrayInfo.getfreeInfo_SL_ARRAY_INFO_T()[i] = new freeInfo_SL_ARRAY_INFO_T(hole.getstartBlock(), hole.getnumBlocks());
		}
		slArrayInfo.setfreeCount(info.getfreeCount());
		raidLevelInfo = array.getRAIDLevelInfo();
		ArrayList lds = array.getLogicalDriveList();
		ldCount = lds.size();
		if (ldCount > 0) {
			guiRAIDLevel = ConfigEngine.getGUIRAIDLevel(raidLevelInfo.getPRL(), ((SASLogicalDrive) lds.get(0)).getArrayCount());
		}
		this.maxLDsPerArray = maxLDsPerArray;
	}

	/** A new array of the drives given; all of it is one free hole. */
	ArrayData(MR_ARRAY array, ArrayList pds, int maxLDsPerArray)
	{
		pdList = new ArrayList(pds);
		slArrayInfo = new SL_ARRAY_INFO_T(array);
		this.maxLDsPerArray = maxLDsPerArray;
	}

	/**
	 * Whether one logical drive can span this array and the one given: the same
	 * array, or arrays of as many drives holding logical drives of the same RAID
	 * level.
	 */
	public boolean canSpan(ArrayData other)
	{
		return other == this || (getRowSize() == other.getRowSize() && ldCount > 0
				&& other.getLogicalDriveCount() > 0 && guiRAIDLevel == other.getGUIRAIDLevel());
	}

	/** the drives of the array (SASPhysicalDrive) */
	public ArrayList getConstituentPDList()
	{
		return pdList;
	}

	/** the RAID level of the array's logical drives, -1 while it has none */
	public byte getGUIRAIDLevel()
	{
		return guiRAIDLevel;
	}

	public int getLogicalDriveCount()
	{
		return ldCount;
	}

	public int getMaxLDSThatCanBeAddedToThisArray()
	{
		return maxLDsPerArray - ldCount;
	}

	/** the RAID level of the array's logical drives, null while it has none */
	public DDFRAIDLevelInfo getRAIDLevelInfo()
	{
		return raidLevelInfo;
	}

	/** the number of drives in the array */
	public int getRowSize()
	{
		return slArrayInfo.getarray().getnumDrives();
	}

	public SL_ARRAY_INFO_T getSLArrayInfoT()
	{
		return slArrayInfo;
	}

	/** 1 for the drives' own encryption, 2 for the controller's */
	public void setEncryptionType(byte encryptionType)
	{
		this.encryptionType = encryptionType;
	}

	byte getEncryptionType()
	{
		return encryptionType;
	}

	/**
	 * Counts a new logical drive of the level given on this array and takes
	 * blocks of each drive from the start of the hole given; a hole used up is
	 * dropped.
	 */
	void addLogicalDrive(byte guiRAIDLevel, int freeIndex, long blocks)
	{
		freeInfo_SL_ARRAY_INFO_T[] holes = slArrayInfo.getfreeInfo_SL_ARRAY_INFO_T();
		freeInfo_SL_ARRAY_INFO_T hole = holes[freeIndex];
		int count = slArrayInfo.getfreeCount();
		if (hole.getnumBlocks() > blocks) {
			holes[freeIndex] = new freeInfo_SL_ARRAY_INFO_T(hole.getstartBlock() + blocks, hole.getnumBlocks() - blocks);
		} else {
			System.arraycopy(holes, freeIndex + 1, holes, freeIndex, count - freeIndex - 1);
			holes[--count] = null;
			slArrayInfo.setfreeCount(count);
		}
		if (ldCount++ == 0) {
			this.guiRAIDLevel = guiRAIDLevel;
			raidLevelInfo = new DDFRAIDLevelInfo(ConfigEngine.getPRL(guiRAIDLevel), (byte) 0, (byte) 0);
		}
	}
}
