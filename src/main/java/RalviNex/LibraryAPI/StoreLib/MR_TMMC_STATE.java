/*
 * Reads four consecutive single bytes from a status buffer, each through getUnsignedVal into a
 * short, and rebuilds a 16-bit pack energy from its low and high parts.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class MR_TMMC_STATE 
{
    private short packEnergy;
    private short capacitance;
    private short remainingReserveSpace;
    private short packEnergyMSB;
    
    /**
     * Consumes exactly 4 bytes from offset; a shorter buffer throws
     * ArrayIndexOutOfBoundsException.
     */
    public MR_TMMC_STATE(byte[] buffer, int offset)
    {
        packEnergy=(short)NetworkToJavaConverter.getUnsignedVal(buffer[offset]);
        offset++;
        capacitance=(short)NetworkToJavaConverter.getUnsignedVal(buffer[offset]);
        offset++;
        remainingReserveSpace=(short)NetworkToJavaConverter.getUnsignedVal(buffer[offset]);
        offset++;
        packEnergyMSB=(short)NetworkToJavaConverter.getUnsignedVal(buffer[offset]);
        offset++;
    }
    
    public void setpackEnergy(short packEnergy)
    {
        this.packEnergy=packEnergy;
    }
    
    public void setcapacitance(short capacitance)
    {
        this.capacitance=capacitance;
    }
    
    public void setremainingReserveSpace(short remainingReserveSpace)
    {
        this.remainingReserveSpace=remainingReserveSpace;
    }
    
    public void setPackEnergyMSB(short packEnergyMSB)
    {
        this.packEnergyMSB=packEnergyMSB;
    }
    
    public short getpackEnergy()
    {
        return packEnergy;
    }
    
    public short getcapacitance()
    {
        return capacitance;
    }
    
    public short getremainingReserveSpace()
    {
        return remainingReserveSpace;
    }
    
    public short getPackEnergyMSB()
    {
        return packEnergyMSB;
    }
    
    /**
     * Puts packEnergyMSB in the high byte and packEnergy in the low byte, so MSB 1 and low 44 give
     * 256 + 44 = 300. Parts set above 255 through the setters would overlap in the result.
     */
    public int getComputedPackEnergy()
    {
        return (int)((packEnergyMSB<<8)|packEnergy);
    }
}
