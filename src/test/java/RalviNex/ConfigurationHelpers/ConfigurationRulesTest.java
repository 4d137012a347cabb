/*
 * Checks ConfigEngine and AutoConfigEngine against the adapter's starting configuration. Every
 * test builds its own engines and never commits, so each test starts from the same drives. The
 * levels helper renders the engine's possible RAID levels for a single hole at index 0 of an
 * array.
 */
package RalviNex.ConfigurationHelpers;

import static org.junit.Assert.*;

import RalviNex.SASAdapter.SASAdapter;
import support.ConnectedKernel;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/**
 * The rules the configuration engines rest on, proposed on the stand-in's configuration (drives 2
 * and 3 unconfigured, logical drive 0 filling the array of drives 0 and 1) and never committed.
 */
public class ConfigurationRulesTest extends ConnectedKernel {
    /**
     * The size of one drive in blocks; expected sizes are written as multiples of it.
     */
    private static final long DRIVE_BLOCKS = 1953525168L;
    private static ArrayList holes(ArrayData array) {
        return new ArrayList(Arrays.asList(new ArrayHoleData(array, 0)));
    }

    /** each possible level as "PRL/GUI level:size" */
    private static String levels(ConfigEngine engine, ArrayData array) {
        // For two drives this gives "0/0:3907050336 1/1:1953525168".
        StringBuilder levels = new StringBuilder();
        for (Object o : engine.getPossibleRAIDLevelAndSize(holes(array))) {
            RAIDLevelAndSize r = (RAIDLevelAndSize) o;
            levels.append(r.getFWPRL()).append('/').append(r.getGUIRAIDLevel()).append(':').append(r.getMaxSizeInBlocks()).append(' ');
        }
        return levels.toString().trim();
    }

    @Test
    public void raidLevelsAndSizesFollowTheDrivesAndTheLevelAlreadyThere() throws Exception {
        ConfigEngine one = new ConfigEngine(adapter);
        // One drive offers only level 0, at that drive's size.
        assertEquals("0/0:" + DRIVE_BLOCKS, levels(one, one.createNewArray(new ArrayList(one.getUnconfiguredPDList().subList(0, 1)))));

        ConfigEngine engine = new ConfigEngine(adapter);
        // At the start no array has room, and the first occupied id is nonzero.
        assertTrue(engine.getArraysWithFreeSpaceRemaining().isEmpty());
        assertNotEquals(0, engine.getOccupiedLDIDList()[0]);
        ArrayData array = engine.createNewArray(engine.getUnconfiguredPDList());
        // Two drives stripe to 2 × 1953525168 = 3907050336 blocks or mirror to 1953525168.
        assertEquals("0/0:" + 2 * DRIVE_BLOCKS + " 1/1:" + DRIVE_BLOCKS, levels(engine, array));
        // Takes 976762584 blocks at level 1, which leaves 1953525168 − 976762584 = 976762584.
        engine.addNewLD(new LDData(holes(array), (byte) 1, DRIVE_BLOCKS / 2, engine, (byte) 1));
        // the rest of the array keeps the level of its logical drive
        assertEquals("1/1:" + (DRIVE_BLOCKS - DRIVE_BLOCKS / 2), levels(engine, array));
        // Counts logical drive 0 and the proposed one.
        assertEquals(2, engine.getNumLogicalDrives());
        // no drive is left, and no array of the adapter has room
        assertFalse(engine.newLDCanBeAdded());
    }

    @Test
    public void theLimitsAreChecked() throws Exception {
        ConfigEngine engine = new ConfigEngine(adapter);
        ArrayList online = new ArrayList(Arrays.asList(adapter.getSASObjectsArrayList(SASAdapter.SAS_OBJECT_PHYSICAL_DISKS).get(0)));
        // An already configured drive, an empty list, and the same unconfigured drive twice must
        // each be refused.
        for (ArrayList pds : Arrays.asList(online, new ArrayList(), new ArrayList(Arrays.asList(engine.getUnconfiguredPDList().get(0), engine.getUnconfiguredPDList().get(0))))) {
            try {
                engine.createNewArray(pds);
                fail("an array on " + pds);
            } catch (IlligalConfigOperationException e) {
            }
        }
        ArrayData array = engine.createNewArray(engine.getUnconfiguredPDList());
        // Level 5 on two drives, and a mirror one block larger than a drive, are both refused.
        LDData[] refused = { new LDData(holes(array), (byte) 5, 1000, engine, (byte) 1),
            new LDData(holes(array), (byte) 1, DRIVE_BLOCKS + 1, engine, (byte) 1) };
        for (LDData ld : refused) {
            try {
                engine.addNewLD(ld);
                fail("a logical drive beyond its array");
            } catch (IlligalConfigOperationException e) {
            }
        }
        // Target id 0 is already taken, and an LDData made with another engine doesn't belong to
        // this one.
        LDData[] corrupt = { new LDData(holes(array), (byte) 1, 1000, engine, (byte) 0),
            new LDData(holes(array), (byte) 1, 1000, new ConfigEngine(adapter), (byte) 1) };
        for (LDData ld : corrupt) {
            try {
                engine.addNewLD(ld);
                fail("logical drive 0 again, or one of another engine");
            } catch (InternalDataStructureCorruptionException e) {
            }
        }
        // the stand-in allows 16 logical drives in an array
        for (byte id = 1; id <= 16; id++) {
            // Each drive is only 1000 blocks, so space never runs out, and only the per-array
            // count stops the 17th.
            engine.addNewLD(new LDData(holes(array), (byte) 1, 1000, engine, id));
        }
        try {
            engine.addNewLD(new LDData(holes(array), (byte) 1, 1000, engine, (byte) 17));
            fail("a 17th logical drive in the array");
        } catch (MaxConfigLimitCrossedException e) {
        }
    }

    @Test
    public void autoConfigurationMirrorsOrStripesTheFreeDrives() throws Exception {
        // Separate engines on the same uncommitted adapter, so both see drives 2 and 3 free.
        AutoConfigEngine redundant = new AutoConfigEngine(adapter);
        redundant.doAutoConfig(true, "Auto", (byte) 0);
        AutoConfigEngine striped = new AutoConfigEngine(adapter);
        striped.doAutoConfig(false, "Auto", (byte) 0);
        for (AutoConfigEngine engine : Arrays.asList(redundant, striped)) {
            assertEquals(1, engine.getNewArraysCreated().size());
            ArrayData array = (ArrayData) engine.getNewArraysCreated().get(0);
            assertEquals(2, array.getRowSize());
            // one logical drive fills the array
            assertEquals(1, array.getLogicalDriveCount());
            assertEquals(0, array.getSLArrayInfoT().getfreeCount());
        }
        // With redundancy asked for, the array is mirrored; without it, striped.
        assertEquals(1, ((ArrayData) redundant.getNewArraysCreated().get(0)).getGUIRAIDLevel());
        assertEquals(0, ((ArrayData) striped.getNewArraysCreated().get(0)).getGUIRAIDLevel());
    }
}
