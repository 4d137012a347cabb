package RalviNex.LibraryAPI.StoreLib;

/**
 * The Class pdPair_args_MR_EVT_DETAIL.
 */
public class pdPair_args_MR_EVT_DETAIL
{
	
	/** The dest pd. */
	private MR_EVT_ARG_PD destPd;
    
    /** The src pd. */
    private MR_EVT_ARG_PD srcPd;
    
    /** The pd spare. */
    private MR_SPARE pdSpare = null;

    /**
     * Instantiates a new pd pair args MR EV t DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    public pdPair_args_MR_EVT_DETAIL(byte[] data, int off)
    {
        int o = 0;
        destPd = new MR_EVT_ARG_PD(data, off);
        off += 4;
        srcPd = new MR_EVT_ARG_PD(data, off);
        off += 4;
    }

    /**
     * Gets the src pd.
     *
     * @return the src pd
     */
    public MR_EVT_ARG_PD getsrcPd()
    {
        return srcPd;
    }

    /**
     * Gets the dest pd.
     *
     * @return the dest pd
     */
    public MR_EVT_ARG_PD getdestPd()
    {
        return destPd;
    }
}
