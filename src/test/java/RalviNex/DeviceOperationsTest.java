/*
 * Exercises operations on the kernel's adapter, battery, enclosure and drive objects. A test that
 * changes a setting saves the old value, applies the change through fireOperation or a setter,
 * checks the reply, and restores the value in a finally block. Values read back from the adapter's
 * or battery's stored objects are polled with waitFor, because they update only after the kernel
 * refreshes them.
 */
package RalviNex;

import static org.junit.Assert.*;

import RalviNex.LibraryAPI.StoreLib.MR_BBU_FW_STATUS;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_MODE;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_CC_SCHEDULE_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_MFC_MFG_2;
import RalviNex.LibraryAPI.StoreLib.MR_PR_PROPERTIES;
import RalviNex.LibraryAPI.StoreLib.MR_SPARE;
import RalviNex.LibraryAPI.StoreLib.SL_ENCL_STATUS_EX_T;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;
import RalviNex.LibraryAPI.StoreLib.Constants.SL_PD_CMD;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASAdapter.SASBatteryBackUp;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASPhysical.SASEnclosure;
import RalviNex.SASPhysical.SASPhysicalDrive;
import RennoRel.VKOperationFailedException;
import support.ConnectedKernel;

import org.junit.Test;

/**
 * The schedule, battery, enclosure and drive operations of the kernel's objects against the
 * started server and its controller stand-in (stubs/storelib.properties: array 0 on drives 0 and
 * 1, drives 2 and 3 unconfigured, a battery, an enclosure of four slots). Each test leaves the
 * stand-in's state as it found it.
 */
public class DeviceOperationsTest extends ConnectedKernel {
    /**
     * Raw operation ids passed to fireOperation and isOperationAllowed.
     */
    private static final int CC_SCHEDULE_GET = 18088448, CC_SCHEDULE_SET = 18088704;
    private static final int PR_PROPERTIES_GET = 15, PR_PROPERTIES_SET = 16;
    /**
     * BBU_FW_STATUS and BBU_LEARN_ALLOWED share the value 3: one is fired as an operation, the
     * other is only asked of isOperationAllowed.
     */
    private static final int BBU_FW_STATUS = 3, BBU_LEARN = 6, BBU_LEARN_ALLOWED = 3, BBU_FRU = 0x10E0302;

