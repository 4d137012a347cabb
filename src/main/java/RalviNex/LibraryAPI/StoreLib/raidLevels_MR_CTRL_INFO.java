package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * The Class raidLevels_MR_CTRL_INFO.
 */
public class raidLevels_MR_CTRL_INFO
{
	
	/** The raid level_ 0. */
	private int raidLevel_0;
    
    /** The raid level_ 1. */
    private int raidLevel_1;
    
    /** The raid level_ 5. */
    private int raidLevel_5;
    
    /** The raid level_1 E. */
    private int raidLevel_1E;
    
    /** The raid level_ 6. */
    private int raidLevel_6;
    
    /** The raid level_ 10. */
    private int raidLevel_10;
    
    /** The raid level_ 50. */
    private int raidLevel_50;
    
    /** The raid level_ 60. */
    private int raidLevel_60;
    
    /** The SR l_03. */
    private int SRL_03;
    
    /** The raid level_ 00 unsupported. */
    private int raidLevel_00_unsupported;
    
    /** The raid level_1 E RLQ 0. */
    private int raidLevel_1E_RLQ0;
    
    /** The raid level_1 E0 RLQ 0. */
    private int raidLevel_1E0_RLQ0;
    
    /** The SS craid level_0 unsupported. */
    private int SSCraidLevel_0_unsupported;
    
    /** The SS craid level_1. */
    private int SSCraidLevel_1;
    
    /** The SS craid level_5. */
    private int SSCraidLevel_5;
    
    /** The SS craid level_1 E. */
    private int SSCraidLevel_1E;
    
    /** The SSCraid level EC. */
    private int SSCraidLevel_EC;
    
    /** The reserved. */
    private int reserved;

