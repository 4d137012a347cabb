/*
 * Turns one event-argument payload into a single typed detail object, picked by a numeric type
 * code passed to the constructor. The constructor hands the same byte array and offset to the
 * chosen sub-parser and stores the result in the matching field, leaving every other field null.
 * Callers read the result through the getter that matches the type they passed, and get null from
 * all the others.
 */
package RalviNex.LibraryAPI.StoreLib;

import RalviNex.LibraryAPI.StoreLib.Constants.MR_EVT_WH_ARGS;

public class args_MR_EVT_WH_DETAIL extends MR_EVT_WH_ARGS 
{
	/**
	 * After construction at most one of these seven fields holds an object, and which one depends
	 * only on iType.
	 */
	private slotDriveLife_args_MR_EVT_WH_DETAIL slotDriveLife_args_MR_EVT_WH_DETAIL1;;
	private slotThrottle_args_MR_EVT_WH_DETAIL slotThrottle_args_MR_EVT_WH_DETAIL1;
	private tempThreshold_args_MR_EVT_WH_DETAIL tempThreshold_args_MR_EVT_WH_DETAIL1;
	private ctrl_Pfk_args_MR_EVT_WH_DETAIL objCtrl_Pfk_args_MR_EVT_WH_DETAIL;
	private throttle_args_MR_EVT_WH_DETAIL throttle_args_MR_EVT_WH_DETAIL1;
	private temperature_args_MR_EVT_WH_DETAIL temperature_args_MR_EVT_WH_DETAIL1;
	private pdArg_args_MR_EVT_WH_DETAIL pdArg_args_MR_EVT_WH_DETAIL1;
	
	/**
	 * iType values 1, 2, 3, 4, 5, 7 and 8 each select one sub-parser. Any other value, 6 included,
	 * matches no case, so no field is set and no error is raised. offset is forwarded unchanged,
	 * so it must point at the first byte of the chosen variant.
	 */
	public args_MR_EVT_WH_DETAIL(byte byteArray[], int offset, int iType) 
	{
		switch(iType)
		{
			case 1:
				setSlotDriveLife_args_MR_EVT_WH_DETAIL1(new slotDriveLife_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
			
			case 2:
				setSlotThrottle_args_MR_EVT_WH_DETAIL1(new slotThrottle_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
			
			case 3:
				setTempThreshold_args_MR_EVT_WH_DETAIL1(new tempThreshold_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
		
			case 4:
				setThrottle_args_MR_EVT_WH_DETAIL1(new throttle_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
			
			case 5:
				setTemperature_args_MR_EVT_WH_DETAIL1(new temperature_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
			
			case 7:
				setPdArg_args_MR_EVT_WH_DETAIL1(new pdArg_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
			
			// Type 8 is the one variant whose field and getter names drop the trailing 1, so it is
			// read back through getCtrl_Pfk_args_MR_EVT_WH_DETAIL.
			case 8:
				setCtrl_Pfk_args_MR_EVT_WH_DETAIL(new ctrl_Pfk_args_MR_EVT_WH_DETAIL(byteArray, offset));
			break;
		}
	}
	

	/**
	 * Returns null unless the object was built with iType 1.
	 */
	public slotDriveLife_args_MR_EVT_WH_DETAIL getSlotDriveLife_args_MR_EVT_WH_DETAIL1() {
		return slotDriveLife_args_MR_EVT_WH_DETAIL1;
	}

	private void setSlotDriveLife_args_MR_EVT_WH_DETAIL1(slotDriveLife_args_MR_EVT_WH_DETAIL slotDriveLife_args_MR_EVT_WH_DETAIL1) {
		this.slotDriveLife_args_MR_EVT_WH_DETAIL1 = slotDriveLife_args_MR_EVT_WH_DETAIL1;
	}
	
	public slotThrottle_args_MR_EVT_WH_DETAIL getSlotThrottle_args_MR_EVT_WH_DETAIL1() {
		return slotThrottle_args_MR_EVT_WH_DETAIL1;
	}
	
	private void setSlotThrottle_args_MR_EVT_WH_DETAIL1(slotThrottle_args_MR_EVT_WH_DETAIL slotThrottle_args_MR_EVT_WH_DETAIL1) {
		this.slotThrottle_args_MR_EVT_WH_DETAIL1 = slotThrottle_args_MR_EVT_WH_DETAIL1;
	}


	public tempThreshold_args_MR_EVT_WH_DETAIL getTempThreshold_args_MR_EVT_WH_DETAIL1() 
	{
		return tempThreshold_args_MR_EVT_WH_DETAIL1;
	}

	
	private void setCtrl_Pfk_args_MR_EVT_WH_DETAIL(ctrl_Pfk_args_MR_EVT_WH_DETAIL objCtrl_Pfk_args_MR_EVT_WH_DETAIL) 
	{
		this.objCtrl_Pfk_args_MR_EVT_WH_DETAIL = objCtrl_Pfk_args_MR_EVT_WH_DETAIL;
	}
	
	public ctrl_Pfk_args_MR_EVT_WH_DETAIL getCtrl_Pfk_args_MR_EVT_WH_DETAIL() 
	{
		return objCtrl_Pfk_args_MR_EVT_WH_DETAIL;
	}
	
	
	private void setTempThreshold_args_MR_EVT_WH_DETAIL1(tempThreshold_args_MR_EVT_WH_DETAIL tempThreshold_args_MR_EVT_WH_DETAIL1) {
		this.tempThreshold_args_MR_EVT_WH_DETAIL1 = tempThreshold_args_MR_EVT_WH_DETAIL1;
	}


	public throttle_args_MR_EVT_WH_DETAIL getThrottle_args_MR_EVT_WH_DETAIL1() {
		return throttle_args_MR_EVT_WH_DETAIL1;
	}


	/**
	 * This setter and those for temperature and pdArg are public, while the slot-drive-life,
	 * slot-throttle, temp-threshold and ctrl setters are private. A caller can therefore place one
	 * of these three variants alongside the one the constructor chose.
	 */
	public void setThrottle_args_MR_EVT_WH_DETAIL1(throttle_args_MR_EVT_WH_DETAIL throttle_args_MR_EVT_WH_DETAIL1) {
		this.throttle_args_MR_EVT_WH_DETAIL1 = throttle_args_MR_EVT_WH_DETAIL1;
	}


	public temperature_args_MR_EVT_WH_DETAIL getTemperature_args_MR_EVT_WH_DETAIL1() {
		return temperature_args_MR_EVT_WH_DETAIL1;
	}


	public void setTemperature_args_MR_EVT_WH_DETAIL1(
			temperature_args_MR_EVT_WH_DETAIL temperature_args_MR_EVT_WH_DETAIL1) {
		this.temperature_args_MR_EVT_WH_DETAIL1 = temperature_args_MR_EVT_WH_DETAIL1;
	}


	public pdArg_args_MR_EVT_WH_DETAIL getPdArg_args_MR_EVT_WH_DETAIL1() {
		return pdArg_args_MR_EVT_WH_DETAIL1;
	}


	public void setPdArg_args_MR_EVT_WH_DETAIL1(
			pdArg_args_MR_EVT_WH_DETAIL pdArg_args_MR_EVT_WH_DETAIL1) {
		this.pdArg_args_MR_EVT_WH_DETAIL1 = pdArg_args_MR_EVT_WH_DETAIL1;
	}
}
