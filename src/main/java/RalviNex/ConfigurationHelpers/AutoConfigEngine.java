/*
 * Builds a configuration automatically on a SAS adapter. It splits unconfigured drives into new
 * arrays of at most maxRAID0DrivesSupported drives and creates one logical drive per new array. It
 * then adds logical drives in the free holes of existing arrays and finally sets an encryption
 * type on every array it created. doAutoConfig drives the process through two private createNewLD
 * overloads, which choose a level from getPossibleRAIDLevelAndSize, build an LDData with default
 * parameters and register it through addNewLD. When encryption type 1 is requested, a pass over
 * FDE-capable drives runs before the pass over the remaining drives, and its arrays are marked
 * type 1.
 */
package RalviNex.ConfigurationHelpers;

import RalviNex.SASAdapter.SASAdapter;
import RalviNex.RalviNex_2;
import RalviNex.SASPhysical.SASPhysicalDrive;

import Services.KernelConstants;

import java.util.ArrayList;
import java.util.Iterator;

public class AutoConfigEngine extends ConfigEngine {
	/**
	 * Read only by the single-hole createNewLD. The spanning overload takes its OEM type from
	 * RalviNex_2 instead.
	 */
	private int oemType = 0;
	
	/**
	 * Same adapter passed to the superclass. Used here for the BBU probe and default RAID
	 * parameters.
	 */
	private SASAdapter Adapter;

	public AutoConfigEngine(SASAdapter a) throws ConfigurationNotAllowedException, IlligalConfigOperationException 
	{
		super(a);
		Adapter = a;
	}
	
	/**
	 * True when at least two unconfigured drives exist; the list is fetched fresh on each call.
	 */
	public boolean isRedundancyPossible() {
		boolean redundancyPossible = false;
		
		ArrayList unConfPDList = getUnconfiguredPDList();
		
        redundancyPossible = (unConfPDList.size() > 1);

		return redundancyPossible;
	}
	
