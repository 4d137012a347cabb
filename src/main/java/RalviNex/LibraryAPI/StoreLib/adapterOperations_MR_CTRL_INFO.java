/*
 * The 32-bit adapter operations word of MR_CTRL_INFO. Nothing in the tree shows its bit order, so
 * this one is chosen: bit 0 patrol read rate can be set, bit 1 abort consistency check on error,
 * bit 2 cluster supported, bit 3 enclosure enumeration supported; the other bits are not read.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class adapterOperations_MR_CTRL_INFO
{
    private int patrolRate;
    private int abortCCOnError;
    private int clusterSupported;
    private int supportEnclEnumeration;

    public adapterOperations_MR_CTRL_INFO(byte[] data, int offset)
    {
        int bits = NetworkToJavaConverter.byteArrayToInt(data, offset);
        int step = 0;
        patrolRate = KernelConstants.getBitValue(bits, step++);
        abortCCOnError = KernelConstants.getBitValue(bits, step++);
        clusterSupported = KernelConstants.getBitValue(bits, step++);
        supportEnclEnumeration = KernelConstants.getBitValue(bits, step++);
    }

    public int getpatrolRate()
    {
        return patrolRate;
    }

    public int getAbortCCOnError()
    {
        return abortCCOnError;
    }

    public int getclusterSupported()
    {
        return clusterSupported;
    }

    public int getsupportEnclEnumeration()
    {
        return supportEnclEnumeration;
    }
}
