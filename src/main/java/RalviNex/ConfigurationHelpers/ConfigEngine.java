package RalviNex.ConfigurationHelpers;

import RennoRel.VKInvalidOperationException;
import RennoRel.VKNotRespondingException;
import RennoRel.VKObjectNotPresentException;
import RennoRel.VKOperationFailedException;

import RalviNex.LibraryAPI.StoreLib.MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.MR_CONFIG_DATA;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.LibraryAPI.StoreLib.MR_PD_REF;
import RalviNex.LibraryAPI.StoreLib.pd_MR_ARRAY;
import RalviNex.LibraryAPI.StoreLib.raidLevels_MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASPhysicalDrive;
import RalviNex.SASServer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Builds a configuration on an adapter: new arrays on its unconfigured drives
 * and new logical drives on the free holes of its arrays, within the adapter's
 * limits, and commits them to the controller in one add-configuration command
 * (MR_CONFIG_DATA). An engine reads the adapter's configuration once, when it is
 * made; it is for one configuration.
 */
public class ConfigEngine
{
	static final int MAX_LOGICAL_DRIVES = StoreLibConstants.MAX_LOGICAL_DRIVES;

	/** the primary RAID levels built, and the fewest drives an array of each needs */
	private static final byte[] PRLS = { 0, 1, 5, 6 };
	private static final int[] MIN_DRIVES = { 1, 2, 3, 4 };

	protected SASAdapter adapter;

	private MR_MFC_DEFAULTS mfcDefaults;
	/** the adapter's arrays (ArrayData) */
	private ArrayList arrays = new ArrayList();
	private ArrayList newArrays = new ArrayList();
	/** the new logical drives (LDData) */
	private ArrayList newLDs = new ArrayList();
	private int numLogicalDrives;
	/** non-zero for each target id in use */
	private byte[] occupiedLDIDs = new byte[MAX_LOGICAL_DRIVES];

