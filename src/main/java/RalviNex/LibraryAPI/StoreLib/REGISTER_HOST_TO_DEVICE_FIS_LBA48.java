package RalviNex.LibraryAPI.StoreLib;

public class REGISTER_HOST_TO_DEVICE_FIS_LBA48 {

    
    private byte FISType;
    private byte CommandBit;
    private byte Command;
    private byte Features;

    private byte LBALow_0_7;
    private byte LBAMid_8_15;
    private byte LBAHigh_16_23;
    private byte Device;

    private byte LBALowExp_24_31;
    private byte LBAMidExp_32_39;
    private byte LBAHighExp_40_47;
    private byte FeaturesExp;

    private byte SectorCount0_7;
    private byte SectorCountExp8_15;
    private byte Reserved0E;
    private byte Control;
     
    private int Reserved10to14;
    
    public byte[] getByteArray() {
    	byte[] data = new byte[20];
    	int offset = 0;
    	data[offset++]=getFISType();
    	data[offset++]=getCommandBit();
    	data[offset++]=getCommand();
    	data[offset++]=getFeatures();
    	data[offset++]=getLBALow_0_7();
    	data[offset++]=getLBAMid_8_15();
    	data[offset++]=getLBAHigh_16_23();
    	data[offset++]=getDevice();
    	data[offset++]=getLBALowExp_24_31();
    	data[offset++]=getLBAMidExp_32_39();
    	data[offset++]=getLBAHighExp_40_47();
    	data[offset++]=getFeaturesExp();
    	
    	data[offset++]=getSectorCount0_7();
    	data[offset++]=getSectorCountExp8_15();
    	data[offset++]=getReserved0E();
    	data[offset++]=getControl();
    	
        //Reserved 10to14 is left as zero
    	offset+=4;
    	return data;
    }
    
    /**
     * @return the FISType
     */
    public byte getFISType() {
        return FISType;
    }

    /**
     * @param FISType the FISType to set
     */
    public void setFISType(byte FISType) {
        this.FISType = FISType;
    }

    /**
     * @return the CommandBit
     */
    public byte getCommandBit() {
        return CommandBit;
    }

    /**
     * @param CommandBit the CommandBit to set
     */
    public void setCommandBit(byte CommandBit) {
        this.CommandBit = CommandBit;
    }

    /**
     * @return the Command
     */
    public byte getCommand() {
        return Command;
    }

    /**
     * @param Command the Command to set
     */
    public void setCommand(byte Command) {
        this.Command = Command;
    }

    /**
     * @return the Features
     */
    public byte getFeatures() {
        return Features;
    }

    /**
     * @param Features the Features to set
     */
    public void setFeatures(byte Features) {
        this.Features = Features;
    }

    /**
     * @return the LBALow_0_7
     */
    public byte getLBALow_0_7() {
        return LBALow_0_7;
    }

    /**
     * @param LBALow_0_7 the LBALow_0_7 to set
     */
    public void setLBALow_0_7(byte LBALow_0_7) {
        this.LBALow_0_7 = LBALow_0_7;
    }

    /**
     * @return the LBAMid_8_15
     */
    public byte getLBAMid_8_15() {
        return LBAMid_8_15;
    }

    /**
     * @param LBAMid_8_15 the LBAMid_8_15 to set
     */
    public void setLBAMid_8_15(byte LBAMid_8_15) {
        this.LBAMid_8_15 = LBAMid_8_15;
    }

    /**
     * @return the LBAHigh_16_23
     */
    public byte getLBAHigh_16_23() {
        return LBAHigh_16_23;
    }

    /**
     * @param LBAHigh_16_23 the LBAHigh_16_23 to set
     */
    public void setLBAHigh_16_23(byte LBAHigh_16_23) {
        this.LBAHigh_16_23 = LBAHigh_16_23;
    }

    /**
     * @return the Device
     */
    public byte getDevice() {
        return Device;
    }

    /**
     * @param Device the Device to set
     */
    public void setDevice(byte Device) {
        this.Device = Device;
    }

    /**
     * @return the LBALowExp_24_31
     */
    public byte getLBALowExp_24_31() {
        return LBALowExp_24_31;
    }

    /**
     * @param LBALowExp_24_31 the LBALowExp_24_31 to set
     */
    public void setLBALowExp_24_31(byte LBALowExp_24_31) {
        this.LBALowExp_24_31 = LBALowExp_24_31;
    }

    /**
     * @return the LBAMidExp_32_39
     */
    public byte getLBAMidExp_32_39() {
        return LBAMidExp_32_39;
    }

    /**
     * @param LBAMidExp_32_39 the LBAMidExp_32_39 to set
     */
    public void setLBAMidExp_32_39(byte LBAMidExp_32_39) {
        this.LBAMidExp_32_39 = LBAMidExp_32_39;
    }

    /**
     * @return the LBAHighExp_40_47
     */
    public byte getLBAHighExp_40_47() {
        return LBAHighExp_40_47;
    }

    /**
     * @param LBAHighExp_40_47 the LBAHighExp_40_47 to set
     */
    public void setLBAHighExp_40_47(byte LBAHighExp_40_47) {
        this.LBAHighExp_40_47 = LBAHighExp_40_47;
    }

    /**
     * @return the FeaturesExp
     */
    public byte getFeaturesExp() {
        return FeaturesExp;
    }

    /**
     * @param FeaturesExp the FeaturesExp to set
     */
    public void setFeaturesExp(byte FeaturesExp) {
        this.FeaturesExp = FeaturesExp;
    }

    /**
     * @return the SectorCount0_7
     */
    public byte getSectorCount0_7() {
        return SectorCount0_7;
    }

    /**
     * @param SectorCount0_7 the SectorCount0_7 to set
     */
    public void setSectorCount0_7(byte SectorCount0_7) {
        this.SectorCount0_7 = SectorCount0_7;
    }

    /**
     * @return the SectorCountExp8_15
     */
    public byte getSectorCountExp8_15() {
        return SectorCountExp8_15;
    }

    /**
     * @param SectorCountExp8_15 the SectorCountExp8_15 to set
     */
    public void setSectorCountExp8_15(byte SectorCountExp8_15) {
        this.SectorCountExp8_15 = SectorCountExp8_15;
    }

    /**
     * @return the Reserved0E
     */
    public byte getReserved0E() {
        return Reserved0E;
    }

    /**
     * @param Reserved0E the Reserved0E to set
     */
    public void setReserved0E(byte Reserved0E) {
        this.Reserved0E = Reserved0E;
    }

    /**
     * @return the Control
     */
    public byte getControl() {
        return Control;
    }

    /**
     * @param Control the Control to set
     */
    public void setControl(byte Control) {
        this.Control = Control;
    }

    /**
     * @return the Reserved10to14
     */
    public int getReserved10to14() {
        return Reserved10to14;
    }

    /**
     * @param Reserved10to14 the Reserved10to14 to set
     */
    public void setReserved10to14(int Reserved10to14) {
        this.Reserved10to14 = Reserved10to14;
    }

}
