/*
 * Decodes a controller's logical-drive operation capabilities from one int in a byte buffer,
 * storing one int field per flag. The constructor re-reads the same int at off for each flag and
 * picks one bit position each time. It uses two extraction styles: the first six policy fields
 * keep the masked bit at its place value, while the later support flags go through
 * KernelConstants.getBitValue. Getters expose the results, and three support flags are offered as
 * booleans that compare against 1.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class ldOperations_MR_CTRL_INFO
{


    private int readPolicy;
    private int writePolicy;
    private int ioPolicy;
    private int accessPolicy;
    private int diskCachePolicy;
    private int reconstruction;
    private int reserved;
    private int supportLDBBM;
    private int supportPowerSavings;
    private int supportFastPath;
    private int performanceMetrics;
    private int supportPSMaxWithCache;
    private int supportBreakMirror;
    private int supportSSCWriteBack;
    private int supportSSCAssociation;
    private int supportSSCBoost;
    private int supportFastPathWB;
    private int supportAutoLockRecovery;
    private int supportScsiUnmap;
    private int supportHide;

    /**
     * off is never advanced, so every flag is taken from the same int read at off.
     */
    public ldOperations_MR_CTRL_INFO(byte[] m, int off)
    {
        // bitCount is the bit position for the next flag and starts at 0 for readPolicy.
        int bitCount = 0;
        // Shift binds tighter than &, so this computes value & (1 << bitCount). For example,
        // writePolicy at bit 1 stores 2 when the int is 0x02, and reconstruction at bit 5 stores
        // 32 when it is 0x20. A clear bit stores 0 in every case.
        setreadPolicy(NetworkToJavaConverter.byteArrayToInt(m, off) & 1 << bitCount);
        bitCount++;
        setwritePolicy(NetworkToJavaConverter.byteArrayToInt(m, off) & 1 << bitCount);
        bitCount++;
        setioPolicy(NetworkToJavaConverter.byteArrayToInt(m, off) & 1 << bitCount);
        bitCount++;
        setaccessPolicy(NetworkToJavaConverter.byteArrayToInt(m, off) & 1 << bitCount);
        bitCount++;
        setdiskCachePolicy(NetworkToJavaConverter.byteArrayToInt(m, off) & 1 << bitCount);
        bitCount++;
        setreconstruction(NetworkToJavaConverter.byteArrayToInt(m, off) & 1 << bitCount);
        // Jumps from position 5 to 9, so bits 6, 7 and 8 are not read. The reserved field is never
        // assigned and stays 0.
        bitCount += 4;
        // From here each flag takes the next position: supportLDBBM 9, supportFastPath 10,
        // performanceMetrics 11, supportPowerSavings 12, supportPSMaxWithCache 13,
        // supportBreakMirror 14, supportSSCWriteBack 15, supportSSCAssociation 16, supportSSCBoost
        // 17, supportFastPathWB 18, supportAutoLockRecovery 19, supportScsiUnmap 20, supportHide
        // 21. The call order, not the field declaration order, fixes these positions, so
        // reordering these lines moves flags to other bits.
        setsupportLDBBM(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportFastPath(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setperformanceMetrics(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportPowerSavings(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportPSMaxWithCache(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportBreakMirror(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportSSCWriteBack(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportSSCAssociation(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportSSCBoost(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportFastPathWB(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportAutoLockRecovery(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportScsiUnmap(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
        bitCount++;
        setSupportHide(KernelConstants.getBitValue(NetworkToJavaConverter.byteArrayToInt(m, off), bitCount));
    }

    /**
     * Returns the masked value, which is 1 for a set bit here but is larger for later policies.
     * For example, getaccessPolicy gives 8 when bit 3 is set.
     */
    public int getreadPolicy()
    {
        return readPolicy;
    }

    public int getwritePolicy()
    {
        return writePolicy;
    }

    public int getioPolicy()
    {
        return ioPolicy;
    }

    public int getaccessPolicy()
    {
        return accessPolicy;
    }

    public int getdiskCachePolicy()
    {
        return diskCachePolicy;
    }

    public int getreconstruction()
    {
        return reconstruction;
    }

    public int getsupportLDBBM()
    {
        return supportLDBBM;
    }

    public int getperformanceMetrics()
    {
        return performanceMetrics;
    }

    public int getSupportPowerSavings()
    {
        return supportPowerSavings;
    }

    public int getSupportPSMaxWithCache()
    {
        return supportPSMaxWithCache;
    }

    public int getSupportBreakMirror()
    {
        return supportBreakMirror;
    }

    public int getSupportFastPath()
    {
        return supportFastPath;
    }

    /**
     * True only when the stored value is exactly 1; any other value, nonzero or not, gives false.
     */
    public boolean isSupportSSCWriteBack()
    {
        return supportSSCWriteBack == 1;
    }

    public boolean isSupportSSCAssociation()
    {
        return supportSSCAssociation == 1;
    }

    public int getSupportSSCBoost()
    {
        return supportSSCBoost;
    }

    public boolean isSupportFastPathWB()
    {
        return supportFastPathWB == 1;
    }

    /**
     * The policy setters are private, so the policy fields change only in the constructor. The
     * support setters are public and let callers override a decoded flag.
     */
    private void setreadPolicy(int i)
    {
        readPolicy = i;
    }

    private void setwritePolicy(int i)
    {
        writePolicy = i;
    }

    private void setioPolicy(int i)
    {
        ioPolicy = i;
    }

    private void setaccessPolicy(int i)
    {
        accessPolicy = i;
    }

    private void setdiskCachePolicy(int i)
    {
        diskCachePolicy = i;
    }

    private void setreconstruction(int i)
    {
        reconstruction = i;
    }

    private void setsupportLDBBM(int i)
    {
        supportLDBBM = i;
    }

    public void setperformanceMetrics(int i)
    {
        performanceMetrics = i;
    }

    public void setSupportPowerSavings(int i)
    {
        supportPowerSavings = i;
    }

    public void setSupportPSMaxWithCache(int i)
    {
        supportPSMaxWithCache = i;
    }

    public void setSupportBreakMirror(int i)
    {
        supportBreakMirror = i;
    }

    public void setSupportFastPath(int i)
    {
        supportFastPath = i;
    }

    public void setSupportSSCWriteBack(int i)
    {
        supportSSCWriteBack = i;
    }

    public void setSupportSSCAssociation(int i)
    {
        supportSSCAssociation = i;
    }

    public void setSupportSSCBoost(int i)
    {
        supportSSCBoost = i;
    }

    public void setSupportFastPathWB(int i)
    {
        supportFastPathWB = i;
    }

    public int getSupportAutoLockRecovery()
    {
        return supportAutoLockRecovery;
    }

    public void setSupportAutoLockRecovery(int i)
    {
        supportAutoLockRecovery = i;
    }

    public int getSupportScsiUnmap()
    {
        return supportScsiUnmap;
    }

    public void setSupportScsiUnmap(int i)
    {
        supportScsiUnmap = i;
    }

    public int getSupportHide()
    {
        return supportHide;
    }

    public void setSupportHide(int i)
    {
        supportHide = i;
    }
}
