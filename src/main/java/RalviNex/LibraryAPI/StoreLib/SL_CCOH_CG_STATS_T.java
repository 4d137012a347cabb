package RalviNex.LibraryAPI.StoreLib;

import Services.NetworkToJavaConverter;

public class SL_CCOH_CG_STATS_T {
    
	private char[] cacheGroupName = new char[256];
	private int numVds = 0;
	private int numCdevs = 0;			
	private int queueDepth = 0;			
	private long totalCacheSize = 0;	
	private long cacheSizeInUse = 0;	
	private long cacheLineSize = 0;		
	private long cacheWindowSize = 0;	
	private long reads = 0;				
	private long writes = 0;			
	private long cacheHits = 0;			
	private long cacheMisses = 0;		
	private long hitCount = 0;			
	private long hitTime = 0;			
	private char cachingMode = 0;			
	private char[] pad = new char[3];			
	private long[] resvd = new long[2];			

    public SL_CCOH_CG_STATS_T(byte[] data, int offset){
		update(data, offset);
    }

    public void update(byte[] data, int offset) {
		for(int i=0;i<256;i++) { 
			cacheGroupName[i]= (char)data[offset+i];
		}
		offset+=256;
		setNumVds(NetworkToJavaConverter.byteArrayToInt(data, offset));offset+=4;
		setNumCdevs(NetworkToJavaConverter.byteArrayToInt(data, offset));offset+=4;
		setQueueDepth(NetworkToJavaConverter.byteArrayToInt(data, offset));offset+=4;
		setTotalCacheSize(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setCacheSizeInUse(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setCacheLineSize(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setCacheWindowSize(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setReads(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setWrites(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setCacheHits(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setCacheMisses(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setHitCount(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setHitTime(NetworkToJavaConverter.byteArrayToLong(data, offset));offset+=8;
		setCachingMode((char)data[offset++]);
	}

	/**
	 * @return the cacheGroupName
	 */
	public char[] getCacheGroupName() {
		return cacheGroupName;
	}
	
	/**
	 * @return the cacheGroupName as trimmed text
	 */
	public String getCacheGroupNameText() {
		String name = new String(cacheGroupName);
		if(name != null && !name.trim().equals("")){
			return  name.trim();
		}
		return "";
	}

	/**
	 * @param cacheGroupName the cacheGroupName to set
	 */
	public void setCacheGroupName(char[] cacheGroupName) {
		this.cacheGroupName = cacheGroupName;
	}
	
	
	/**
	 * @return the numVds
	 */
	public int getNumVds() {
		return numVds;
	}

	/**
	 * @param numVds the numVds to set
	 */
	public void setNumVds(int numVds) {
		this.numVds = numVds;
	}

	/**
	 * @return the numCdevs
	 */
	public int getNumCdevs() {
		return numCdevs;
	}

	/**
	 * @param numCdevs the numCdevs to set
	 */
	public void setNumCdevs(int numCdevs) {
		this.numCdevs = numCdevs;
	}

	/**
	 * @return the queueDepth
	 */
	public int getQueueDepth() {
		return queueDepth;
	}

	/**
	 * @param queueDepth the queueDepth to set
	 */
	public void setQueueDepth(int queueDepth) {
		this.queueDepth = queueDepth;
	}

	/**
	 * @return the totalCacheSize
	 */
	public long getTotalCacheSize() {
		return totalCacheSize;
	}

	/**
	 * @param totalCacheSize the totalCacheSize to set
	 */
	public void setTotalCacheSize(long totalCacheSize) {
		this.totalCacheSize = totalCacheSize;
	}

	/**
	 * @return the cacheSizeInUse
	 */
	public long getCacheSizeInUse() {
		return cacheSizeInUse;
	}

	/**
	 * @param cacheSizeInUse the cacheSizeInUse to set
	 */
	public void setCacheSizeInUse(long cacheSizeInUse) {
		this.cacheSizeInUse = cacheSizeInUse;
	}

	/**
	 * @return the cacheLineSize
	 */
	public long getCacheLineSize() {
		return cacheLineSize;
	}

	/**
	 * @param cacheLineSize the cacheLineSize to set
	 */
	public void setCacheLineSize(long cacheLineSize) {
		this.cacheLineSize = cacheLineSize;
	}

	/**
	 * @return the cacheWindowSize
	 */
	public long getCacheWindowSize() {
		return cacheWindowSize;
	}

	/**
	 * @param cacheWindowSize the cacheWindowSize to set
	 */
	public void setCacheWindowSize(long cacheWindowSize) {
		this.cacheWindowSize = cacheWindowSize;
	}

	/**
	 * @return the reads
	 */
	public long getReads() {
		return reads;
	}

	/**
	 * @param reads the reads to set
	 */
	public void setReads(long reads) {
		this.reads = reads;
	}

	/**
	 * @return the writes
	 */
	public long getWrites() {
		return writes;
	}

	/**
	 * @param writes the writes to set
	 */
	public void setWrites(long writes) {
		this.writes = writes;
	}

	/**
	 * @return the cacheHits
	 */
	public long getCacheHits() {
		return cacheHits;
	}

	/**
	 * @param cacheHits the cacheHits to set
	 */
	public void setCacheHits(long cacheHits) {
		this.cacheHits = cacheHits;
	}

	/**
	 * @return the cacheMisses
	 */
	public long getCacheMisses() {
		return cacheMisses;
	}

	/**
	 * @param cacheMisses the cacheMisses to set
	 */
	public void setCacheMisses(long cacheMisses) {
		this.cacheMisses = cacheMisses;
	}

	/**
	 * @return the hitCount
	 */
	public long getHitCount() {
		return hitCount;
	}

	/**
	 * @param hitCount the hitCount to set
	 */
	public void setHitCount(long hitCount) {
		this.hitCount = hitCount;
	}

	/**
	 * @return the hitTime
	 */
	public long getHitTime() {
		return hitTime;
	}

	/**
	 * @param hitTime the hitTime to set
	 */
	public void setHitTime(long hitTime) {
		this.hitTime = hitTime;
	}

	/**
	 * @return the cachingMode
	 */
	public char getCachingMode() {
		return cachingMode;
	}

	/**
	 * @param cachingMode the cachingMode to set
	 */
	public void setCachingMode(char cachingMode) {
		this.cachingMode = cachingMode;
	}

	/**
	 * @return the pad
	 */
	public char[] getPad() {
		return pad;
	}

	/**
	 * @param pad the pad to set
	 */
	public void setPad(char[] pad) {
		this.pad = pad;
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
