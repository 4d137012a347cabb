/*
 * Byte speed codes 1 to 7, each one for a faster speed than the last. No code is 0, so a byte left
 * at its default matches none of them.
 */
package RalviNex.LibraryAPI.StoreLib.Constants;

public class SES_SPEED_CODE {
	public static final byte SES_SPEED_CODE_LOWEST_SPEED = 0x01;
	    public static final byte SES_SPEED_CODE_SECOND_LOWEST_SPEED = 0x02;
	    public static final byte SES_SPEED_CODE_THIRD_LOWEST_SPEED = 0x03;
	    public static final byte SES_SPEED_CODE_INTERMEDIATE_SPEED = 0x04;
	    public static final byte SES_SPEED_CODE_THIRD_HIGHEST_SPEED = 0x05;
	    public static final byte SES_SPEED_CODE_SECOND_HIGHEST_SPEED = 0x06;
	    public static final byte SES_SPEED_CODE_HIGHEST_SPEED = 0x07;
}
