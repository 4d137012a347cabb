/*
 * Tests the adapter inherited from ConnectedKernel. Before each test, ConfigEngine builds one
 * array from every unconfigured drive with logical drive 1 on it, commits, and polls until the
 * kernel lists the drive. After each test the drive is deleted and the test polls again. Helpers
 * find a logical drive by target id, pick the snapshot entry whose source is drive 1, and create a
 * PIT through createConcurrentPITs, expecting status 0.
 */
package RalviNex;

import static org.junit.Assert.*;

import RalviNex.ConfigurationHelpers.ArrayData;
import RalviNex.ConfigurationHelpers.ArrayHoleData;
import RalviNex.ConfigurationHelpers.ConfigEngine;
import RalviNex.ConfigurationHelpers.LDData;
import RalviNex.LibraryAPI.StoreLib.MR_LD_PROGRESS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_ALL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_INFO;
import RalviNex.LibraryAPI.StoreLib.SL_ARRAY_INFO_T;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.Constants.StoreLibConstants;
import RalviNex.Operations.OperationDetails;
import RalviNex.SASAdapter.SASAdapter;
import RalviNex.SASLogical.SASArray;
import RalviNex.SASLogical.SASLogicalDrive;
import RennoRel.VKOperationFailedException;
import support.ConnectedKernel;
import support.RunningServer;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The array information, initialisation and snapshot operations of the kernel against the started server and its controller stand-in,
 * on a logical drive 1 made for each test on the unconfigured drives; deleting it afterwards
 * takes its point-in-time images with it.
 */
public class ArrayOperationsTest extends ConnectedKernel {
    /**
     * Used both as an operation id on the array and as the raw opcode of a command;
     * readsTheArraysSpace does not depend on it.
     */
    private static final int DCMD_LD_PI_DISABLE = 51642624;

    @Before
    public void createLogicalDrive1() throws Exception {
        ConfigEngine engine = new ConfigEngine(adapter);
        ArrayData array = engine.createNewArray(engine.getUnconfiguredPDList());
        // One hole at index 0 of the new array, a size of 1 << 20 = 1048576 blocks and target id
        // 1; readsTheArraysSpace relies on this size.
        LDData ld = new LDData(new ArrayList(Arrays.asList(new ArrayHoleData(array, 0))), (byte) 1, 1 << 20, engine, (byte) 1);
        ld.setName("Snap");
        engine.addNewLD(ld);
        engine.commit();
        // The commit doesn't show up in the kernel's object list at once, so the test waits for
        // it.
        waitFor("logical drive 1", () -> logicalDrive(1) != null);
    }

    @After
    public void deleteLogicalDrive1() throws Exception {
        logicalDrive(1).fireOperation(new OperationDetails(StoreLibConstants.SL_DELETE_LD, null));
        // Also requiring drive 0 keeps an empty or half-refreshed list from passing as deleted.
        waitFor("logical drive 1 gone", () -> logicalDrive(1) == null && logicalDrive(0) != null);
        assertEquals(0, adapter.getSnapshotInfo().getNumVDs());
    }