	/**
	 * @throws ConfigurationNotAllowedException with only the view access, or when
	 *         the adapter's interface is incompatible
	 * @throws IlligalConfigOperationException when the adapter's configuration
	 *         cannot be read
	 */
	public ConfigEngine(SASAdapter adapter) throws ConfigurationNotAllowedException, IlligalConfigOperationException
	{
		this.adapter = adapter;
		if (adapter.isMRApiIncompatible() || ((SASServer) adapter.parent()).getAccMode() == 1)
			throw new ConfigurationNotAllowedException();
		try {
			mfcDefaults = adapter.getMFCDefaults();
			Iterator it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).iterator();
			while (it.hasNext())
				arrays.add(new ArrayData((SASArray) it.next(), getMaxLDsPerArray()));
			it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_LOGICAL_DEVICE).iterator();
			while (it.hasNext()) {
				occupiedLDIDs[((SASLogicalDrive) it.next()).getID()] = 1;
				numLogicalDrives++;
			}
		} catch (VKOperationFailedException e) {
			throw new IlligalConfigOperationException();
		} catch (VKObjectNotPresentException e) {
			throw new IlligalConfigOperationException();
		}
	}

	public SASAdapter getCurrentAdapter()
	{
		return adapter;
	}

	public MR_MFC_DEFAULTS getmfcDefaults()
	{
		return mfcDefaults;
	}

	/** the adapter's arrays and the new ones */
	public int getNumArrays()
	{
		return arrays.size() + newArrays.size();
	}

	/** the adapter's logical drives and the new ones */
	public int getNumLogicalDrives()
	{
		return numLogicalDrives + newLDs.size();
	}

	/** indexed by target id; non-zero where the id is in use */
	public byte[] getOccupiedLDIDList()
	{
		return occupiedLDIDs;
	}

	public ArrayList getNewArraysCreated()
	{
		return newArrays;
	}

	/**
	 * The adapter's drives (SASPhysicalDrive) that are unconfigured and good and
	 * in no new array.
	 */
	public ArrayList getUnconfiguredPDList()
	{
		ArrayList pds = new ArrayList();
		try {
			Iterator it = adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS).iterator();
			while (it.hasNext()) {
				SASPhysicalDrive pd = (SASPhysicalDrive) it.next();
				if (pd.getState() == MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD && !inNewArray(pd))
					pds.add(pd);
			}
		} catch (VKObjectNotPresentException e) {
		}
		return pds;
	}

	private boolean inNewArray(SASPhysicalDrive pd)
	{
		for (int i = 0; i < newArrays.size(); i++) {
			if (((ArrayData) newArrays.get(i)).getConstituentPDList().contains(pd))
				return true;
		}
		return false;
	}

	/** the adapter's arrays (ArrayData) with a free hole that may take a logical drive */
	public ArrayList getArraysWithFreeSpaceRemaining()
	{
		ArrayList free = new ArrayList();
		for (int i = 0; i < arrays.size(); i++) {
			ArrayData ad = (ArrayData) arrays.get(i);
			if (ad.getSLArrayInfoT().getfreeCount() > 0 && ad.getMaxLDSThatCanBeAddedToThisArray() > 0)
				free.add(ad);
		}
		return free;
	}

	/** the highest primary RAID level built that the controller supports */
	public int getMaxFWSupportedPRL()
	{
		int max = 0;
		for (int i = 0; i < PRLS.length; i++) {
			if (isSupported(PRLS[i]))
				max = PRLS[i];
		}
		return max;
	}

	private boolean isSupported(byte prl)
	{
		raidLevels_MR_CTRL_INFO levels = adapter.getInformation().getraidLevels_MR_CTRL_INFO();
		switch (prl) {
		case 0:
			return levels.getraidLevel_0() != 0;
		case 1:
			return levels.getraidLevel_1() != 0;
		case 5:
			return levels.getraidLevel_5() != 0;
		case 6:
			return levels.getraidLevel_6() != 0;
		default:
			return false;
		}
	}

	/**
	 * Whether another logical drive is allowed and there is room for it: an
	 * unconfigured drive or a free hole in an array.
	 */
	public boolean newLDCanBeAdded()
	{
		return getNumLogicalDrives() < getMaxLogicalDrives()
				&& (getUnconfiguredPDList().size() > 0 || getArraysWithFreeSpaceRemaining().size() > 0);
	}

	private int getMaxLogicalDrives()
	{
		short max = adapter.getInformation().getmaxLDs();
		return (max > 0 && max < MAX_LOGICAL_DRIVES) ? max : MAX_LOGICAL_DRIVES;
	}

	private int getMaxLDsPerArray()
	{
		char max = adapter.getInformation().getmaxLDsPerArray();
		return (max != 0) ? max : StoreLibConstants.MAX_LDS_PER_ARRAY;
	}

	/**
	 * A new array of the drives given (SASPhysicalDrive), each unconfigured and
	 * in no other new array; it uses as many blocks of each as the smallest
	 * holds.
	 */
	public ArrayData createNewArray(ArrayList pds) throws IlligalConfigOperationException, MaxConfigLimitCrossedException
	{
		MR_CTRL_INFO info = adapter.getInformation();
		if (pds.size() > StoreLibConstants.MAX_ROW_SIZE || getNumArrays() >= info.getmaxArrays())
			throw new MaxConfigLimitCrossedException();
		ArrayList unconfigured = getUnconfiguredPDList();
		if (pds.isEmpty() || !unconfigured.containsAll(pds) || new HashSet(pds).size() < pds.size())
			throw new IlligalConfigOperationException();

		pd_MR_ARRAY[] entries = new pd_MR_ARRAY[StoreLibConstants.MAX_ROW_SIZE];
		long blocks = Long.MAX_VALUE;
		for (int i = 0; i < entries.length; i++) {
			if (i < pds.size()) {
				SASPhysicalDrive pd = (SASPhysicalDrive) pds.get(i);
				entries[i] = new pd_MR_ARRAY(pd.getInformation().getref());
				blocks = Math.min(blocks, pd.getInformation().getcoercedSize());
			} else {
				entries[i] = new pd_MR_ARRAY(new MR_PD_REF((short) -1, (short) 0));
			}
		}
		ArrayData ad = new ArrayData(new MR_ARRAY(getFreeArrayRef(), (char) pds.size(), entries, blocks), pds, getMaxLDsPerArray());
		newArrays.add(ad);
		return ad;
	}

	/** the lowest array reference that no array has */
	private short getFreeArrayRef()
	{
		ArrayList all = new ArrayList(arrays);
		all.addAll(newArrays);
		HashSet taken = new HashSet();
		for (int i = 0; i < all.size(); i++)
			taken.add(((ArrayData) all.get(i)).getSLArrayInfoT().getarray().getarrayRef());
		short ref = 0;
		while (taken.contains(ref))
			ref++;
		return ref;
	}

	/**
	 * The RAID levels a logical drive can have on the holes given (one
	 * ArrayHoleData an array it spans, all of as many drives), with the largest
	 * size of each: the level of the arrays' logical drives, when they have any;
	 * otherwise each level the controller supports that the number of drives
	 * allows, RAID 1 only on two. Each span takes as many blocks of each drive as
	 * the smallest hole holds.
	 */
	public ArrayList getPossibleRAIDLevelAndSize(ArrayList holes)
	{
		ArrayList result = new ArrayList();
		ArrayData first = ((ArrayHoleData) holes.get(0)).getArrayData();
		int rowSize = first.getRowSize();
		int spans = holes.size();
		long smallest = Long.MAX_VALUE;
		for (int i = 0; i < spans; i++) {
			ArrayHoleData hole = (ArrayHoleData) holes.get(i);
			if (hole.getArrayData().getRowSize() != rowSize)
				return result;
			smallest = Math.min(smallest, (first.getLogicalDriveCount() > 0)
					? hole.getRaidSpecificFreeSpaceInBlocks(1) : hole.getFreeSpaceTotalSizeInBlocks() / rowSize);
		}
		if (first.getLogicalDriveCount() > 0) {
			byte prl = first.getRAIDLevelInfo().getPRL();
			result.add(new RAIDLevelAndSize(prl, getGUIRAIDLevel(prl, spans), smallest * spans));
			return result;
		}
		for (int i = 0; i < PRLS.length; i++) {
			if (isSupported(PRLS[i]) && rowSize >= MIN_DRIVES[i] && (PRLS[i] != 1 || rowSize == 2))
				result.add(new RAIDLevelAndSize(PRLS[i], getGUIRAIDLevel(PRLS[i], spans),
						smallest * spans * getDataDrives(PRLS[i], rowSize)));
		}
		return result;
	}

	/**
	 * Adds a logical drive that this engine proposed, on holes that allow its
	 * RAID level and size, under a free target id; it takes its blocks from the
	 * start of each hole.
	 */
	public void addNewLD(LDData ld)
			throws IlligalConfigOperationException, MaxConfigLimitCrossedException, InternalDataStructureCorruptionException
	{
		int id = ld.getLdId();
		if (ld.getEngine() != this || id < 0 || id >= occupiedLDIDs.length || occupiedLDIDs[id] != 0)
			throw new InternalDataStructureCorruptionException();
		ArrayList holes = ld.getHoles();
		if (getNumLogicalDrives() >= getMaxLogicalDrives())
			throw new MaxConfigLimitCrossedException();
		for (int i = 0; i < holes.size(); i++) {
			if (((ArrayHoleData) holes.get(i)).getArrayData().getMaxLDSThatCanBeAddedToThisArray() <= 0)
				throw new MaxConfigLimitCrossedException();
		}
		boolean fits = false;
		Iterator it = getPossibleRAIDLevelAndSize(holes).iterator();
		while (it.hasNext()) {
			RAIDLevelAndSize r = (RAIDLevelAndSize) it.next();
			fits |= r.getGUIRAIDLevel() == ld.getGUIRAIDLavel() && ld.getSizeInBlocks() > 0
					&& ld.getSizeInBlocks() <= r.getMaxSizeInBlocks();
		}
		if (!fits)
			throw new IlligalConfigOperationException();

		// the spans start where the holes start before the logical drive takes them
		ld.getLDConfig();
		for (int i = 0; i < holes.size(); i++) {
			ArrayHoleData hole = (ArrayHoleData) holes.get(i);
			hole.getArrayData().addLogicalDrive(ld.getGUIRAIDLavel(), hole.getFreeIndex(), ld.getBlocksPerDrive());
		}
		occupiedLDIDs[id] = 1;
		newLDs.add(ld);
	}

	/**
	 * Sends the new arrays and logical drives to the controller in one
	 * add-configuration command; each logical drive gets the encryption type of
	 * its first array.
	 */
	public void commit() throws VKOperationFailedException, VKInvalidOperationException, VKNotRespondingException
	{
		MR_CONFIG_DATA config = new MR_CONFIG_DATA();
		if (newArrays.size() > 0) {
			MR_ARRAY[] entries = new MR_ARRAY[newArrays.size()];
			for (int i = 0; i < entries.length; i++)
				entries[i] = ((ArrayData) newArrays.get(i)).getSLArrayInfoT().getarray();
			config.setarray(entries);
		}
		if (newLDs.size() > 0) {
			MR_LD_CONFIG[] entries = new MR_LD_CONFIG[newLDs.size()];
			for (int i = 0; i < entries.length; i++) {
				LDData ld = (LDData) newLDs.get(i);
				entries[i] = ld.getLDConfig();
				entries[i].getparams().setEncryptionType(((ArrayHoleData) ld.getHoles().get(0)).getArrayData().getEncryptionType());
			}
			config.setld(entries);
		}
		adapter.fireConfigOperation(new OperationDetails(1, config));
	}

	/** the drives whose blocks hold data in an array of the primary RAID level given */
	static int getDataDrives(byte prl, int rowSize)
	{
		switch (prl) {
		case 1:
			return rowSize / 2;
		case 5:
			return rowSize - 1;
		case 6:
			return rowSize - 2;
		default:
			return rowSize;
		}
	}

	/** the level a front end names: RAID 10, 50 and 60 for RAID 1, 5 and 6 spanning arrays */
	static byte getGUIRAIDLevel(byte prl, int spans)
	{
		return (byte) ((spans > 1) ? prl * 10 : prl);
	}

	static byte getPRL(byte guiRAIDLevel)
	{
		return (byte) ((guiRAIDLevel >= 10) ? guiRAIDLevel / 10 : guiRAIDLevel);
	}
}
