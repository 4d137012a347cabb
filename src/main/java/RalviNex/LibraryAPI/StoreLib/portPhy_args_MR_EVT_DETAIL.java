package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

/**
 * The Class portPhy_args_MR_EVT_DETAIL.
 */
public class portPhy_args_MR_EVT_DETAIL
{
	
    /** The port. */
    private int port;
    
    /** The phy. */
    private int phy;

    /**
     * Instantiates a new port phy args MR EV t DETAIL.
     *
     * @param data the data
     * @param off the off
     */
    public portPhy_args_MR_EVT_DETAIL(byte[] data, int off)
    {
        int o = 0;
        setport(NetworkToJavaConverter.byteArrayToInt(data, off));
        off += 4;
        setphy(NetworkToJavaConverter.byteArrayToInt(data, off));
        off += 4;
    }

    /**
     * Gets the port.
     *
     * @return the port
     */
    public int getport()
    {
        return port;
    }

    /**
     * Gets the phy.
     *
     * @return the phy
     */
    public int getphy()
    {
        return phy;
    }

    /**
     * Sets the port.
     *
     * @param port_inp the new port
     */
    private void setport(int port_inp)
    {
        port = port_inp;
    }

    /**
     * Sets the phy.
     *
     * @param phy_inp the new phy
     */
    private void setphy(int phy_inp)
    {
        phy = phy_inp;
    }
}