    /**
     * Scans the adapter's logical device objects by getID and returns null when none matches,
     * which both waits use as their condition.
     */
    private SASLogicalDrive logicalDrive(int targetId) throws Exception {
        for (Object ld : adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_LOGICAL_DEVICE)) {
            if (((SASLogicalDrive) ld).getID() == targetId) {
                return (SASLogicalDrive) ld;
            }
        }
        return null;
    }

    /** the snapshot information of logical drive 1, or null while it holds no PIT */
    private MR_LD_SNAPSHOT_INFO snapshots() {
        // Reads the adapter's snapshot information on every call, so each check sees the current
        // PIT count.
        MR_LD_SNAPSHOT_ALL_INFO all = adapter.getSnapshotInfo();
        for (MR_LD_SNAPSHOT_INFO info : all.getSnapshotInfo()) {
            if (info.getSourceTargetId() == 1) {
                return info;
            }
        }
        return null;
    }

    private void createPIT(String name) throws Exception {
        // The reference comes from drive 1's current configuration; the call passes one reference
        // and the name as raw bytes.
        MR_LD_REF ref = logicalDrive(1).getInformation().getldConfig().getproperties().getldRef();
        assertEquals(0, adapter.createConcurrentPITs((byte) 1, new MR_LD_REF[] { ref }, name.getBytes()));
    }

    @Test
    public void createsPointInTimeImages() throws Exception {
        assertNull(snapshots());
        createPIT("Before");
        createPIT("After");
        MR_LD_SNAPSHOT_INFO info = snapshots();
        assertEquals(2, info.getNumPITs());
        // Index 1 is the second image. trim drops trailing characters at or below space, such as
        // zero bytes filling the name field.
        assertEquals("After", new String(info.getLdPitInfo()[1].getParams().getPITName()).trim());
        assertEquals(1, info.getLdPitInfo()[1].getParams().getldRef().gettargetId());
        // A year of at least 2000 shows a creation time was filled in.
        assertTrue(info.getLdPitInfo()[0].getParams().getPITCreationTime().getyear() >= 2000);
        MR_LD_REF missing = new MR_LD_REF();
        // Target id 9 is not configured, so the call must return a nonzero status and leave the
        // count at 2.
        missing.settargetId((char) 9);
        assertNotEquals(0, adapter.createConcurrentPITs((byte) 1, new MR_LD_REF[] { missing }, null));
        assertEquals(2, snapshots().getNumPITs());
    }

    @Test
    public void createsAPointInTimeImageWhenTheScheduleExpires() throws Exception {
        createPIT("First");
        // Raises the event text through the server; the second PIT must then appear without
        // another createPIT call.
        RunningServer.raiseEvent("0x17D 0 Snapshot schedule expired");
        waitFor("a scheduled PIT of logical drive 1", () -> snapshots().getNumPITs() > 1);
        // The scheduled image still belongs to the one source drive.
        assertEquals(1, adapter.getSnapshotInfo().getNumVDs());
    }

    @Test
    public void initialisesALogicalDriveWithProgress() throws Exception {
        SASLogicalDrive ld = logicalDrive(1);
        OperationDetails progress = new OperationDetails(StoreLibConstants.SL_GET_LD_PROGRESS, null);
        try {
            // Cancelling before any initialisation has started must throw.
            ld.fireOperation(new OperationDetails(StoreLibConstants.SL_CANCEL_INITIALIZATION, null));
            fail("cancelled an initialisation that doesn't run");
        } catch (VKOperationFailedException e) {
        }
        ld.fireOperation(new OperationDetails(StoreLibConstants.SL_START_INITIALIZATION, null));
        // The same OperationDetails is fired on each poll, and each fire refills its param with
        // fresh progress.
        waitFor("progress", () -> {
            ld.fireOperation(progress);
            return ((MR_LD_PROGRESS) progress.getParam()).getfgi().getprogress() > 0;
        });
        assertTrue(((MR_LD_PROGRESS) progress.getParam()).getactive_MR_LD_PROGRESS1().getfgi());
        // Fetches the drive object anew on each poll, because the kernel's stored information
        // updates only after its own refresh.
        waitFor("the logical drive refreshed", () -> logicalDrive(1).getInformation().getprogInfo().getactive_MR_LD_PROGRESS1().getfgi());
        waitFor("the initialisation done", () -> {
            ld.fireOperation(progress);
            return !((MR_LD_PROGRESS) progress.getParam()).getactive_MR_LD_PROGRESS1().getfgi();
        });
    }

    @Test
    public void readsTheArraysSpace() throws Exception {
        // The new array holds one logical drive of 1048576 blocks from block 0, so its single free
        // region starts at 1048576 and spans the rest of the array.
        SASArray array = (SASArray) logicalDrive(1).getSASArrayList().get(0);
        SL_ARRAY_INFO_T info = array.getSLArrayInformation();
        assertEquals(array.getArrayRef(), info.getarray().getarrayRef());
        assertEquals(1, info.getldCount());
        assertEquals(1, info.getfreeCount());
        assertEquals(1 << 20, info.getfreeInfo_SL_ARRAY_INFO_T()[0].getstartBlock());
        assertEquals(array.getSize() - (1 << 20), info.getfreeInfo_SL_ARRAY_INFO_T()[0].getnumBlocks());
    }

    /** Logical drive 0 has PI (stubs/storelib.properties); the kernel can't enable it again, so it stays off. */
    @Test
    public void disablesThePIOfTheArraysLogicalDrive() throws Exception {
        SASLogicalDrive ld = logicalDrive(0);
        // Drive 0 starts with PI type 1.
        assertEquals(1, ld.getInformation().getldConfig().getparams().getPIType());
        assertEquals(0, ((SASArray) ld.getSASArrayList().get(0)).fireOperation(new OperationDetails(DCMD_LD_PI_DISABLE, null)));
        // refresh reads the drive's configuration again so the change becomes visible.
        ld.refresh();
        assertEquals(0, ld.getInformation().getldConfig().getparams().getPIType());

        SL_DCMD_INPUT_T missing = new SL_DCMD_INPUT_T(new byte[32], 0);
        missing.setopCode(DCMD_LD_PI_DISABLE);
        // The first mailbox word names target 9, which doesn't exist, so the raw command must
        // fail.
        missing.setmbox(new int[] { 9, 0, 0 });
        try {
            adapter.dcmdPassthruOperation(missing.getByteArray());
            fail("disabled the PI of a logical drive that isn't there");
        } catch (VKOperationFailedException e) {
        }
    }
}
