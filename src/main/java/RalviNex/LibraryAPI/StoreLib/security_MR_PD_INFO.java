package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * The Class security_MR_PD_INFO.
 */
public class security_MR_PD_INFO
{
	
	/** The fde capable. */
	private short fdeCapable;
    
    /** The fde enabled. */
    private short fdeEnabled;
    
    /** The secured. */
    private short secured;
    
    /** The locked. */
    private short locked;
    
    /** The foreign. */
    private short foreign;
    
    /** The reserved. */
    private short reserved;
    
    /** The needs EKM. */
    private short needsEKM;

    /**
     * Instantiates a new security MR PD INFO.
     *
     * @param data the data
     * @param off the off
     */
    public security_MR_PD_INFO(byte[] data, int off)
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
        short temp = NetworkToJavaConverter.byteArrayToShort(data, off);
        int o = 0;
        setFdeCapable((short) KernelConstants.getBitValue(temp, o));
        o++;

        setFdeEnabled((short) KernelConstants.getBitValue(temp, o));
        o++;

        setSecured((short) KernelConstants.getBitValue(temp, o));
        o++;

        setLocked((short) KernelConstants.getBitValue(temp, o));
        o++;

        setForeign((short) KernelConstants.getBitValue(temp, o));
        o++;

        setNeedsEKM((short) KernelConstants.getBitValue(temp, o));
        o++;

        setReserved((short) KernelConstants.getBitValue(temp, o));
    }

    /**
     * Gets the FDE capable.
     *
     * @return the FDE capable
     */
    public boolean getFDECapable()
    {
        return (fdeCapable == 1);
    }

    /**
     * Gets the fde enabled.
     *
     * @return the fde enabled
     */
    public boolean getFdeEnabled()
    {
        return (fdeEnabled == 1);
    }

    /**
     * Gets the secured.
     *
     * @return the secured
     */
    public boolean getSecured()
    {
        return (secured == 1);
    }

    /**
     * Gets the locked.
     *
     * @return the locked
     */
    public boolean getLocked()
    {
        return (locked == 1);
    }

    /**
     * Gets the foreign.
     *
     * @return the foreign
     */
    public boolean getForeign()
    {
        return (foreign == 1);
    }

    /**
     * Checks if is EKM needed.
     *
     * @return true, if is EKM needed
     */
    public boolean isEKMNeeded()
    {
        return (this.needsEKM == 1);
    }

    /**
     * Sets the fde capable.
     *
     * @param fdeCapable_inp the new fde capable
     */
    private void setFdeCapable(short fdeCapable_inp)
    {
        fdeCapable = fdeCapable_inp;
    }

    /**
     * Sets the fde enabled.
     *
     * @param fdeEnabled the new fde enabled
     */
    private void setFdeEnabled(short fdeEnabled)
    {
        this.fdeEnabled = fdeEnabled;
    }

    /**
     * Sets the secured.
     *
     * @param secured the new secured
     */
    public void setSecured(short secured)
    {
        this.secured = secured;
    }

    /**
     * Sets the locked.
     *
     * @param locked the new locked
     */
    public void setLocked(short locked)
    {
        this.locked = locked;
    }

    /**
     * Sets the foreign.
     *
     * @param foreign the new foreign
     */
    private void setForeign(short foreign)
    {
        this.foreign = foreign;
    }

    /**
     * Sets the needs EKM.
     *
     * @param needsEKM the new needs EKM
     */
    private void setNeedsEKM(short needsEKM)
    {
        this.needsEKM = needsEKM;
    }

    /**
     * Sets the reserved.
     *
     * @param reserved the new reserved
     */
    private void setReserved(short reserved)
    {
        this.reserved = reserved;
    }
}
