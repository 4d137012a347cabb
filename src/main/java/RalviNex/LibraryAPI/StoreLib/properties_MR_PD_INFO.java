package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * The Class properties_MR_PD_INFO.
 */
public class properties_MR_PD_INFO
{
	
	/** The pi type. */
	private int piType;
    
    /** The pi formatted. */
    private int piFormatted;
    
    /** The pi eligible. */
    private int piEligible;
    
    /** The n CQ. */
    private int NCQ;
    
    /** The w ce. */
    private int WCE;
    
    /** The commissioned spare. */
    private int commissionedSpare;
    
    /** The emergency spare. */
    private int emergencySpare;
    
    /** The ineligible for SSCD. */
    private int ineligibleForSSCD;
    
    /** The ineligible for ld. */
    private int ineligibleForLd;
    
    /** The use SS erase type. */
    private int useSSEraseType;

    /**
     * Instantiates a new properties MR PD INFO.
     *
     * @param data the data
     * @param off the off
     */
    public properties_MR_PD_INFO(byte[] data, int off)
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
        setPiType((byte) KernelConstants.getBitsValue(temp, (short) o, (short) (o + 2)));
        o += 3;

        setPiEligible(KernelConstants.getBitValue(temp, o));
        o++;

        setPiFormatted(KernelConstants.getBitValue(temp, o));
        o++;

        setNCQ(KernelConstants.getBitValue(temp, o));
        o++;

        setWCE(KernelConstants.getBitValue(temp, o));
        o++;

        setCommissionedSpare(KernelConstants.getBitValue(temp, o));
        o++;

        setEmergencySpare(KernelConstants.getBitValue(temp, o));
        o++;

        setIneligibleForSSCD(KernelConstants.getBitValue(temp, o));
        o++;

        setIneligibleForLd(KernelConstants.getBitValue(temp, o));
        o++;
        
        setUseSSEraseType(KernelConstants.getBitValue(temp, o));
    }

    /**
     * Gets the pi type.
     *
     * @return the pi type
     */
    public int getPiType()
    {
        return piType;
    }

    /**
     * Gets the pi formatted.
     *
     * @return the pi formatted
     */
    public int getPiFormatted()
    {
        return piFormatted;
    }

    /**
     * Gets the pi eligible.
     *
     * @return the pi eligible
     */
    public int getPiEligible()
    {
        return piEligible;
    }

    /**
     * Gets the NCQ.
     *
     * @return the NCQ
     */
    public int getNCQ()
    {
        return NCQ;
    }

    /**
     * Gets the WCE.
     *
     * @return the WCE
     */
    public int getWCE()
    {
        return WCE;
    }

    /**
     * Checks if is commissioned spare.
     *
     * @return true, if is commissioned spare
     */
    public boolean isCommissionedSpare()
    {
        return (commissionedSpare == 1);
    }

    /**
     * Checks if is emergency spare.
     *
     * @return true, if is emergency spare
     */
    public boolean isEmergencySpare()
    {
        return (emergencySpare == 1);
    }

    /**
     * Sets the pi type.
     *
     * @param piType the new pi type
     */
    public void setPiType(int piType)
    {
        this.piType = piType;
    }

    /**
     * Sets the pi eligible.
     *
     * @param piEligible the new pi eligible
     */
    public void setPiEligible(int piEligible)
    {
        this.piEligible = piEligible;
    }

    /**
     * Sets the pi formatted.
     *
     * @param piFormatted the new pi formatted
     */
    public void setPiFormatted(int piFormatted)
    {
        this.piFormatted = piFormatted;
    }

    /**
     * Sets the NCQ.
     *
     * @param ncq the new NCQ
     */
    public void setNCQ(int ncq)
    {
        NCQ = ncq;
    }

    /**
     * Sets the WCE.
     *
     * @param wce the new WCE
     */
    public void setWCE(int wce)
    {
        WCE = wce;
    }

    /**
     * Sets the commissioned spare.
     *
     * @param commissionedSpare the new commissioned spare
     */
    public void setCommissionedSpare(int commissionedSpare)
    {
        this.commissionedSpare = commissionedSpare;
    }

    /**
     * Sets the emergency spare.
     *
     * @param emergencySpare the new emergency spare
     */
    public void setEmergencySpare(int emergencySpare)
    {
        this.emergencySpare = emergencySpare;
    }

    /**
     * Checks if is ineligible for SSCD.
     *
     * @return true, if is ineligible for SSCD
     */
    public boolean isIneligibleForSSCD()
    {
        return ineligibleForSSCD == 1;
    }

    /**
     * Gets the ineligible for SSCD.
     *
     * @return the ineligible for SSCD
     */
    public int getIneligibleForSSCD()
    {
        return ineligibleForSSCD;
    }

    /**
     * Sets the ineligible for SSCD.
     *
     * @param ineligibleForSSCD the new ineligible for SSCD
     */
    public void setIneligibleForSSCD(int ineligibleForSSCD)
    {
        this.ineligibleForSSCD = ineligibleForSSCD;
    }

    /**
     * Gets the ineligible for ld.
     *
     * @return the ineligible for ld
     */
    public int getIneligibleForLd()
    {
        return ineligibleForLd;
    }

    /**
     * Sets the ineligible for ld.
     *
     * @param ineligibleForLd the new ineligible for ld
     */
    public void setIneligibleForLd(int ineligibleForLd)
    {
        this.ineligibleForLd = ineligibleForLd;
    }

    /**
     * Returns the UseSSEraseType property
     *
     * @return the use sS erase type
     */
    public int getUseSSEraseType()
    {
        return useSSEraseType;
    }

    /**
     * Sets the value of UseSSEraseType property
     *
     * @param useSSEraseType the new use sS erase type
     */
    public void setUseSSEraseType(int useSSEraseType)
    {
        this.useSSEraseType = useSSEraseType;
    }
}
