/*
 * Decodes a controller's hardware-presence flags from a raw byte buffer into one int field per
 * component. The constructor does all the work. It reads an int at the given offset and takes bit
 * positions 0 through 7 for the first eight flags. It then reads a second int one byte further on
 * and takes positions 0 through 6 for the remaining seven. Getters expose the decoded values, and
 * some setters are public so callers can overwrite a flag after parsing.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class hwPresent_MR_CTRL_INFO
{


    private int bbu;
    private int alarm;
    private int nvram;
    private int uart;
    private int memory;
    private int flash;
    private int TPM;
    private int expander;
    private int upgradeKey;
    private int upgradeKeyNotSupported;
    private int tempSensorROC;
    private int tempSensorCtrl;
    private int ssmSupport;
    private int powerMonitor;
    private int upgradableCPLD;

    /**
     * Nothing here checks the length of data against index. The index parameter is a local copy,
     * so the caller's offset is not advanced by this constructor.
     */
    public hwPresent_MR_CTRL_INFO(byte[] data, int index)
    {
        bbu = 0;
        alarm = 0;
        nvram = 0;
        uart = 0;
        memory = 0;
        flash = 0;
        TPM = 0;
        expander = 0;
        upgradeKey = 0;
        upgradeKeyNotSupported = 0;
        tempSensorROC = 0;
        tempSensorCtrl = 0;
        ssmSupport = 0;
        powerMonitor = 0;
        upgradableCPLD = 0;
        // bitIndex walks positions 0 to 7 of the first int in call order: bbu 0, alarm 1, nvram 2,
        // uart 3, memory 4, flash 5, TPM 6, expander 7. For example, if the first int is 0x05, bbu
        // and nvram get the value for a set bit and the other six get the value for a clear bit.
        int bitIndex = 0;
        int i = NetworkToJavaConverter.byteArrayToInt(data, index);
        setbbu(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setalarm(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setnvram(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setuart(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setmemory(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setflash(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setTPM(KernelConstants.getBitValue(i, bitIndex));
        bitIndex++;
        setExpander(KernelConstants.getBitValue(i, bitIndex));
        // A fresh counter restarts at position 0 for the second group: upgradeKey 0,
        // upgradeKeyNotSupported 1, tempSensorROC 2, tempSensorCtrl 3, ssmSupport 4, powerMonitor
        // 5, upgradableCPLD 6.
        int nextBitIndex = 0;
        // The offset moves by one byte, not by the width of an int, so the second read starts at
        // index + 1. Changing this step shifts which bits feed the last seven flags.
        index++;
        i = NetworkToJavaConverter.byteArrayToInt(data, index);
        setUpgradeKey(KernelConstants.getBitValue(i, nextBitIndex));
        nextBitIndex++;
        setUpgradeKeyNotSupported(KernelConstants.getBitValue(i, nextBitIndex));
        nextBitIndex++;
        setTempSensorRoc(KernelConstants.getBitValue(i, nextBitIndex));
        nextBitIndex++;
        setTempSensorCtrl(KernelConstants.getBitValue(i, nextBitIndex));
        nextBitIndex++;
        setSSMSupport(KernelConstants.getBitValue(i, nextBitIndex));
        nextBitIndex++;
        setPowerMonitor(KernelConstants.getBitValue(i, nextBitIndex));
        nextBitIndex++;
        setUpgradableCPLD(KernelConstants.getBitValue(i, nextBitIndex));
    }

    public int getbbu()
    {
        return bbu;
    }

    public int getalarm()
    {
        return alarm;
    }

    public int getnvram()
    {
        return nvram;
    }

    public int getuart()
    {
        return uart;
    }

    public int getmemory()
    {
        return memory;
    }

    public int getflash()
    {
        return flash;
    }

    public int getTPM()
    {
        return TPM;
    }

    public int getExpander()
    {
        return expander;
    }

    public int getUpgradeKeyNotSupported()
    {
        return upgradeKeyNotSupported;
    }

    /**
     * Setters for the first group are private, except setflash and setTPM, so most of those flags
     * change only during construction.
     */
    private void setbbu(int i)
    {
        bbu = i;
    }

    private void setalarm(int i)
    {
        alarm = i;
    }

    private void setnvram(int i)
    {
        nvram = i;
    }

    private void setuart(int i)
    {
        uart = i;
    }

    private void setmemory(int i)
    {
        memory = i;
    }

    public void setflash(int i)
    {
        flash = i;
    }

    private void setExpander(int i)
    {
        expander = i;
    }

    public void setTPM(int i)
    {
        TPM = i;
    }

    public void setUpgradeKeyNotSupported(int i)
    {
        upgradeKeyNotSupported = i;
    }

    public int getUpgradeKey()
    {
        return upgradeKey;
    }

    public void setUpgradeKey(int i)
    {
        upgradeKey = i;
    }

    public int getTempSensorROC()
    {
        return tempSensorROC;
    }

    /**
     * This setter is spelled Roc while the getter is spelled ROC. The constructor calls this
     * spelling, so renaming it means updating that call too.
     */
    public void setTempSensorRoc(int i)
    {
        tempSensorROC = i;
    }

    public int getTempSensorCtrl()
    {
        return tempSensorCtrl;
    }

    public void setTempSensorCtrl(int i)
    {
        tempSensorCtrl = i;
    }

    public int getSSMSupport()
    {
        return ssmSupport;
    }

    public void setSSMSupport(int i)
    {
        ssmSupport = i;
    }

    public int getPowerMonitor()
    {
        return powerMonitor;
    }

    public void setPowerMonitor(int i)
    {
        powerMonitor = i;
    }

    public int getUpgradableCPLD()
    {
        return upgradableCPLD;
    }

    public void setUpgradableCPLD(int i)
    {
        upgradableCPLD = i;
    }
}
