package RalviNex.ConfigurationHelpers;

import RalviNex.LibraryAPI.StoreLib.MR_LD_CONFIG;
import RalviNex.LibraryAPI.StoreLib.MR_LD_PARAMETERS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_DEFAULTS;
import RalviNex.LibraryAPI.StoreLib.MR_SPAN;

import java.util.ArrayList;

/**
 * A logical drive that a ConfigEngine proposes: the array holes it spans (one
 * ArrayHoleData a span), its RAID level, size, target id, name and policies.
 * Committed, it becomes an MR_LD_CONFIG.
 */
public class LDData
{
	/** the secondary RAID level of a logical drive spanning more than one array */
	private static final char SRL_SPANNED = 3;

	private ArrayList holes;
	private byte guiRAIDLevel;
	private long sizeInBlocks;
	private ConfigEngine engine;
	private byte ldId;
	private byte stripeSize;
	private String name = "";
	private byte initState;
	private byte readPolicy;
	private byte writePolicy;
	private byte ioPolicy;
	private byte accessPolicy;
	private byte diskCachePolicy;
	private MR_LD_CONFIG ldConfig;

	public LDData(ArrayList holes, byte guiRAIDLevel, long sizeInBlocks, ConfigEngine engine, byte ldId)
	{
		this(holes, guiRAIDLevel, sizeInBlocks, engine, ldId, MR_MFC_DEFAULTS.STRIPE_SIZE_DEFAULT);
	}

	/**
	 * @param stripeSize the stripe size as a power of two of 512-byte blocks
	 */
	public LDData(ArrayList holes, byte guiRAIDLevel, long sizeInBlocks, ConfigEngine engine, byte ldId, byte stripeSize)
	{
		this.holes = new ArrayList(holes);
		this.guiRAIDLevel = guiRAIDLevel;
		this.sizeInBlocks = sizeInBlocks;
		this.engine = engine;
		this.ldId = ldId;
		this.stripeSize = stripeSize;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setInitState(byte initState)
	{
		this.initState = initState;
	}

	public void setStripeSize(byte stripeSize)
	{
		this.stripeSize = stripeSize;
	}

	/**
	 * The read, write and I/O policies are bits of the cache policy; the access
	 * and disk cache policies are kept as given.
	 */
	public void setPolicy(byte readPolicy, byte writePolicy, byte ioPolicy, byte accessPolicy, byte diskCachePolicy)
	{
		this.readPolicy = readPolicy;
		this.writePolicy = writePolicy;
		this.ioPolicy = ioPolicy;
		this.accessPolicy = accessPolicy;
		this.diskCachePolicy = diskCachePolicy;
	}

	public byte getGUIRAIDLavel()
	{
		return guiRAIDLevel;
	}

	long getSizeInBlocks()
	{
		return sizeInBlocks;
	}

	byte getLdId()
	{
		return ldId;
	}

	ArrayList getHoles()
	{
		return holes;
	}

	ConfigEngine getEngine()
	{
		return engine;
	}

	/** the blocks the logical drive takes of each drive of each array it spans */
	long getBlocksPerDrive()
	{
		int rowSize = ((ArrayHoleData) holes.get(0)).getArrayData().getRowSize();
		long dataDrives = (long) holes.size() * ConfigEngine.getDataDrives(ConfigEngine.getPRL(guiRAIDLevel), rowSize);
		return (sizeInBlocks + dataDrives - 1) / dataDrives;
	}

	/**
	 * The logical drive as the add-configuration command takes it, each span
	 * starting where its hole starts when this is first called.
	 */
	MR_LD_CONFIG getLDConfig()
	{
		if (ldConfig != null)
			return ldConfig;
		MR_LD_CONFIG config = new MR_LD_CONFIG();
		MR_LD_PROPERTIES properties = config.getproperties();
		properties.getldRef().settargetId((char) ldId);
		properties.setname(name.getBytes());
		properties.setdefaultCachePolicy((char) (readPolicy | writePolicy | ioPolicy));
		properties.setcurrentCachePolicy((char) (readPolicy | writePolicy | ioPolicy));
		properties.setaccessPolicy((char) accessPolicy);
		properties.setdiskCachePolicy((char) diskCachePolicy);

		ArrayData first = ((ArrayHoleData) holes.get(0)).getArrayData();
		MR_LD_PARAMETERS params = config.getparams();
		params.setPRL((char) ConfigEngine.getPRL(guiRAIDLevel));
		params.setSRL(holes.size() > 1 ? SRL_SPANNED : 0);
		params.setstripeSize((char) stripeSize);
		params.setnumDrives((char) first.getRowSize());
		params.setspanDepth((char) holes.size());
		params.setinitState((char) initState);

		MR_SPAN[] spans = config.getspan();
		for (int i = 0; i < holes.size(); i++) {
			ArrayHoleData hole = (ArrayHoleData) holes.get(i);
			spans[i].setstartBlock(hole.getFreeSpaceStartBlock());
			spans[i].setnumBlocks(getBlocksPerDrive());
			spans[i].setarrayRef(hole.getArrayData().getSLArrayInfoT().getarray().getarrayRef());
		}
		ldConfig = config;
		return config;
	}
}
