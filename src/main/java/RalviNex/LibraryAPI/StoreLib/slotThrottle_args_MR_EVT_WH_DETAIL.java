package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The Class slotThrottle_args_MR_EVT_WH_DETAIL.
 */
public class slotThrottle_args_MR_EVT_WH_DETAIL
{
	
	/** The slot id. */
	private short slotId;
    
    /** The throttle. */
    private short throttle;
    
    /** The pd. */
    private MR_EVT_ARG_PD pd;

    /**
     * Instantiates a new slot throttle args MR EV t WH DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    slotThrottle_args_MR_EVT_WH_DETAIL(byte[] data, int off)
    {
        setSlotId(NetworkToJavaConverter.byteArrayToShort(data, off));
        off += 2;

        setThrottle(NetworkToJavaConverter.byteArrayToShort(data, off));
        off += 2;

        setPd(new MR_EVT_ARG_PD(data, off));
    }

    /**
     * Gets the slot id.
     *
     * @return the slot id
     */
    public short getSlotId()
    {
        return slotId;
    }

    /**
     * Sets the slot id.
     *
     * @param slotId the new slot id
     */
    private void setSlotId(short slotId)
    {
        this.slotId = slotId;
    }

    /**
     * Gets the throttle.
     *
     * @return the throttle
     */
    public short getThrottle()
    {
        return throttle;
    }

    /**
     * Sets the throttle.
     *
     * @param throttle the new throttle
     */
    private void setThrottle(short throttle)
    {
        this.throttle = throttle;
    }

    /**
     * Gets the pd.
     *
     * @return the pd
     */
    public MR_EVT_ARG_PD getPd()
    {
        return pd;
    }

    /**
     * Sets the pd.
     *
     * @param pd the new pd
     */
    private void setPd(MR_EVT_ARG_PD pd)
    {
        this.pd = pd;
    }
}
