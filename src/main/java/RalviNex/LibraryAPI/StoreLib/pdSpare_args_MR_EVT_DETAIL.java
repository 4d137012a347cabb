package RalviNex.LibraryAPI.StoreLib;

/**
 * The Class pdSpare_args_MR_EVT_DETAIL.
 */
public class pdSpare_args_MR_EVT_DETAIL
{
    
    /** The pd. */
    private MR_EVT_ARG_PD pd;
    
    /** The pd spare. */
    private MR_SPARE pdSpare = null;

    /**
     * Instantiates a new pd spare args MR EV t DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    public pdSpare_args_MR_EVT_DETAIL(byte[] data, int off)
    {
        update(data, off);
    }

    /**
     * Update.
     *
     * @param data the data
     * @param off the off
     */
    public void update(byte[] data, int off)
    {
        if (pd == null)
            pd = new MR_EVT_ARG_PD(data, off);
        else
            pd.update(data, off);
        off += 4;

        pdSpare = new MR_SPARE(data, off);
        off += 4;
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
     * Gets the pd spare.
     *
     * @return the pd spare
     */
    public MR_SPARE getpdSpare()
    {
        return pdSpare;
    }
}
