package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * The Class pdType_MR_PD_INFO.
 */
public class pdType_MR_PD_INFO
{
	
	/** The forced PDGUID. */
	private byte forcedPDGUID;
    
    /** The in VD. */
    private byte inVD;
    
    /** The is global spare. */
    private byte isGlobalSpare;
    
    /** The is spare. */
    private byte isSpare;
    
    /** The is foreign. */
    private byte isForeign;
    
    /** The reserved. */
    private byte reserved;
    
    /** The intf. */
    private byte intf;

    /**
     * Instantiates a new pd type MR PD INFO.
     *
     * @param data the data
     * @param off the off
     */
    public pdType_MR_PD_INFO(byte[] data, int off)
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
        setforcedPDGUID(KernelConstants.getBitValue(temp, 0));
        setinVD(KernelConstants.getBitValue(temp, 1));

        // Is this Global spare
        setisGlobalSpare(KernelConstants.getBitValue(temp, 2));
        setisSpare(KernelConstants.getBitValue(temp, 3));
        setisForeign(KernelConstants.getBitValue(temp, 4));
        // Interface type sits in the top four bits
        setintf((byte) ((temp >> 12) & 0x00f));
    }

    /**
     * Gets the forced PDGUID.
     *
     * @return the forced PDGUID
     */
    public byte getforcedPDGUID()
    {
        return forcedPDGUID;
    }

    /**
     * Gets the in VD.
     *
     * @return the in VD
     */
    public byte getinVD()
    {
        return inVD;
    }

    /**
     * Gets the checks if is global spare.
     *
     * @return the checks if is global spare
     */
    public byte getisGlobalSpare()
    {
        return isGlobalSpare;
    }

    /**
     * Gets the checks if is spare.
     *
     * @return the checks if is spare
     */
    public byte getisSpare()
    {
        return isSpare;
    }

    /**
     * Gets the checks if is foreign.
     *
     * @return the checks if is foreign
     */
    public byte getisForeign()
    {
        return isForeign;
    }

    /**
     * Gets the reserved.
     *
     * @return the reserved
     */
    public byte getreserved()
    {
        return reserved;
    }

    /**
     * Gets the intf.
     *
     * @return the intf
     */
    public byte getintf()
    {
        return intf;
    }

    /**
     * Sets the forced PDGUID.
     *
     * @param forcedPDGUID_inp the new forced PDGUID
     */
    private void setforcedPDGUID(byte forcedPDGUID_inp)
    {
        forcedPDGUID = forcedPDGUID_inp;
    }

    /**
     * Sets the in VD.
     *
     * @param inVD_inp the new in VD
     */
    private void setinVD(byte inVD_inp)
    {
        inVD = inVD_inp;
    }

    /**
     * Sets the checks if is global spare.
     *
     * @param isGlobalSpare the new checks if is global spare
     */
    public void setisGlobalSpare(byte isGlobalSpare)
    {
        this.isGlobalSpare = isGlobalSpare;
    }

    /**
     * Sets the checks if is spare.
     *
     * @param isSpare the new checks if is spare
     */
    public void setisSpare(byte isSpare)
    {
        this.isSpare = isSpare;
    }

    /**
     * Sets the checks if is foreign.
     *
     * @param isForeign the new checks if is foreign
     */
    public void setisForeign(byte isForeign)
    {
        this.isForeign = isForeign;
    }

    /**
     * Sets the reserved.
     *
     * @param reserved_inp the new reserved
     */
    private void setreserved(byte reserved_inp)
    {
        reserved = reserved_inp;
    }

    /**
     * Sets the intf.
     *
     * @param intf_inp the new intf
     */
    private void setintf(byte intf_inp)
    {
        intf = intf_inp;
    }
}
