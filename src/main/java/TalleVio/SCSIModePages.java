/*
 * Names SCSI mode page codes and a 0xC0 mask covering the top two bits of a byte.
 */
package TalleVio;

public class SCSIModePages 
{
    /* Mode page masks */
    public static final byte MODE_PAGE_MASK  = (byte)0xC0;
    public static final byte CACHING_MODE_PAGE = 0x08;
    public static final byte IEC_MODE_PAGE     = 0x1C; 
}