	public void doAutoConfig(boolean noSpanning, String ldName, byte encryptionType) 
		throws IlligalConfigOperationException, 
		       MaxConfigLimitCrossedException, 
		       ConfigurationNotAllowedException, 
		       InternalDataStructureCorruptionException 
	{
		// Only encryption type 1 enables the FDE pass.
		boolean canCreateFDETypes = (encryptionType == 1) ? true : false;
		
		//UnconfiguredPDs
		ArrayList tempFreePDList = (ArrayList)getUnconfiguredPDList().clone();
		
		int arraysToCreate = 0, ldsCreated = 0, arraysCreated = 0;
		
		int drivesAdded = 0; 
		// Default drive cap per new array. It drops to 2 when noSpanning is set and the highest
		// firmware PRL is 1.
		int maxRAID0DrivesSupported = 8;
		
		//Get the arrays here itself - which have only freeSpace - for a combination to create new LDs.
		ArrayList arraysWithFreeSpace = getArraysWithFreeSpaceRemaining();

		//Maximum number of drives in each new array
		if (noSpanning && getMaxFWSupportedPRL() == 1)
			maxRAID0DrivesSupported = 2;

		//Number of FDE Drive Groups
		int numFDEDG = 0;

		//Maximum LDs that can be created
		int maxLdsThatCanBeCreated = 0;
				
		//Can a new LD be created?
		if (!newLDCanBeAdded())
		  throw new ConfigurationNotAllowedException();

		// This branch only counts arrays; no drive is removed from tempFreePDList here. Example
		// with a cap of 8: 10 FDE drives plus 5 others give ceil(10/8) = 2 FDE groups plus
		// ceil(5/8) = 1, so arraysToCreate is 3.
		if (canCreateFDETypes) {
			//Lets create all the FDE capable arrays and based on the logic - 
			//		a) For each FDE array - create an LD
			//		b) The rest of the drives - create arrays and create LDs of it... 
			
			//The FDE Drives
			ArrayList fdePDList = new ArrayList();

			ArrayList tempFreePDList2 = (ArrayList)getUnconfiguredPDList().clone();		
			
			for (int i = 0; i < tempFreePDList2.size(); i++) {
				SASPhysicalDrive pd = (SASPhysicalDrive) tempFreePDList2.get(i);
				if (pd.getInformation().getSecurity_MR_PD_INFO().getFDECapable())
					fdePDList.add(tempFreePDList2.get(i));
			}
			
			if (fdePDList.size() > 0) {
				//Remove the FDE Drives from the list of other PD List
				tempFreePDList2.removeAll(fdePDList);
				
				//Number of FDE Drive Groups which can be created with the FDE drives
				numFDEDG = (int) Math.ceil((double)fdePDList.size() / (double) maxRAID0DrivesSupported);
			}
			
			//Now let's get the number of new arrays that can be created here with the remaining drives in the adapter.
			arraysToCreate = numFDEDG + (int) Math.ceil(((double) tempFreePDList2.size()) / ((double) maxRAID0DrivesSupported));
		}
		else {
			//Leave out the secured drives unless every free drive is secured
			boolean adapterLevelSecurity = getCurrentAdapter().getInformation().getAdapterStatus_MR_CTRL_INFO().isLockKeyAssigned();
			// Secured drives are dropped only when some, but not all, free drives are secured. If
			// every free drive is secured they are all kept, so arrays can still be built.
			if (adapterLevelSecurity) {
				ArrayList securedDrivesPDList = new ArrayList();
			
				for (int i = 0; i < tempFreePDList.size(); i++) {
					SASPhysicalDrive pd = (SASPhysicalDrive) tempFreePDList.get(i);
					if (pd.getInformation().getSecurity_MR_PD_INFO().getSecured())
						securedDrivesPDList.add(pd);
				}
				
				if (securedDrivesPDList.size() > 0 && securedDrivesPDList.size() < tempFreePDList.size()) {
					tempFreePDList.removeAll(securedDrivesPDList);
				}
			}
			
			arraysToCreate = (int) Math.ceil(((double)tempFreePDList.size()) / ((double) maxRAID0DrivesSupported));
		}
		
		//This many arrays can be created from the available adapter PDList
		int arraysCanBeCreated = getCurrentAdapter().getInformation().getmaxArrays() - getNumArrays();
		// The count is clamped to the adapter's remaining array slots. The LD limit is then
		// raised, never lowered, to max LDs per array minus existing LDs, and a limit of 0 throws.
		// Drives per new array is ceil(free drives / arraysToCreate): 10 drives and 2 arrays give
		// 5 each.
		if (arraysCanBeCreated < arraysToCreate) 
		  arraysToCreate = arraysCanBeCreated;

		//Let's calculate the possibly max LDs that can be created from these data
		maxLdsThatCanBeCreated = arraysToCreate + arraysWithFreeSpace.size();

		//Let's check with the max LDs per array value to see if setting this number of LDs conforms to it.
		//Meaning, if we are trying to create more than what per array support is, then we automatically fall back to that value.
		if (maxLdsThatCanBeCreated < (getMaxLDsperArray() - getNumLogicalDrives()))
		  maxLdsThatCanBeCreated = (getMaxLDsperArray() - getNumLogicalDrives());

		//No logical drive can be created at all
		if (maxLdsThatCanBeCreated == 0)
		  throw new InternalDataStructureCorruptionException();

		//Lets see how many drives should we add to each new array we create based on calculated arraysToCreate
		int drivesPerNewArray = (int) Math.ceil((double)tempFreePDList.size() / (double)arraysToCreate);

		//The array which will have the Physical drives befor creating an array
		ArrayList RAID0PDList = new ArrayList(maxRAID0DrivesSupported);

		// Arrays built in the FDE pass. They are excluded later so they keep encryption type 1.
		ArrayList fdeDG = new ArrayList();
		ArrayList fdePDList = new ArrayList();
		
		//Create the temporary PD List
		tempFreePDList = (ArrayList) tempFreePDList.clone();

		// Diagnostic output to standard out.
		System.out.println("tempFreePDList: " + tempFreePDList);
		
		// FDE pass: only FDE-capable drives are grouped, drivesPerNewArray at a time, and each
		// full group becomes an array with one LD on its first hole. Both loop limits are checked
		// before each drive. A leftover partial group is built afterwards if limits still allow.
		// Holes in existing arrays are then filled, and every array created so far is marked type
		// 1.
		if (canCreateFDETypes) {
			Iterator iter = tempFreePDList.iterator();
			
			while (iter.hasNext()) {
				//Are we done with creation of arrays and LDs...
				if ((ldsCreated >= maxLdsThatCanBeCreated) || (arraysCreated >= arraysToCreate))
				  break;
			
				SASPhysicalDrive pd = (SASPhysicalDrive)iter.next();
				if (pd.getInformation().getSecurity_MR_PD_INFO().getFDECapable()) {
					RAID0PDList.add(pd);
					fdePDList.add(pd);
					drivesAdded++;
					
					if (drivesAdded == drivesPerNewArray) {
						//Okay Let's create this Array
						ArrayData arrayCreated = createNewArray(RAID0PDList);
						arraysCreated++;
						
						//Okay, now lets try creating a LD from this array.
						ArrayHoleData ahd = new ArrayHoleData(arrayCreated, 0);
						createNewLD(ahd, noSpanning, ldName);
						ldsCreated++;
						
						//After creating the Array and LD - Fall through and start creating Arrays again..
						RAID0PDList.clear();
						drivesAdded = 0;
					}
				}
			}
			
			//If it is the end of the list, and still if you have DGs to create and lds to create, then create it immediately
			if (RAID0PDList.size() > 0 && ldsCreated < maxLdsThatCanBeCreated && arraysCreated < arraysToCreate) {
				//Okay Let's create this Array
				ArrayData arrayCreated = createNewArray(RAID0PDList);
				arraysCreated++;
				
				//Okay, now lets try creating a LD from this array.
				ArrayHoleData ahd = new ArrayHoleData(arrayCreated, 0);
				createNewLD(ahd, noSpanning, ldName);
				ldsCreated++;
				
				//After creating the Array and LD - Fall through and start creating Arrays again..
				RAID0PDList.clear();
			}
			
			//Okay, let's re-try all the arrays that has free space to create LDs.
			createNewLD(arraysWithFreeSpace, ldName);
			
			
			//The DG which has to be FDE Capable
			fdeDG = (ArrayList) getNewArraysCreated().clone();

			for (int i = 0; i < fdeDG.size(); i++) {
				ArrayData ad = (ArrayData)fdeDG.get(i);
				ad.setEncryptionType((byte) 1);
			}

			//Reset the number of drives added to this RAID0ArrayList
			RAID0PDList.clear();
			// Resets the grouping state so the second pass starts with an empty group.
			drivesAdded = 0;

			// The second pass then sees only drives not already used or collected by the FDE pass.
			tempFreePDList.removeAll(fdePDList);

			System.out.println("fdeOnlyDG: " + fdeDG);
		}
		
		// Second pass over the remaining drives with the same grouping. ldsCreated and
		// arraysCreated carry over from the FDE pass, so the limits apply to both passes together.
		Iterator iter = tempFreePDList.iterator();
		
		//Go Thru the drives
		while (iter.hasNext()) {
			//Are we done with creation of arrays and LDs...
			if ((ldsCreated >= maxLdsThatCanBeCreated) || (arraysCreated >= arraysToCreate))
			  break;
		
			//Let's add a drive into the RAID0PDList
			RAID0PDList.add(iter.next());
			drivesAdded++;

			if (drivesAdded == drivesPerNewArray) {
				//Okay Let's create this Array
				ArrayData arrayCreated = createNewArray(RAID0PDList);
				arraysCreated++;
				
				//Okay, now lets try creating a LD from this array.
				ArrayHoleData ahd = new ArrayHoleData(arrayCreated, 0);
				createNewLD(ahd, noSpanning, ldName);
				ldsCreated++;
				
				//After creating the Array and LD - Fall through and start creating Arrays again..
				RAID0PDList.clear();
				drivesAdded = 0;
			}
		}
		
		//If it is the end of the list, and still if you have DGs to create and lds to create, then create it immediately
		if (RAID0PDList.size() > 0 && ldsCreated < maxLdsThatCanBeCreated && arraysCreated < arraysToCreate) {
			//Okay Let's create this Array
			ArrayData arrayCreated = createNewArray(RAID0PDList);
			arraysCreated++;
			
			//Okay, now lets try creating a LD from this array.
			ArrayHoleData ahd = new ArrayHoleData(arrayCreated, 0);
			createNewLD(ahd, noSpanning, ldName);
			ldsCreated++;
			
			//After creating the Array and LD - Fall through and start creating Arrays again..
			RAID0PDList.clear();
		}
		
		//Okay, let's re-try all the arrays that has free space to create LDs.
		createNewLD(arraysWithFreeSpace, ldName);

		
		//Array of all DGs... which were created
		ArrayList allDG = (ArrayList) getNewArraysCreated().clone();
		
		// Leaves only arrays made outside the FDE pass.
		if (allDG != null)
		  allDG.removeAll(fdeDG);
		
		// Arrays outside the FDE pass take the requested type. Type 1 becomes 2 when the adapter's
		// UseFdeOnly property is off; other types pass through unchanged.
		byte customLDEncryptionType = encryptionType;
		
		//We have to see whether we can set the FDE Type for the FDE DGs only if the setting is compatible at the adapter level.
		if (encryptionType == 1 && !getCurrentAdapter().getInformation().getproperties().getOnOffProperties_MR_CTRL_PROP().getUseFdeOnly())
		  customLDEncryptionType = 2;
			
		if (allDG != null && allDG.size() > 0) {
			for (int i = 0; i < allDG.size(); i++) {
				ArrayData ad = (ArrayData)allDG.get(i);
				ad.setEncryptionType(customLDEncryptionType);
			}
		}
	}

