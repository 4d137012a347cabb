/*
 * Gathers, for one RAID level, the arrays and groups of array holes that can host it, summing
 * their maximum size and the number of logical drives they allow. It also holds the count and size
 * a caller selects. Package code fills it through the add methods, and callers read the totals and
 * selections back. The LD capacity counter is updated by two independent add paths, so an array
 * reached through both is counted once by each.
 */
package RalviNex.ConfigurationHelpers;

import java.util.ArrayList;

public class AssistedConfigRAIDLevelAndSizeInfo 
{
    private byte raidLevel;
    private long minSizeInBlocks;
    private long maxSizeInBlocks;
    /**
     * Distinct ArrayData entries. Duplicates are rejected by contains, which relies on equals.
     */
    private ArrayList listOfArrayData = new ArrayList();
    /**
     * Each element is itself a list of ArrayHoleData. Its first entry identifies the array the
     * holes belong to.
     */
    private ArrayList listOfArrayHolesForExistingRAIDLevel = new ArrayList();
    private int selectedNumLogicalDrives;
    private long selectedSizeInBlocks;
    /**
     * Running sum of getMaxLDSThatCanBeAddedToThisArray. It only grows and is never reset.
     */
    private int maxLDsThatCanBeCreated = 0;
    
    private ArrayList holeIndexs = new ArrayList();
    
    public AssistedConfigRAIDLevelAndSizeInfo(byte raidLevel)
    {
        this.raidLevel = raidLevel;
    }

    public byte getRaidLevel() {
        return raidLevel;
    }

    void setMinSizeInBlocks(long l) {
        minSizeInBlocks = l;
    }

    public void setSelectedNumLogicalDrives(int i) {
        selectedNumLogicalDrives = i;
    }

    public void setSelectedSizeInBlocks(long l) {
        selectedSizeInBlocks = l;
    }
    
    /**
     * Accumulates rather than assigns, so calling it twice with 500 leaves 1000 added.
     */
    void addMaxSizeInBlocks(long l)
    {
        maxSizeInBlocks += l;
    }

    ArrayList getListOfArrays() {
        return listOfArrayData;
    }
    
    /**
     * Capacity is added only when the array is new to this list, so repeated calls for the same
     * array leave the count unchanged.
     */
    void addToListOfArrays(ArrayData ad)
    {
        if (!listOfArrayData.contains(ad))
        {
            listOfArrayData.add(ad);
            maxLDsThatCanBeCreated += ad.getMaxLDSThatCanBeAddedToThisArray();
        }
    }
    
	/**
	 * The list must be non-empty, because its first hole names the array. Arrays are matched by
	 * arrayRef, not by object identity. The list is always stored, but the array's LD capacity is
	 * added only the first time that arrayRef is seen.
	 */
	void addToListOfArrayHolesForExistingRAIDLevel(ArrayList list) {
		
		boolean arrayExists = false;
		ArrayData currentAdapterData = ((ArrayHoleData)list.get(0)).getArrayData();
		
		for (int i = 0; i < listOfArrayHolesForExistingRAIDLevel.size(); i++) {
			ArrayList subList = (ArrayList) listOfArrayHolesForExistingRAIDLevel.get(i);
			ArrayData holeArrayData =  ((ArrayHoleData)((ArrayList)listOfArrayHolesForExistingRAIDLevel.get(i)).get(0)).getArrayData();
			
			if(holeArrayData.getSLArrayInfoT().getarray().getarrayRef() == currentAdapterData.getSLArrayInfoT().getarray().getarrayRef()) {
				arrayExists = true;
				break;
			}
		}
		
		listOfArrayHolesForExistingRAIDLevel.add(list);
		if (!arrayExists)
			maxLDsThatCanBeCreated += currentAdapterData.getMaxLDSThatCanBeAddedToThisArray();
	}
	
    ArrayList getListOfArrayHolesForExistingRAIDLevel() {
    	return listOfArrayHolesForExistingRAIDLevel;
    }
	
    public long getMinSizeInBlocks() {
        return minSizeInBlocks;
    }

    public long getMaxSizeInBlocks() {
        return maxSizeInBlocks;
    }

    int getSelectedNumLogicalDrives() {
        return selectedNumLogicalDrives;
    }

    long getSelectedSizeInBlocks() {
        return selectedSizeInBlocks;
    }

	public int maxLDSThatCanBeCreated() {
		return maxLDsThatCanBeCreated;
	}
	
	public void addHoleIndex(int i) {
		// Hole indexes are kept boxed in insertion order, duplicates included.
		holeIndexs.add(new Integer(i));
	}
	
	public ArrayList getHoleIndexs() {
		return holeIndexs;
	}
}