    /**
     * Instantiates a new raid levels MR CTRL INFO.
     *
     * @param data the data
     * @param off the off
     */
    public raidLevels_MR_CTRL_INFO(byte[] data, int off)
    {
        int o = 0;
        int temp = NetworkToJavaConverter.byteArrayToInt(data, off);
        setraidLevel_0(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_1(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_5(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_1E(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_6(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_10(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_50(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_60(KernelConstants.getBitValue(temp, o));
        o++;

        setSRL_03(KernelConstants.getBitValue(temp, o));
        o++;

        setraidLevel_00_unsupported(KernelConstants.getBitValue(temp, o));
        o++;

        setRaidLevel_1E_RLQ0(KernelConstants.getBitValue(temp, o));
        o++;

        setRaidLevel_1E0_RLQ0(KernelConstants.getBitValue(temp, o));
        o++;

        setSSCraidLevel_0_unsupported(KernelConstants.getBitValue(temp, o));
        o++;

        setSSCraidLevel_1(KernelConstants.getBitValue(temp, o));
        o++;

        setSSCraidLevel_5(KernelConstants.getBitValue(temp, o));
        o++;

        setSSCraidLevel_1E(KernelConstants.getBitValue(temp, o));
        o++;

        setSSCraidLevel_EC(KernelConstants.getBitValue(temp, o));
    }

    /**
     * Gets the raid level_ 0.
     *
     * @return the raid level_ 0
     */
    public int getraidLevel_0()
    {
        return raidLevel_0;
    }

    /**
     * Gets the raid level_ 1.
     *
     * @return the raid level_ 1
     */
    public int getraidLevel_1()
    {
        return raidLevel_1;
    }

    /**
     * Gets the raid level_ 5.
     *
     * @return the raid level_ 5
     */
    public int getraidLevel_5()
    {
        return raidLevel_5;
    }

    /**
     * Gets the raid level_1 E.
     *
     * @return the raid level_1 E
     */
    public int getraidLevel_1E()
    {
        return raidLevel_1E;
    }

    /**
     * Gets the raid level_ 6.
     *
     * @return the raid level_ 6
     */
    public int getraidLevel_6()
    {
        return raidLevel_6;
    }

    /**
     * Gets the raid level_ 10.
     *
     * @return the raid level_ 10
     */
    public int getraidLevel_10()
    {
        return raidLevel_10;
    }

    /**
     * Gets the raid level_ 50.
     *
     * @return the raid level_ 50
     */
    public int getraidLevel_50()
    {
        return raidLevel_50;
    }

    /**
     * Gets the raid level_ 60.
     *
     * @return the raid level_ 60
     */
    public int getraidLevel_60()
    {
        return raidLevel_60;
    }

    /**
     * Gets the sR L 03.
     *
     * @return the sR L 03
     */
    public int getSRL_03()
    {
        return SRL_03;
    }

    /**
     * Gets the raid level_ 00 unsupported.
     *
     * @return the raid level_ 00 unsupported
     */
    public int getraidLevel_00_unsupported()
    {
        return raidLevel_00_unsupported;
    }

    /**
     * Gets the raid level_1 E RLQ 0.
     *
     * @return the raid level_1 E RLQ 0
     */
    public int getRaidLevel_1E_RLQ0()
    {
        return raidLevel_1E_RLQ0;
    }

    /**
     * Gets the raid level_1 E0 RLQ 0.
     *
     * @return the raid level_1 E0 RLQ 0
     */
    public int getRaidLevel_1E0_RLQ0()
    {
        return raidLevel_1E0_RLQ0;
    }

    /**
     * Gets the SS craid level_0 unsupported.
     *
     * @return the SS craid level_0 unsupported
     */
    public int getSSCraidLevel_0_unsupported()
    {
        return SSCraidLevel_0_unsupported;
    }

    /**
     * Gets the SS craid level_1.
     *
     * @return the SS craid level_1
     */
    public int getSSCraidLevel_1()
    {
        return SSCraidLevel_1;
    }

    /**
     * Gets the SS craid level_5.
     *
     * @return the SS craid level_5
     */
    public int getSSCraidLevel_5()
    {
        return SSCraidLevel_5;
    }

    /**
     * Gets the SS craid level_1 E.
     *
     * @return the SS craid level_1 E
     */
    public int getSSCraidLevel_1E()
    {
        return SSCraidLevel_1E;
    }

    /**
     * Gets the reserved.
     *
     * @return the reserved
     */
    public int getreserved()
    {
        return reserved;
    }

    /**
     * Sets the raid level_ 0.
     *
     * @param raidLevel_0 the new raid level_ 0
     */
    private void setraidLevel_0(int raidLevel_0)
    {
        this.raidLevel_0 = raidLevel_0;
    }

    /**
     * Sets the raid level_ 1.
     *
     * @param raidLevel_1 the new raid level_ 1
     */
    private void setraidLevel_1(int raidLevel_1)
    {
        this.raidLevel_1 = raidLevel_1;
    }

    /**
     * Sets the raid level_ 5.
     *
     * @param raidLevel_5 the new raid level_ 5
     */
    private void setraidLevel_5(int raidLevel_5)
    {
        this.raidLevel_5 = raidLevel_5;
    }

    /**
     * Sets the raid level_1 E.
     *
     * @param raidLevel_1E the new raid level_1 E
     */
    private void setraidLevel_1E(int raidLevel_1E)
    {
        this.raidLevel_1E = raidLevel_1E;
    }

    /**
     * Sets the raid level_ 6.
     *
     * @param raidLevel_6 the new raid level_ 6
     */
    private void setraidLevel_6(int raidLevel_6)
    {
        this.raidLevel_6 = raidLevel_6;
    }

    /**
     * Sets the raid level_ 10.
     *
     * @param raidLevel_10 the new raid level_ 10
     */
    private void setraidLevel_10(int raidLevel_10)
    {
        this.raidLevel_10 = raidLevel_10;
    }

    /**
     * Sets the raid level_ 50.
     *
     * @param raidLevel_50 the new raid level_ 50
     */
    private void setraidLevel_50(int raidLevel_50)
    {
        this.raidLevel_50 = raidLevel_50;
    }

    /**
     * Sets the raid level_ 60.
     *
     * @param raidLevel_60 the new raid level_ 60
     */
    private void setraidLevel_60(int raidLevel_60)
    {
        this.raidLevel_60 = raidLevel_60;
    }

    /**
     * Sets the sR L 03.
     *
     * @param SRL_03 the new sR L 03
     */
    private void setSRL_03(int SRL_03)
    {
        this.SRL_03 = SRL_03;
    }

    /**
     * Sets the raid level_ 00 unsupported.
     *
     * @param raidLevel_00_unsupported the new raid level_ 00 unsupported
     */
    private void setraidLevel_00_unsupported(int raidLevel_00_unsupported)
    {
        this.raidLevel_00_unsupported = raidLevel_00_unsupported;
    }

    /**
     * Sets the raid level_1 E RLQ 0.
     *
     * @param raidLevel_1E_RLQ0 the new raid level_1 E RLQ 0
     */
    public void setRaidLevel_1E_RLQ0(int raidLevel_1E_RLQ0)
    {
        this.raidLevel_1E_RLQ0 = raidLevel_1E_RLQ0;
    }

    /**
     * Sets the raid level_1 E0 RLQ 0.
     *
     * @param raidLevel_1E0_RLQ0 the new raid level_1 E0 RLQ 0
     */
    public void setRaidLevel_1E0_RLQ0(int raidLevel_1E0_RLQ0)
    {
        this.raidLevel_1E0_RLQ0 = raidLevel_1E0_RLQ0;
    }

    /**
     * Sets the SS craid level_0 unsupported.
     *
     * @param SSCraidLevel_0_unsupported the new SS craid level_0 unsupported
     */
    public void setSSCraidLevel_0_unsupported(int SSCraidLevel_0_unsupported)
    {
        this.SSCraidLevel_0_unsupported = SSCraidLevel_0_unsupported;
    }

    /**
     * Sets the SS craid level_1.
     *
     * @param SSCraidLevel_1 the new SS craid level_1
     */
    public void setSSCraidLevel_1(int SSCraidLevel_1)
    {
        this.SSCraidLevel_1 = SSCraidLevel_1;
    }

    /**
     * Sets the SS craid level_5.
     *
     * @param SSCraidLevel_5 the new SS craid level_5
     */
    public void setSSCraidLevel_5(int SSCraidLevel_5)
    {
        this.SSCraidLevel_5 = SSCraidLevel_5;
    }

    /**
     * Sets the SS craid level_1 E.
     *
     * @param SSCraidLevel_1E the new SS craid level_1 E
     */
    public void setSSCraidLevel_1E(int SSCraidLevel_1E)
    {
        this.SSCraidLevel_1E = SSCraidLevel_1E;
    }

    /**
     * Gets the SS craid level EC.
     *
     * @return the SS craid level EC
     */
    public int getSSCraidLevel_EC()
    {
        return SSCraidLevel_EC;
    }

    /**
     * Sets the SS craid level EC.
     *
     * @param SSCraidLevel_EC the new SS craid level EC
     */
    public void setSSCraidLevel_EC(int SSCraidLevel_EC)
    {
        this.SSCraidLevel_EC = SSCraidLevel_EC;
    }

    /**
     * Sets the reserved.
     *
     * @param reserved the new reserved
     */
    private void setreserved(int reserved)
    {
        this.reserved = reserved;
    }
}