	/**
	 * Uses the adapter's per-array LD limit, or 16 when the adapter reports 0.
	 */
	private int getMaxLDsperArray() {
		int maxLDsPerArray = 0;
		char supportedCount = getCurrentAdapter().getInformation().getmaxLDsPerArray();
		if (supportedCount != 0)
		  maxLDsPerArray = supportedCount;
		else
		  maxLDsPerArray = 16;
		return maxLDsPerArray;
	}

	/**
	 * Builds one LD on a single hole. With spanning allowed it takes the first PRL 0 option. With
	 * noSpanning it takes the first PRL 1 or 5 option. Otherwise it falls back to entry 0, so the
	 * possibility list must be non-empty. The LD gets the option's maximum size and the lowest LD
	 * id not marked occupied, and its name is ldName followed by that id.
	 */
	private void createNewLD(ArrayHoleData ahd, boolean noSpanning, String ldName) 
		throws IlligalConfigOperationException, MaxConfigLimitCrossedException, InternalDataStructureCorruptionException 
	{
		//Set when a drive of type 2 is found
		boolean enc_fde = false;
		//Set when a drive of type 3 is found
		boolean enc_ld = false;
		
		ArrayList tempArrayHoleData = new ArrayList(1);
		tempArrayHoleData.add(ahd);

		ArrayList r = getPossibleRAIDLevelAndSize(tempArrayHoleData);
		
		int fwPRLIndex = -1;
		
		for (int i = 0; i < tempArrayHoleData.size(); i++) {
			ArrayData ad = ((ArrayHoleData)tempArrayHoleData.get(i)).getArrayData();
			
			ArrayList constArray = ad.getConstituentPDList();
			for (int j = 0; j < constArray.size(); j++) {
				SASPhysicalDrive pd = (SASPhysicalDrive)constArray.get(j);
				// The scan stops at the first type 3 drive, so a type 2 drive is noticed only if
				// it comes earlier. Types [3, 2] give disk cache 1, while [2, 3] set both flags
				// and give 2.
				if (pd.getDriveType() == 3) {
					enc_ld = true;
					break;
				} else if (pd.getDriveType() == 2) {
					enc_fde = true;
				}
			}
		}
		
		for (int i = 0; i < r.size(); i++) {
			//If no spanning is not enabled and we are looking for a RAID0
			if (!noSpanning && ((RAIDLevelAndSize)r.get(i)).getFWPRL() == 0) {
				fwPRLIndex = i;
				break;
			} else if (noSpanning && (((RAIDLevelAndSize)r.get(i)).getFWPRL() == 1 || ((RAIDLevelAndSize)r.get(i)).getFWPRL() == 5)) {
				fwPRLIndex = i;
				break;
			}
		}
		
		//Fall back to the first possible RAID level
		if (fwPRLIndex == -1)
			fwPRLIndex = 0;
		
		RAIDLevelAndSize r_temp = (RAIDLevelAndSize)r.get(fwPRLIndex);
		
		// Starts from id 0 and advances past every id whose occupied entry is non-zero.
		byte id = 0;
		
		//Assign any free LDID to this LD
		while (getOccupiedLDIDList()[id] != 0)
		  id++;
		
		LDData ld = new LDData(tempArrayHoleData, r_temp.getGUIRAIDLevel(), r_temp.getMaxSizeInBlocks(), this, id);
		ld.setName(ldName + id);
		ld.setInitState((byte)1);
		
		RAIDParameters rp = RAIDParameters.getDefaultParams(getOEM(), getmfcDefaults(), Adapter, ld.getGUIRAIDLavel());
		ld.setStripeSize(rp.getStripeSize());
		
		boolean bbuObjAvailable = false;
		// A BBU counts as present when getBBUObject returns without throwing; the returned object
		// is not used.
		try {
			Adapter.getBBUObject();
			bbuObjAvailable = true;
		}
		catch (Exception ex) {
		}
		
		// Default write policy 1 becomes 16 only when a BBU is present.
		byte writePolicy = rp.getWritePolicy();
		if (rp.getWritePolicy() == 1 && bbuObjAvailable)
			writePolicy = 16;
		
		byte disk_cache = 2;
		
		// Adapter type 1 always gets disk cache 0, ahead of the drive-type checks.
		if (adapter.getAdapterType() == 1)
			disk_cache = 0;
		else if (enc_ld && !enc_fde)
			disk_cache = 1;
		else
			disk_cache = 2;
		
		System.out.println("MR_PD_CACHE" + disk_cache);
		
		ld.setPolicy(rp.getReadPolicy(), writePolicy, rp.getIoPolicy(), (byte) 0, disk_cache);

		addNewLD(ld);
	}

