package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The Class pdPath_args_MR_EVT_DETAIL.
 */
public class pdPath_args_MR_EVT_DETAIL
{
	
	/** The pd. */
	private MR_EVT_ARG_PD pd;
    
    /** The sas addr. */
    private long sasAddr;
    
    /** The path. */
    private int path;

    /**
     * Instantiates a new pd path args MR EV t DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    public pdPath_args_MR_EVT_DETAIL(byte[] data, int off)
    {
        int o = 0;
        pd = new MR_EVT_ARG_PD(data, off);
        off += 4;
        setPath(NetworkToJavaConverter.byteArrayToInt(data, off));
        off += 4;
        setsasAddr(NetworkToJavaConverter.byteArrayToLong(data, off));
        off += 8;
    }

    /**
     * Gets the pd.
     *
     * @return the pd
     */
    public MR_EVT_ARG_PD getpd()
    {
        return pd;
    }

    /**
     * Gets the path.
     *
     * @return the path
     */
    public int getPath()
    {
        return path;
    }

    /**
     * Gets the sas addr.
     *
     * @return the sas addr
     */
    public long getsasAddr()
    {
        return sasAddr;
    }

    /**
     * Sets the sas addr.
     *
     * @param sasAddr the new sas addr
     */
    private void setsasAddr(long sasAddr)
    {
        this.sasAddr = sasAddr;
    }

    /**
     * Sets the path.
     *
     * @param path the new path
     */
    private void setPath(int path)
    {
        this.path = path;
    }
}
