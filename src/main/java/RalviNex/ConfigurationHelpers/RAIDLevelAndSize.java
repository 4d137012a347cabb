package RalviNex.ConfigurationHelpers;

/**
 * One RAID level that a logical drive on a set of array holes can have: the
 * controller's primary RAID level (PRL), the level as a front end names it
 * (spanned levels as 10, 50, 60) and the largest size it can have there.
 */
public class RAIDLevelAndSize
{
	private byte fwPRL;
	private byte guiRAIDLevel;
	private long maxSizeInBlocks;

	public RAIDLevelAndSize(byte fwPRL, byte guiRAIDLevel, long maxSizeInBlocks)
	{
		this.fwPRL = fwPRL;
		this.guiRAIDLevel = guiRAIDLevel;
		this.maxSizeInBlocks = maxSizeInBlocks;
	}

	public byte getFWPRL()
	{
		return fwPRL;
	}

	public byte getGUIRAIDLevel()
	{
		return guiRAIDLevel;
	}

	public long getMaxSizeInBlocks()
	{
		return maxSizeInBlocks;
	}
}
