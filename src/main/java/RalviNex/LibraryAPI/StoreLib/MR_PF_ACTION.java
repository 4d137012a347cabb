/*
 * Names the action codes 0 to 3 as short constants; MR_PF_ACTION_MAX equals the highest code,
 * TRIAL.
 */
package RalviNex.LibraryAPI.StoreLib;

/**
 * 
 * support for MR_PF_ACTION data structure
 */
public class MR_PF_ACTION {

	public static final short MR_PF_ACTION_EXACT = 0;
	public static final short MR_PF_ACTION_ACTIVATE = 1;
	public static final short MR_PF_ACTION_DEACTIVATE = 2;
	public static final short MR_PF_ACTION_TRIAL = 3;
	public static final short MR_PF_ACTION_MAX = 3;

}
