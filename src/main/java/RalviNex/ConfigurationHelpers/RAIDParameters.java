package RalviNex.ConfigurationHelpers;

import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.SASAdapter.SASAdapter;

/**
 * The parameters a new logical drive gets unless the caller chooses others:
 * stripe size and cache policies, taken from the controller's manufacturing
 * defaults.
 */
public class RAIDParameters
{
	private byte stripeSize;
	private byte readPolicy;
	private byte writePolicy;
	private byte ioPolicy;

	private RAIDParameters(byte stripeSize, byte readPolicy, byte writePolicy, byte ioPolicy)
	{
		this.stripeSize = stripeSize;
		this.readPolicy = readPolicy;
		this.writePolicy = writePolicy;
		this.ioPolicy = ioPolicy;
	}

	/**
	 * The defaults for a logical drive of the given RAID level. The controller's
	 * manufacturing defaults hold for every OEM and level alike.
	 */
	public static RAIDParameters getDefaultParams(int oem, MR_MFC_DEFAULTS mfcDefaults, SASAdapter adapter, byte guiRAIDLevel)
	{
		return new RAIDParameters(mfcDefaults.getstripeSize(), mfcDefaults.getreadAhead(),
				mfcDefaults.getwriteBack(), mfcDefaults.getcachedIo());
	}

	public byte getStripeSize()
	{
		return stripeSize;
	}

	public byte getReadPolicy()
	{
		return readPolicy;
	}

	/** 1 for write back; the caller makes it 16 when a battery backs the cache */
	public byte getWritePolicy()
	{
		return writePolicy;
	}

	public byte getIoPolicy()
	{
		return ioPolicy;
	}
}
