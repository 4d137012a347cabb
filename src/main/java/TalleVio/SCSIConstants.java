/*
 * Holds SCSI page-control values, which occupy the two bits selected by PAGE_CONTROL_MASK, along
 * with IEC control values; 0x80 and 0xC0 need byte casts.
 */
package TalleVio;

public class SCSIConstants 
{
    /* Page Control Bits */
    public static final byte PAGE_CONTROL_MASK = (byte)0xC0;
    public static final byte PAGE_CONTROL_CURRENT_VALUES    = 0x00;
    public static final byte PAGE_CONTROL_CHANGEABLE_VALUES = 0x40;
    public static final byte PAGE_CONTROL_DEFAULT_VALUES    = (byte)0x80;
    public static final byte PAGE_CONTROL_SAVED_VALUES      = (byte)0xC0;

	// IEC control values.
	public static final byte IEC_MRIE_DISABLE = 0x00;
	public static final byte IEC_MRIE_ENABLE = 0x06;	

	/**
	 * Evaluates to 0x40 & 0xC0 = 0x40, the same byte as PAGE_CONTROL_CHANGEABLE_VALUES.
	 */
	public static final byte LOG_TEMPERATURE = ((byte)0x40 & SCSIConstants.PAGE_CONTROL_MASK);
	
}
