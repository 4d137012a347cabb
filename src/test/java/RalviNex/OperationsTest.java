/*
 * Runs configuration and maintenance operations through the kernel's adapter, drive and
 * logical-drive objects, then uses waitFor until the server's new state shows up in the kernel's
 * rebuilt objects. Changes go either through fireOperation, which takes an OperationDetails of a
 * command code and parameter and puts any result back into getParam, or through ConfigEngine and
 * AutoConfigEngine, which stage an array and logical drive and apply them on commit. The drive and
 * logicalDrive helpers rescan the adapter's current lists on every call, so each poll sees the
 * rebuilt objects rather than a reference held from before the change. The @After method removes
 * logical drives 2 and 1 after every test.
 */
package RalviNex;

import static org.junit.Assert.*;

import RalviNex.ConfigurationHelpers.ArrayData;
import RalviNex.ConfigurationHelpers.ArrayHoleData;
import RalviNex.ConfigurationHelpers.AutoConfigEngine;
import RalviNex.ConfigurationHelpers.ConfigEngine;
import RalviNex.ConfigurationHelpers.ConfigurationNotAllowedException;
import RalviNex.ConfigurationHelpers.LDData;
import RalviNex.LibraryAPI.StoreLib.MR_BBU_FW_STATUS;
import RalviNex.LibraryAPI.StoreLib.MR_CTRL_PROP;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_CLASS_LOCALE;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_DETAIL;
import RalviNex.LibraryAPI.StoreLib.MR_LD_PROGRESS;
import RalviNex.LibraryAPI.StoreLib.MR_PR_STATUS;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;
import RalviNex.LibraryAPI.StoreLib.Constants.SL_PD_CMD;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RalviNex.SASPhysical.SASPhysicalDrive;
import support.ConnectedKernel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/**
 * The operations of the kernel's objects against the started server and its controller stand-in
 * (stubs/storelib.properties: logical drive 0, RAID 1 on drives 0 and 1; drives 2 and 3
 * unconfigured). Each test leaves that configuration as it found it.
 */
public class OperationsTest extends ConnectedKernel {
    /**
     * Blocks per drive, matching the drive size the kernel reports; logical drive sizes below are
     * derived from it, for example DRIVE_BLOCKS / 2 = 976762584.
     */
    private static final long DRIVE_BLOCKS = 1953525168L;

    @After
    public void deleteLogicalDrive1() throws Exception {
        // Counts down from 2 so that a drive made in the free space of logical drive 1's array is
        // removed before drive 1 itself; a missing drive is simply skipped.
        for (int targetId = 2; targetId > 0; targetId--) {
            SASLogicalDrive added = logicalDrive(targetId);
            if (added != null) {
                added.fireOperation(new OperationDetails(StoreLibConstants.SL_DELETE_LD, null));
                // The lambda needs an effectively final copy of the loop variable.
                int deleted = targetId;
                // Requiring logical drive 0 as well keeps a half-rebuilt list, in which drive 1 is
                // missing only because the list is unfinished, from passing as proof of the
                // deletion.
                waitFor("logical drive " + deleted + " gone", () -> logicalDrive(deleted) == null && logicalDrive(0) != null);
            }
        }
    }

