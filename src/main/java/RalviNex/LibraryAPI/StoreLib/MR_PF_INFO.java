/*
 * Decodes premium feature information: locale from the first byte, an action field and a max-disks
 * flag from bit fields of the 16-bit value that follows, and a premium-features object read from
 * start+2. getFeatureStatus answers feature 3 from the max-disks flag and passes every other
 * number to that object.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

/**
 * 
 * support for MR_PF_INFO data structure
 */
public class MR_PF_INFO {

	private short locale;
	private short pfAction;
	private short maxDisksValid;
	private MR_PREMIUM_FEATURES features;
	public final static short MR_PF_INFO_SIZE = 8;
	public MR_PF_INFO(byte inBuf[], int offset) {
		// The byte is widened with sign extension to short.
		locale = inBuf[offset];
		offset++;

		short value = NetworkToJavaConverter.byteArrayToShort(inBuf, offset);
		int bitPosition = 0;
		// Prints bits 0, 1 and 2 to standard output on every construction.
		System.out.println("pf action:" + KernelConstants.getBitValue(value, bitPosition) + ":"
				+ KernelConstants.getBitValue(value, bitPosition + 1) + ":"
				+ KernelConstants.getBitValue(value, bitPosition + 2));

		pfAction = KernelConstants.getBitsValue(value, (short) bitPosition, (short) 2);
		System.out.println("pfAction:" + pfAction);
		// Moves past the action bits to bit 3.
		bitPosition += 3;
		setMaxDisksValid((short) KernelConstants.getBitValue(value, bitPosition));

		// offset is now start+2, so feature decoding begins at the second byte of the 16-bit value
		// read above.
		offset += 1;
		setFeatures(new MR_PREMIUM_FEATURES(inBuf, offset));
	}

	public short getLocale() {
		return locale;
	}

	public void setLocale(short locale) {
		this.locale = locale;
	}

	public short getPfAction() {
		return pfAction;
	}

	public void setPfAction(short pfAction) {
		this.pfAction = pfAction;
	}

	public short getMaxDisksValid() {
		return maxDisksValid;
	}

	public void setMaxDisksValid(short maxDisksValid) {
		this.maxDisksValid = maxDisksValid;
	}

	public MR_PREMIUM_FEATURES getFeatures() {
		return features;
	}

	public void setFeatures(MR_PREMIUM_FEATURES features) {
		this.features = features;
	}

	public boolean getFeatureStatus(short featureNumber) {
		boolean featureEnabled = false;
		switch (featureNumber) {
		case 3: // max disks valid
			featureEnabled = (getMaxDisksValid() == 1);
			break;

		default:
			featureEnabled = getFeatures().getFeatureStatus(featureNumber);
			break;
		}

		return featureEnabled;
	}

}
