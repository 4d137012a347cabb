package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_CCOH_CG_LIMITS_T {
    
	
	private int maxCacheDevicesSupported = 0;	// max cacheDevices supported for this controller
	private int maxVirtualDrivesSupported = 0;	// max VDs supported for this controller
	private long maxCacheCapacitySupported = 0;	// max capacity supported for this controller
	private long[] resvd = new long[2];	

    public SL_CCOH_CG_LIMITS_T(byte[] data, int offset){
		update(data, offset);
    }

    public void update(byte[] data, int offset) {
		setMaxCacheDevicesSupported(NetworkToJavaConverter.byteArrayToInt(data, offset));
		offset += 4;
		
		setMaxVirtualDrivesSupported(NetworkToJavaConverter.byteArrayToInt(data, offset));
		offset+=4;
		
		setMaxCacheCapacitySupported(NetworkToJavaConverter.byteArrayToLong(data, offset));
		offset+=8;
		
	}

	/**
	 * @return the maxCacheDevicesSupported
	 */
	public int getMaxCacheDevicesSupported() {
		return maxCacheDevicesSupported;
	}

	/**
	 * @param maxCacheDevicesSupported the maxCacheDevicesSupported to set
	 */
	public void setMaxCacheDevicesSupported(int maxCacheDevicesSupported) {
		this.maxCacheDevicesSupported = maxCacheDevicesSupported;
	}

	/**
	 * @return the maxVirtualDrivesSupported
	 */
	public int getMaxVirtualDrivesSupported() {
		return maxVirtualDrivesSupported;
	}

	/**
	 * @param maxVirtualDrivesSupported the maxVirtualDrivesSupported to set
	 */
	public void setMaxVirtualDrivesSupported(int maxVirtualDrivesSupported) {
		this.maxVirtualDrivesSupported = maxVirtualDrivesSupported;
	}

	/**
	 * @return the maxCacheCapacitySupported
	 */
	public long getMaxCacheCapacitySupported() {
		return maxCacheCapacitySupported;
	}

	/**
	 * @param maxCacheCapacitySupported the maxCacheCapacitySupported to set
	 */
	public void setMaxCacheCapacitySupported(long maxCacheCapacitySupported) {
		this.maxCacheCapacitySupported = maxCacheCapacitySupported;
	}

	/**
	 * @return the resvd
	 */
	public long[] getResvd() {
		return resvd;
	}

	/**
	 * @param resvd the resvd to set
	 */
	public void setResvd(long[] resvd) {
		this.resvd = resvd;
	}

	
}
