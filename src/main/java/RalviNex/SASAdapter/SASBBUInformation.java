/*
 * Keeps four battery structures (capacity, design, properties and status) together as one
 * snapshot. The constructor only stores the references it is given, and each getter hands the same
 * reference back. No setter exists, so a newer reading needs a new instance rather than an update
 * of this one.
 */
package RalviNex.SASAdapter;

import RalviNex.LibraryAPI.StoreLib.MR_BBU_CAPACITY_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_DESIGN_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_STATUS;

/**
 * The battery's information as SASBatteryBackUp last read it.
 */
public class SASBBUInformation {
	private MR_BBU_CAPACITY_INFO capacityInfo;
	private MR_BBU_DESIGN_INFO designInfo;
	private MR_BBU_PROPERTIES properties;
	private MR_BBU_STATUS status;

	/**
	 * Any argument may be null; nothing here checks them.
	 */
	public SASBBUInformation(MR_BBU_CAPACITY_INFO capacityInfo,
			MR_BBU_DESIGN_INFO designInfo, MR_BBU_PROPERTIES properties,
			MR_BBU_STATUS status) {
		this.capacityInfo = capacityInfo;
		this.designInfo = designInfo;
		this.properties = properties;
		this.status = status;
	}

	public MR_BBU_CAPACITY_INFO getCapacityInfo() {
		return capacityInfo;
	}

	public MR_BBU_DESIGN_INFO getDesignInfo() {
		return designInfo;
	}

	public MR_BBU_PROPERTIES getProperties() {
		return properties;
	}

	public MR_BBU_STATUS getStatus() {
		return status;
	}
}
