package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The Class pdProg_args_MR_EVT_DETAIL.
 */
public class pdProg_args_MR_EVT_DETAIL
{
    /** The pd. */
    private MR_EVT_ARG_PD pd = null;
    
    /** The prog. */
    private MR_PROGRESS prog = null;
    
    /** The total elapsed secs. */
    private int totalElapsedSecs;

    /**
     * Instantiates a new pd prog args MR EV t DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    public pdProg_args_MR_EVT_DETAIL(byte[] data, int off)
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

        if (prog == null)
            prog = new MR_PROGRESS(data, off);
        else
            prog.update(data, off);
        off += 4;

        setTotalElapsedSecs(NetworkToJavaConverter.byteArrayToInt(data, off));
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
     * Gets the prog.
     *
     * @return the prog
     */
    public MR_PROGRESS getprog()
    {
        return prog;
    }

    /**
     * Gets the total elapsed secs.
     *
     * @return the total elapsed secs
     */
    public int getTotalElapsedSecs()
    {
        return totalElapsedSecs;
    }

    /**
     * Sets the total elapsed secs.
     *
     * @param totalElapsedSecs the new total elapsed secs
     */
    public void setTotalElapsedSecs(int totalElapsedSecs)
    {
        this.totalElapsedSecs = totalElapsedSecs;
    }
}