	/**
	 * For each array not yet in a group, a group is formed from every listed array it canSpan.
	 * Each group yields one possibility per hole index p, up to the first member's freeCount,
	 * holding an ArrayHoleData per member. One LD is then created per possibility until
	 * MAX_LOGICAL_DRIVES is reached.
	 */
	private void createNewLD(ArrayList arrayList, String ldName) 
		throws IlligalConfigOperationException, MaxConfigLimitCrossedException, InternalDataStructureCorruptionException 
	{
		/* Group the arrays whose holes can be spanned and create
		 * one LD for each common hole of a group.
		 */

		//Nothing to do without arrays that have free space
		if (arrayList.size() < 1)
		  return;
		
		//let's make one copy to spawn out all possibilities of creation.
		ArrayList arrayList1 = new ArrayList(arrayList.size());
		for (int i = 0; i < arrayList.size(); i++) {
			arrayList1.add(arrayList.get(i));
		}

		//This ArrayList will contain an ArrayList of arrays which could be spanned to each other.
		ArrayList spanGroups = new ArrayList();
		
		for (int j = 0; j < arrayList1.size(); j++) {
			boolean alreadyUsed = false;
			ArrayData a = (ArrayData)arrayList1.get(j);
			ArrayList temp = new ArrayList();
			
			for (int i = 0; i < spanGroups.size(); i++) {
				// An array already grouped starts no group of its own, but it can still join a
				// later group formed around another array.
				if (((ArrayList)spanGroups.get(i)).contains(a))
				  alreadyUsed = true;
			}
			
			if (!alreadyUsed) {
				for (int i = 0; i < arrayList1.size(); i++) {
					ArrayData ad = (ArrayData)arrayList1.get(i);
					
					if (a.canSpan(ad)) {
						temp.add(ad);
					}
				}
				
				spanGroups.add(temp);
			}
		}

		//Now Let's Start creation of LDs
		ArrayList possibilities = new ArrayList();
		
		//Now spawn out free space in all the arrays...
		for (int d = 0; d < spanGroups.size(); d++) {
			ArrayList arrayList2 = (ArrayList)spanGroups.get(d); 
			int m = 1;
			
			// The hole count comes from the group's first array only.
			m = ((ArrayData)arrayList2.get(0)).getSLArrayInfoT().getfreeCount(); 

			for (int p = 0; p < m; p++) {
				ArrayList possibleArrayHoles = new ArrayList();
				for (int i = 0; i < arrayList2.size(); i++) {
					ArrayData ad = (ArrayData)arrayList2.get(i);
					possibleArrayHoles.add(new ArrayHoleData(ad, p));
				}
				possibilities.add(possibleArrayHoles);
			}
		}

		//Now access all possibilities and create LDs...
		int u = 0, createdLDCount = 0;
		long ldSize = 0;
		for (int size = 0; size < possibilities.size(); size++) {
			//If maximum LDs have been created... return!
			if (!(getNumLogicalDrives() < MAX_LOGICAL_DRIVES))
			  break;
			
			// u advances in step with size, so each possibility is visited once in order.
			ArrayList arrayList2 = (ArrayList)possibilities.get(u);
			u++;
			
			//For every arrayHole, we have to set the freeIndex to zero!
			for (int i = 0; i < arrayList2.size(); i++) {
				// Every hole is reset to index 0 before sizing, so each possibility of a group is
				// sized on the first hole, whatever p it was built with.
				ArrayHoleData ahd = (ArrayHoleData)arrayList2.get(i);
				ahd.setFreeIndex(0);	
			}
			
			ArrayList r = getPossibleRAIDLevelAndSize(arrayList2);
			
			int fwPRLIndex = -1;
			// Prefers the option whose GUI RAID level matches the first array's current level,
			// else entry 0.
			byte b = ((ArrayHoleData)arrayList2.get(0)).getArrayData().getGUIRAIDLevel();
			
			//Match the same raid level here...
			for (int i = 0; i < r.size(); i++) {
				if (b == ((RAIDLevelAndSize)r.get(i)).getGUIRAIDLevel()) {
					fwPRLIndex = i;
					break;
				}
			}
			
			//Fall back to the first possible RAID level
			if (fwPRLIndex == -1)
				fwPRLIndex = 0;
			
			RAIDLevelAndSize r_temp = (RAIDLevelAndSize)r.get(fwPRLIndex);
			
			byte id = 0;
			
			//Assign any free LDID to this LD
			while (getOccupiedLDIDList()[id] != 0)
			  id++;
			
			ldSize = r_temp.getMaxSizeInBlocks();
			
			LDData ld = new LDData(arrayList2, r_temp.getGUIRAIDLevel(), ldSize, this, id, (byte) 7);
			
			ld.setName(ldName + id);
			ld.setInitState((byte)1);
			
			// Unlike the single-hole overload, this uses RalviNex_2's OEM type, keeps the default
			// write policy without a BBU check and always uses disk cache 2.
			RAIDParameters rp = RAIDParameters.getDefaultParams(RalviNex_2.getOemType(), getmfcDefaults(), adapter, ld.getGUIRAIDLavel());
			ld.setStripeSize(rp.getStripeSize());
			ld.setPolicy(rp.getReadPolicy(), rp.getWritePolicy(), rp.getIoPolicy(), (byte) 0, (byte) 2);

			addNewLD(ld);

			createdLDCount++;
		}
	}
	/**
	 * Affects only LDs built by the single-hole createNewLD.
	 */
	public void setOEM(int oem) {
		oemType = oem;
	}
	
	public int getOEM() {
		return oemType;
	}

}