    /**
     * Returns null when no drive has that device id.
     */
    private SASPhysicalDrive drive(int deviceId) throws Exception {
        for (Object pd : adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS)) {
            if (((SASPhysicalDrive) pd).getDeviceId() == deviceId) {
                return (SASPhysicalDrive) pd;
            }
        }
        return null;
    }

    @Test
    public void setsTheConsistencyCheckSchedule() throws Exception {
        assertTrue(adapter.isOperationAllowed(CC_SCHEDULE_SET));
        // the schedule handed out is the one the caller edits and sets
        OperationDetails get = new OperationDetails(CC_SCHEDULE_GET, null);
        adapter.fireOperation(get);
        MR_CC_SCHEDULE_PROPERTIES schedule = (MR_CC_SCHEDULE_PROPERTIES) get.getParam();
        // Kept so the finally block can put them back.
        byte mode = schedule.getopMode();
        int frequency = schedule.getexecFreq();
        try {
            schedule.setopMode((byte) 3);
            schedule.setexecFreq(168);
            adapter.fireOperation(new OperationDetails(CC_SCHEDULE_SET, schedule));
            // The adapter's schedule reflects the set at once, with no wait.
            assertEquals(3, adapter.getScheduleCCProperties().getopMode());
            assertEquals(168, adapter.getScheduleCCProperties().getexecFreq());
            // Mode 9 must be refused with VKOperationFailedException.
            schedule.setopMode((byte) 9);
            try {
                adapter.fireOperation(new OperationDetails(CC_SCHEDULE_SET, schedule));
                fail("an unknown schedule mode taken");
            } catch (VKOperationFailedException e) {
            }
        } finally {
            schedule.setopMode(mode);
            schedule.setexecFreq(frequency);
            // Restores through setScheduleCCProperties, and does so even when an assertion above
            // failed.
            adapter.setScheduleCCProperties(new OperationDetails(CC_SCHEDULE_SET, schedule));
        }
    }

    @Test
    public void setsPatrolReadProperties() throws Exception {
        MR_PR_PROPERTIES properties = adapter.getPatrolReadProperties();
        int frequency = properties.getexecFreq();
        try {
            properties.setexecFreq(frequency + 3600);
            adapter.fireOperation(new OperationDetails(PR_PROPERTIES_SET, properties));
            OperationDetails get = new OperationDetails(PR_PROPERTIES_GET, null);
            adapter.fireOperation(get);
            // A fresh GET returns the new value at once, but the adapter's stored properties only
            // catch up later, hence the wait.
            assertEquals(frequency + 3600, ((MR_PR_PROPERTIES) get.getParam()).getexecFreq());
            waitFor("the adapter's patrol read properties refreshed", () -> adapter.getPatrolReadProperties().getexecFreq() == frequency + 3600);
        } finally {
            properties.setexecFreq(frequency);
            adapter.fireOperation(new OperationDetails(PR_PROPERTIES_SET, properties));
        }
    }

    @Test
    public void runsABatteryLearnCycleOnceAutoLearnIsOff() throws Exception {
        SASBatteryBackUp battery = adapter.getBBUObject();
        MR_BBU_PROPERTIES properties = battery.getInformation().getProperties();
        byte mode = properties.getautoLearnMode();
        // Learning is not allowed at the start.
        assertFalse(battery.isOperationAllowed(BBU_LEARN_ALLOWED));
        try {
            // Auto learn mode 1 makes a manual learn cycle allowed, which the wait confirms.
            properties.setautoLearnMode((byte) 1);
            battery.setProperties(properties);
            waitFor("auto learn off for the battery", () -> battery.isOperationAllowed(BBU_LEARN_ALLOWED));
            battery.fireOperation(new OperationDetails(BBU_LEARN, null));
            OperationDetails status = new OperationDetails(BBU_FW_STATUS, null);
            battery.fireOperation(status);
            assertTrue(((MR_BBU_FW_STATUS) status.getParam()).getlearnCycleActive());
            // While the cycle runs, learning is not allowed again; the test then polls the
            // firmware status until the cycle ends.
            waitFor("the learn cycle running for the battery", () -> !battery.isOperationAllowed(BBU_LEARN_ALLOWED));
            waitFor("the learn cycle done", () -> {
                battery.fireOperation(status);
                return !((MR_BBU_FW_STATUS) status.getParam()).getlearnCycleActive();
            });
        } finally {
            properties.setautoLearnMode(mode);
            battery.setProperties(properties);
        }
    }

    @Test
    public void setsABatteryModeTheBatteryOffers() throws Exception {
        // The battery offers two modes, the second with a retention time of 4.
        MR_BBU_MODE[] modes = adapter.getBbuModes().getBbuModeList();
        assertEquals(2, modes.length);
        assertEquals(4, modes[1].getRetentionTime());
        SASBatteryBackUp battery = adapter.getBBUObject();
        MR_BBU_PROPERTIES properties = battery.getInformation().getProperties();
        byte mode = properties.getbbuMode();
        try {
            properties.setbbuMode(modes[1].getBbuModeId());
            battery.setProperties(properties);
            waitFor("the battery's mode refreshed", () -> battery.getInformation().getProperties().getbbuMode() == modes[1].getBbuModeId());
            // Mode 7 is not among the offered modes, so setting it must fail.
            properties.setbbuMode((byte) 7);
            try {
                battery.setProperties(properties);
                fail("a mode the battery doesn't offer taken");
            } catch (VKOperationFailedException e) {
            }
        } finally {
            properties.setbbuMode(mode);
            battery.setProperties(properties);
        }
    }

    @Test
    public void readsTheBatterysFru() throws Exception {
        OperationDetails fru = new OperationDetails(BBU_FRU, null);
        adapter.getBBUObject().fireOperation(fru);
        assertEquals("BBU00097", new String(((MR_MFC_MFG_2) fru.getParam()).getBatteryFRU()));
        // The adapter's stored FRU bytes must match those fetched through the operation.
        assertArrayEquals(((MR_MFC_MFG_2) fru.getParam()).getBatteryFRU(), adapter.getBatteryFRUProperties().getBatteryFRU());
    }

    @Test
    public void readsTheEnclosuresExtendedStatus() throws Exception {
        SASEnclosure enclosure = (SASEnclosure) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_ENCLOSURES).get(0);
        // Four slot statuses, slot 3 with status value 1, and no power supplies.
        SL_ENCL_STATUS_EX_T status = enclosure.getEnclosureStatusExT();
        assertEquals(4, status.getDeviceStatus().length);
        assertEquals(1, status.getDeviceStatus()[3].getDeviceStatusVal());
        assertEquals(0, status.getPowerSupplyCount());
        enclosure.updateEnclosureStatus();
        // After updateEnclosureStatus, the status information reports four slots.
        assertEquals(4, enclosure.getStatusInformation().getslotCount());
    }

    @Test
    public void makesADedicatedHotSpareAsTheDrivesAllow() throws Exception {
        SASArray array = (SASArray) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).get(0);
        // The unconfigured drive 2 may become a dedicated spare but can't be taken offline; drive
        // 1, in the array, is the reverse.
        assertTrue(drive(2).isOperationAllowed(SL_PD_CMD.SL_MAKE_DEDICATED_HOTSPARE));
        assertFalse(drive(2).isOperationAllowed(SL_PD_CMD.SL_MAKE_OFFLINE));
        assertFalse(drive(1).isOperationAllowed(SL_PD_CMD.SL_MAKE_DEDICATED_HOTSPARE));
        assertTrue(drive(1).isOperationAllowed(SL_PD_CMD.SL_MAKE_OFFLINE));

        MR_SPARE spare = new MR_SPARE(drive(2).getInformation().getref());
        // Dedicates the spare to exactly one array, the only array present.
        spare.setarrayRef(new short[] { array.getArrayRef() }, (byte) 1);
        drive(2).fireOperation(new OperationDetails(SL_PD_CMD.SL_MAKE_DEDICATED_HOTSPARE, spare));
        try {
            // The array is fetched again on every poll, so the object held in array doesn't hold
            // its dedicated list stale.
            waitFor("drive 2 a hot spare of the array", () -> drive(2).getState() == MR_PD_STATE.MR_PD_STATE_HOT_SPARE
                && ((SASArray) adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).get(0)).getDedicatedPhysicalDriveList().size() == 1);
            assertEquals(array.getArrayRef(), drive(2).getDedicatedHotspareInfo().getarrayRef()[0]);
            assertTrue(drive(2).isOperationAllowed(SL_PD_CMD.SL_REMOVE_HOTSPARE));
            assertFalse(drive(2).isOperationAllowed(SL_PD_CMD.SL_MAKE_GLOBAL_HOTSPARE));
        } finally {
            // Removes the spare even if a check failed, so later tests find drive 2 unconfigured.
            drive(2).fireOperation(new OperationDetails(SL_PD_CMD.SL_REMOVE_HOTSPARE, null));
        }
        waitFor("drive 2 unconfigured", () -> drive(2).getState() == MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD);
        // Once the drive is unconfigured, it no longer carries dedicated spare information.
        assertNull(drive(2).getDedicatedHotspareInfo());
    }
}
