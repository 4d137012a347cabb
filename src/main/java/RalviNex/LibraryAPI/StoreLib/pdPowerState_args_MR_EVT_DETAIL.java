package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The Class pdPowerState_args_MR_EVT_DETAIL.
 */
public class pdPowerState_args_MR_EVT_DETAIL
{
	
	/** The pd. */
	private MR_EVT_ARG_PD pd;
    
    /** The prev state. */
    private int prevState;
    
    /** The new state. */
    private int newState;

    /**
     * Instantiates a new pd power state args MR EV t DETAIL.
     *
     * @param data the data
     * @param offset the offset
     */
    public pdPowerState_args_MR_EVT_DETAIL(byte[] data, int offset)
    {
        int o = 0;
        pd = new MR_EVT_ARG_PD(data, offset);
        offset += 4;
        setprevState(NetworkToJavaConverter.byteArrayToInt(data, offset));
        offset += 4;
        setnewState(NetworkToJavaConverter.byteArrayToInt(data, offset));
        offset += 4;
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
     * Gets the prev state.
     *
     * @return the prev state
     */
    public int getprevState()
    {
        return prevState;
    }

    /**
     * Gets the new state.
     *
     * @return the new state
     */
    public int getnewState()
    {
        return newState;
    }

    /**
     * Sets the prev state.
     *
     * @param prevState_inp the new prev state
     */
    private void setprevState(int prevState_inp)
    {
        prevState = prevState_inp;
    }

    /**
     * Sets the new state.
     *
     * @param newState_inp the new new state
     */
    private void setnewState(int newState_inp)
    {
        newState = newState_inp;
    }
}
