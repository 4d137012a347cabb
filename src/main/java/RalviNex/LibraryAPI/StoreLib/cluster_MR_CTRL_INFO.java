/*
 * Unpacks the low nine bits of one 4-byte controller word into nine separate int flags, one per
 * bit, through KernelConstants.getBitValue. Only that single int at startOffset is read. Bit
 * positions come from the order of the calls in the constructor, starting at 0. reserved and
 * currentTopology are not assigned here, so they keep the default 0.
 */
package RalviNex.LibraryAPI.StoreLib;

import Services.KernelConstants;
import Services.NetworkToJavaConverter;

public class cluster_MR_CTRL_INFO 
{
	private int     clusterActive;
	private int     clusterPeerMismatch;
	private int     hwIncompatible;
	private int     fwVersionMismatch;
	private int     ctrlPropIncompatible;
	private int     premiumFeatureMismatch;
	private int     passive;
	private int     exclusiveLDNotSupported;
	private int     securityKeyMismatch;
	private int     currentTopology;
	private int     reserved;
	
	/**
	 * With bits 0 and 2 set in the word (value 5), clusterActive and hwIncompatible get
	 * getBitValue's result for a set bit. The other seven flags get its result for a clear bit.
	 */
	public cluster_MR_CTRL_INFO(byte byteArray[], int startOffset) 
	{
		int index = 0;	
		
		// index must start at 0 and rise by one after each flag. The mapping runs from
		// clusterActive at bit 0 through the peer, hardware, firmware, property, premium-feature,
		// passive and exclusive-LD bits up to securityKeyMismatch at bit 8.
		index = 0;
		int intCurrentControllerFeatureFlag = NetworkToJavaConverter.byteArrayToInt(byteArray, startOffset);
		
		setclusterActivee(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
		index++;
		
		setClusterPeerMismatch(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
		index++;
		
		setHwIncompatible(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
		index++;
		
		setFwVersionMismatch(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
	    index++;
	    
	    setCtrlPropIncompatible(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
	    index++;
	    
	    setPremiumFeatureMismatch(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
	    index++;
	    
	    setPassive(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
	    index++;
	    
	    setExclusiveLDNotSupported(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
	    index++;
	    
	    // Bit 8 is the last one read, and bits 9 to 31 of the word are ignored.
	    setSecurityKeyMismatch(KernelConstants.getBitValue(intCurrentControllerFeatureFlag, index));
	    index++;
	}

	public int getHwIncompatible() {
		return hwIncompatible;
	}

	public void setHwIncompatible(int hwIncompatible) {
		this.hwIncompatible = hwIncompatible;
	}

	public int getFwVersionMismatch() {
		return fwVersionMismatch;
	}

	public void setFwVersionMismatch(int fwVersionMismatch) {
		this.fwVersionMismatch = fwVersionMismatch;
	}

	public int getCtrlPropIncompatible() {
		return ctrlPropIncompatible;
	}

	public void setCtrlPropIncompatible(int ctrlPropIncompatible) {
		this.ctrlPropIncompatible = ctrlPropIncompatible;
	}

	public int getPremiumFeatureMismatch() {
		return premiumFeatureMismatch;
	}

	public void setPremiumFeatureMismatch(int premiumFeatureMismatch) {
		this.premiumFeatureMismatch = premiumFeatureMismatch;
	}

	public int getclusterActive() {
		return clusterActive;
	}

	public int getClusterPeerMismatch() {
		return clusterPeerMismatch;
	}

	public void setClusterPeerMismatch(int clusterPeerMismatch) {
		this.clusterPeerMismatch = clusterPeerMismatch;
	}

	public int getreserved() {
		return reserved;
	}

/**
 * This setter is private, so clusterActive can change only in the constructor, unlike the other
 * flags, which have public setters.
 */
private void setclusterActivee(int clusterActive) {
	this.clusterActive = clusterActive;
}

public int getPassive() {
	return passive;
}

public void setPassive(int passive) {
	this.passive = passive;
}

public int getExclusiveLDNotSupported() {
	return exclusiveLDNotSupported;
}

public void setExclusiveLDNotSupported(int exclusiveLDNotSupported) {
	this.exclusiveLDNotSupported = exclusiveLDNotSupported;
}

public int getSecurityKeyMismatch() {
	return securityKeyMismatch;
}

public void setSecurityKeyMismatch(int securityKeyMismatch) {
	this.securityKeyMismatch = securityKeyMismatch;
}
}
