package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The Class slotDriveLife_args_MR_EVT_WH_DETAIL.
 */
public class slotDriveLife_args_MR_EVT_WH_DETAIL
{
	
	/** The slot id. */
	private short slotId;
    
    /** The drive life. */
    private short driveLife;
    
    /** The warning level. */
    private short warningLevel;
    
    /** The error level. */
    private short errorLevel;
    
    /** The pd. */
    private MR_EVT_ARG_PD pd;

    /**
     * Instantiates a new slot drive life args MR EV t WH DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    slotDriveLife_args_MR_EVT_WH_DETAIL(byte[] data, int off)
    {
        setSlotId(NetworkToJavaConverter.byteArrayToShort(data, off));
        off += 2;
        setDriveLife(NetworkToJavaConverter.byteArrayToShort(data, off));
        off += 2;
        setWarningLevel(NetworkToJavaConverter.byteArrayToShort(data, off));
        off += 2;
        setErrorLevel(NetworkToJavaConverter.byteArrayToShort(data, off));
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
     * Gets the drive life.
     *
     * @return the drive life
     */
    public short getDriveLife()
    {
        return driveLife;
    }

    /**
     * Sets the drive life.
     *
     * @param driveLife the new drive life
     */
    private void setDriveLife(short driveLife)
    {
        this.driveLife = driveLife;
    }

    /**
     * Gets the warning level.
     *
     * @return the warning level
     */
    public short getWarningLevel()
    {
        return warningLevel;
    }

    /**
     * Sets the warning level.
     *
     * @param warningLevel the new warning level
     */
    private void setWarningLevel(short warningLevel)
    {
        this.warningLevel = warningLevel;
    }

    /**
     * Gets the error level.
     *
     * @return the error level
     */
    public short getErrorLevel()
    {
        return errorLevel;
    }

    /**
     * Sets the error level.
     *
     * @param errorLevel the new error level
     */
    private void setErrorLevel(short errorLevel)
    {
        this.errorLevel = errorLevel;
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
