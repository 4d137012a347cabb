/*
 * Names one-byte SCSI operation codes; ZONING_MODE needs a cast because 0xC3 is above the signed
 * byte maximum of 127.
 */
package TalleVio;

public class SCSICommands 
{
    //Minimal support Commands.
    public static final byte MODE_SELECT = 0x15;
    public static final byte MODE_SENSE  = 0x1A;
    public static final byte LOG_SENSE   = 0x4D;
    public static final byte INQUIRY_DATA = 0x12;
    public static final byte ZONING_MODE = (byte)0xC3;
}