    /**
     * Linear search over the current list; returns null when no drive has the id.
     */
    private SASPhysicalDrive drive(int deviceId) throws Exception {
        for (Object pd : adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS)) {
            if (((SASPhysicalDrive) pd).getDeviceId() == deviceId) {
                return (SASPhysicalDrive) pd;
            }
        }
        return null;
    }

    /**
     * Returns null when no logical drive has the target id, which the waits use to detect
     * deletion.
     */
    private SASLogicalDrive logicalDrive(int targetId) throws Exception {
        for (Object ld : adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_LOGICAL_DEVICE)) {
            if (((SASLogicalDrive) ld).getID() == targetId) {
                return (SASLogicalDrive) ld;
            }
        }
        return null;
    }

    /** Logical drive 1 "Data", RAID 1 on half of a new array of the unconfigured drives. */
    private void createData() throws Exception {
        ConfigEngine engine = new ConfigEngine(adapter);
        // The new array takes every drive that is unconfigured at this point.
        ArrayData array = engine.createNewArray(engine.getUnconfiguredPDList());
        // Hole 0 is the new array's first free space; the first byte argument 1 matches the PRL of
        // 1 checked in createsAConfiguration, and the size is half a drive, leaving the other half
        // free.
        LDData ld = new LDData(new ArrayList(Arrays.asList(new ArrayHoleData(array, 0))), (byte) 1, DRIVE_BLOCKS / 2, engine, (byte) 1);
        ld.setName("Data");
        engine.addNewLD(ld);
        // Nothing reaches the server before commit, and the new drive appears only after the
        // adapter's objects are refreshed, hence the wait.
        engine.commit();
        waitFor("logical drive 1", () -> logicalDrive(1) != null);
    }

    @Test
    public void createsAConfiguration() throws Exception {
        createData();
        SASLogicalDrive ld = logicalDrive(1);
        assertEquals("Data", new String(ld.getInformation().getldConfig().getproperties().getname()).trim());
        assertEquals(1, ld.getInformation().getldConfig().getparams().getPRL());
        assertEquals(DRIVE_BLOCKS / 2, ld.getSize());
        SASArray array = (SASArray) ld.getSASArrayList().get(0);
        assertEquals(2, array.getPhysicalDriveCount());
        // Drive 3 was unconfigured and is now online as a member of the new array.
        assertEquals(MR_PD_STATE.MR_PD_STATE_ONLINE, drive(3).getState());
        assertEquals(2, adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).size());
    }

    @Test
    public void deletesALogicalDriveAndItsArray() throws Exception {
        createData();
        logicalDrive(1).fireOperation(new OperationDetails(StoreLibConstants.SL_DELETE_LD, null));
        // logical drive 0 is read last when the objects are rebuilt
        waitFor("logical drive 1 gone", () -> logicalDrive(1) == null && logicalDrive(0) != null);
        assertEquals(1, adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_ARRAY).size());
        // Deleting the only logical drive on the new array also removed the array, returning its
        // drives to unconfigured good.
        assertEquals(MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD, drive(2).getState());
    }

    @Test
    public void autoConfiguresTheUnconfiguredDrivesThenRefuses() throws Exception {
        AutoConfigEngine engine = new AutoConfigEngine(adapter);
        assertTrue(engine.isRedundancyPossible());
        // The name prefix "Auto" comes back below as "Auto1" for logical drive 1.
        engine.doAutoConfig(true, "Auto", (byte) 0);
        engine.commit();
        waitFor("logical drive 1", () -> logicalDrive(1) != null);
        SASLogicalDrive ld = logicalDrive(1);
        assertEquals("Auto1", new String(ld.getInformation().getldConfig().getproperties().getname()).trim());
        assertEquals(1, ld.getInformation().getldConfig().getparams().getPRL());
        // A full drive's worth of blocks, which is what RAID 1 over the two unconfigured drives
        // yields.
        assertEquals(DRIVE_BLOCKS, ld.getSize());
        try {
            // With no unconfigured drives and no free space left, a second auto-configuration
            // throws ConfigurationNotAllowedException instead of committing anything.
            new AutoConfigEngine(adapter).doAutoConfig(true, "Auto", (byte) 0);
            fail("configured with no drive left");
        } catch (ConfigurationNotAllowedException e) {
        }
    }

    @Test
    public void autoConfiguresTheFreeSpaceOfAnArray() throws Exception {
        createData();
        AutoConfigEngine engine = new AutoConfigEngine(adapter);
        engine.doAutoConfig(true, "Auto", (byte) 0);
        engine.commit();
        waitFor("logical drive 2", () -> logicalDrive(2) != null);
        // The free half left by createData: 1953525168 - 976762584 = 976762584 blocks; the
        // subtraction form also covers an odd block count, where division rounds down.
        assertEquals(DRIVE_BLOCKS - DRIVE_BLOCKS / 2, logicalDrive(2).getSize());
        // Same array object, so the auto configuration used the existing array's free space
        // instead of building a new array.
        assertSame(logicalDrive(1).getSASArrayList().get(0), logicalDrive(2).getSASArrayList().get(0));
    }

    @Test
    public void setsAndReadsBackControllerProperties() throws Exception {
        OperationDetails get = new OperationDetails(1, null);
        // Operation 1 fills get's parameter with the controller properties; operation 2 below
        // writes a properties object back.
        adapter.fireOperation(get);
        MR_CTRL_PROP properties = (MR_CTRL_PROP) get.getParam();
        char rate = properties.getccRate();
        try {
            properties.setccRate((char) (rate + 7));
            adapter.fireOperation(new OperationDetails(2, properties));
            // Firing the same read again overwrites get's parameter with fresh values from the
            // controller.
            adapter.fireOperation(get);
            assertEquals(rate + 7, ((MR_CTRL_PROP) get.getParam()).getccRate());
            // The adapter's cached information catches up only on a later refresh, so it is polled
            // rather than asserted at once.
            waitFor("the adapter's properties refreshed", () -> adapter.getInformation().getproperties().getccRate() == rate + 7);
        } finally {
            // Restores the original rate even when an assertion fails, so later tests see the
            // original properties.
            properties.setccRate(rate);
            adapter.fireOperation(new OperationDetails(2, properties));
        }
    }

    @Test
    public void runsPatrolReadToItsEnd() throws Exception {
        assertTrue(adapter.isOperationAllowed(17));
        int runs = adapter.getPatrolReadStatus().getnumIteration();
        adapter.fireOperation(new OperationDetails(17, null));
        // Once running, operation 17 is refused and 18 is offered; the test waits for that switch
        // before watching progress.
        waitFor("patrol read running for the adapter", () -> !adapter.isOperationAllowed(17) && adapter.isOperationAllowed(18));
        waitFor("a drive read", () -> adapter.getPatrolReadStatus().getnumPdDone() > 0);
        // The iteration count taken before the start rises by exactly one when this pass
        // completes.
        waitFor("patrol read done", () -> adapter.getPatrolReadStatus().getnumIteration() == runs + 1);
        MR_PR_STATUS status = adapter.getPatrolReadStatus();
        assertEquals(0, status.getstate());
        waitFor("patrol read stopped for the adapter", () -> adapter.isOperationAllowed(17));
    }

    @Test
    public void runsAConsistencyCheckWithProgress() throws Exception {
        SASLogicalDrive ld = logicalDrive(0);
        ld.fireOperation(new OperationDetails(StoreLibConstants.SL_START_CHECK_CONSISTENCY, null));
        OperationDetails progress = new OperationDetails(StoreLibConstants.SL_GET_LD_PROGRESS, null);
        waitFor("progress", () -> {
            // The same OperationDetails is reused, and each fire replaces its parameter with the
            // current progress.
            ld.fireOperation(progress);
            return ((MR_LD_PROGRESS) progress.getParam()).getcc().getprogress() > 0;
        });
        assertTrue(((MR_LD_PROGRESS) progress.getParam()).getactive_MR_LD_PROGRESS1().getcc());
        // The logical drive's own cached progress is refreshed separately from the direct query,
        // so it is waited for on its own.
        waitFor("the logical drive refreshed", () -> logicalDrive(0).getInformation().getprogInfo().getactive_MR_LD_PROGRESS1().getcc());
        waitFor("the check done", () -> {
            ld.fireOperation(progress);
            return !((MR_LD_PROGRESS) progress.getParam()).getactive_MR_LD_PROGRESS1().getcc();
        });
    }

    @Test
    public void setsDriveStates() throws Exception {
        drive(2).fireOperation(new OperationDetails(SL_PD_CMD.SL_MAKE_GLOBAL_HOTSPARE, null));
        // A global hot spare must show both the hot-spare state and non-null hot-spare information
        // before the test removes it.
        waitFor("drive 2 a hot spare", () -> drive(2).getState() == MR_PD_STATE.MR_PD_STATE_HOT_SPARE
            && drive(2).getDedicatedHotspareInfo() != null);
        drive(2).fireOperation(new OperationDetails(SL_PD_CMD.SL_REMOVE_HOTSPARE, null));
        waitFor("drive 2 unconfigured", () -> drive(2).getState() == MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD);

        drive(1).fireOperation(new OperationDetails(SL_PD_CMD.SL_MAKE_OFFLINE, null));
        // Taking one member of the RAID 1 offline changes logical drive 0's state to 2; bringing
        // it back online gives 3.
        waitFor("drive 1 offline, its logical drive degraded", () -> drive(1).getState() == MR_PD_STATE.MR_PD_STATE_OFFLINE
            && logicalDrive(0).getState() == 2);
        drive(1).fireOperation(new OperationDetails(SL_PD_CMD.SL_MAKE_ONLINE, null));
        waitFor("drive 1 online, its logical drive optimal", () -> drive(1).getState() == MR_PD_STATE.MR_PD_STATE_ONLINE
            && logicalDrive(0).getState() == 3);
    }

    @Test
    public void readsBatteryInformation() throws Exception {
        // The cached battery status and a fresh operation 3 query below must agree that charging
        // is active.
        assertTrue(adapter.getBBUObject().getStatus().getMrbbufwStatus().getchargeActive());
        OperationDetails fwStatus = new OperationDetails(3, null);
        adapter.getBBUObject().fireOperation(fwStatus);
        assertTrue(((MR_BBU_FW_STATUS) fwStatus.getParam()).getchargeActive());
        assertFalse(((MR_BBU_FW_STATUS) fwStatus.getParam()).getpackMissing());
        assertEquals(97, adapter.getBBUObject().getInformation().getCapacityInfo().getrelativeStateOfCharge());
    }

    @Test
    public void readsTheEventList() throws Exception {
        // Events are read starting from the one after the newest sequence number taken here, so
        // only the two drive operations below are counted.
        int newest = adapter.getAenSequenceInfo().getnewestSeqNum();
        drive(2).fireOperation(new OperationDetails(SL_PD_CMD.SL_MAKE_GLOBAL_HOTSPARE, null));
        drive(2).fireOperation(new OperationDetails(SL_PD_CMD.SL_REMOVE_HOTSPARE, null));
        MR_EVT_CLASS_LOCALE drives = new MR_EVT_CLASS_LOCALE();
        drives.setlocale((short) 2);
        // Locale 2 filters to drive events. The buffer size is an 8-byte header plus room for four
        // 256-byte events, more than the two expected.
        MR_EVT_DETAIL[] events = adapter.getEventList(newest + 1, drives, 8 + 4 * 256).getEvent();
        assertEquals(2, events.length);
        assertEquals("Global hot spare created on drive 2", new String(events[0].getdescription()).trim());
        assertEquals(2, events[1].getargs_MR_EVT_DETAIL1().getpd().getdeviceId());
        MR_EVT_CLASS_LOCALE logicalDrives = new MR_EVT_CLASS_LOCALE();
        logicalDrives.setlocale((short) 1);
        // The same range filtered on locale 1 holds no events, since only drive states changed.
        assertEquals(0, adapter.getEventList(newest + 1, logicalDrives, 8 + 4 * 256).getcount());
    }
}
