/*
 * The answers of a stand-in controller (StandInController) to the snapshot commands of the client
 * kernel: point-in-time images (PITs) created for logical drives (SASAdapter.createConcurrentPITs),
 * the snapshot information of the logical drives holding them (SASAdapter.getSnapshotInfo), and the
 * schedule-expired PIT request that the storelib plugin sends when it receives event 0x17D
 * (StorelibPlugin.snapshotCreatePIT). The event 0x17D, raised through the event file, names in its
 * bitmap the logical drives holding PITs. The PITs of a logical drive go with it when it is deleted.
 * Besides, the initialisation of a logical drive (SASLogicalDrive.fireOperation with
 * SL_START_INITIALIZATION, SL_CANCEL_INITIALIZATION): it runs controller.N.taskSeconds, not while a
 * consistency check runs, shows in the logical drive's progress and ends when that is next read.
 * And the protection information of a logical drive disabled (SASArray.disablePI), clearing its
 * PI type.
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.MR_LD_SNAPSHOT_PIT_VIEW_PARAMS;
import RalviNex.LibraryAPI.StoreLib.MR_LD_REF;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;

import Services.NetworkToJavaConverter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

class ArrayAndSnapshotCommands {
    static final int DCMD_PIT_CREATE = 0x030F0300;
    static final int DCMD_SNAPSHOT_INFO = 0x030F0800;
    static final int DCMD_LD_PI_DISABLE = 0x03140100;
    /** the snapshot schedule expired (the storelib plugin asks for PITs), and its argument type MR_EVT_ARGS_BITMAP */
    static final int EVT_SCHEDULE_EXPIRED = 0x17D;
    static final int ARGS_BITMAP = 0x1E;
    /** MR_LD_SNAPSHOT_PIT_VIEW_PARAMS, MR_LD_PIT_INFO, and the MR_LD_SNAPSHOT_INFO header before its PITs */
    static final int PIT_PARAMS_S = 72, PIT_INFO_S = 88, SNAPSHOT_INFO_S = 48;
    static final int MAX_LDS = 64;

    /** initialisation started, aborted and done, with the logical drive as argument */
    static final int EVT_INIT_STARTED = 98, EVT_INIT_ABORTED = 96, EVT_INIT_DONE = 97;
    /** MR_LD_PROGRESS: the active bit of the initialisation, and where its progress is */
    static final int FGI_ACTIVE = 1 << 2, FGI_PROGRESS = 12;

    private final StandInController controller;
    private final long taskMillis;
    /** the initialisations running: logical drive to start time */
    private final Map<KernelCommands.LogicalDrive, Long> inits = new LinkedHashMap<KernelCommands.LogicalDrive, Long>();
    /** the PITs of each logical drive, oldest first, as MR_LD_SNAPSHOT_PIT_VIEW_PARAMS */
    private final Map<KernelCommands.LogicalDrive, List<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS>> pits =
        new LinkedHashMap<KernelCommands.LogicalDrive, List<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS>>();

    ArrayAndSnapshotCommands(StandInController controller, Properties settings) {
        this.controller = controller;
        taskMillis = 1000 * Long.parseLong(settings.getProperty("controller." + controller.id + ".taskSeconds", "60"));
    }

    /** Starts the initialisation of a logical drive, or cancels it. */
    int initialisation(boolean start, int targetId) {
        forgetDeleted();
        KernelCommands.LogicalDrive ld = logicalDrive(targetId);
        if (ld == null) {
            return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
        if (start == initialising(ld) || (start && (controller.operations.progress(ld)[0] & 1) != 0)) {
            return KernelOperations.STATUS_REFUSED;
        }
        if (start) {
            inits.put(ld, System.currentTimeMillis());
        } else {
            inits.remove(ld);
        }
        raise(start ? EVT_INIT_STARTED : EVT_INIT_ABORTED, ld, "Initialization " + (start ? "started" : "aborted"));
        return StoreLibStandIn.STATUS_OK;
    }

    /** whether the logical drive is being initialised; an initialisation whose time is up ends here */
    private boolean initialising(KernelCommands.LogicalDrive ld) {
        Long start = inits.get(ld);
        if (start != null && System.currentTimeMillis() - start >= taskMillis) {
            inits.remove(ld);
            raise(EVT_INIT_DONE, ld, "Initialization done");
        }
        return inits.containsKey(ld);
    }

    /** Adds a running initialisation, with its progress (of 65535) and elapsed seconds, to an MR_LD_PROGRESS. */
    void progress(KernelCommands.LogicalDrive ld, byte[] progress) {
        if (initialising(ld)) {
            long elapsed = System.currentTimeMillis() - inits.get(ld);
            progress[0] |= FGI_ACTIVE;
            NetworkToJavaConverter.shortTobyteArray((short) (elapsed * 65535 / taskMillis), progress, FGI_PROGRESS);
            NetworkToJavaConverter.shortTobyteArray((short) (elapsed / 1000), progress, FGI_PROGRESS + 2);
        }
    }

    private void raise(int code, KernelCommands.LogicalDrive ld, String what) {
        byte[] args = new byte[6];
        NetworkToJavaConverter.shortTobyteArray((short) ld.targetId, args, 0);
        controller.raise(code, 0, KernelOperations.LOCALE_LD, KernelOperations.ARGS_LD, args, what + " on logical drive " + ld.targetId);
    }

    int firmwareCommand(byte[] b, SL_DCMD_INPUT_T dcmd) {
        forgetDeleted();
        switch (dcmd.getopCode()) {
            case DCMD_PIT_CREATE:
                return createPITs(b, dcmd.getmbox()[0]);
            case DCMD_SNAPSHOT_INFO:
                return StoreLibStandIn.put(b, StandInController.DCMD_DATA,
                    NetworkToJavaConverter.byteArrayToInt(b, StoreLibStandIn.DATA + 8), snapshotInfo());
            case DCMD_LD_PI_DISABLE: {
                KernelCommands.LogicalDrive ld = logicalDrive(dcmd.getmbox()[0]);
                if (ld == null) {
                    return StoreLibStandIn.STATUS_INVALID_COMMAND;
                }
                ld.piType = 0;
                return StoreLibStandIn.STATUS_OK;
            }
            default:
                return StoreLibStandIn.STATUS_INVALID_COMMAND;
        }
    }

    /** The PITs of one MR_LD_SNAPSHOT_PIT_VIEW_PARAMS each, when all their logical drives are there. */
    private int createPITs(byte[] b, int count) {
        List<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS> requested = new ArrayList<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS>();
        for (int i = 0; i < count; i++) {
            int at = StandInController.DCMD_DATA + i * PIT_PARAMS_S;
            if (at + PIT_PARAMS_S > b.length || logicalDrive(b[at]) == null) {
                return KernelOperations.STATUS_REFUSED;
            }
            requested.add(new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS(b, at));
        }
        for (MR_LD_SNAPSHOT_PIT_VIEW_PARAMS params : requested) {
            addPIT(logicalDrive(params.getldRef().gettargetId()), params);
        }
        return count > 0 ? StoreLibStandIn.STATUS_OK : KernelOperations.STATUS_REFUSED;
    }

    /** The schedule-expired request: LD target ids at 1, their count at 65; a PIT for each. */
    boolean requestPointInTime(byte[] b) {
        forgetDeleted();
        short count = NetworkToJavaConverter.byteArrayToShort(b, 65);
        for (int i = 0; i < count; i++) {
            if (i >= MAX_LDS || logicalDrive(b[1 + i]) == null) {
                return false;
            }
        }
        for (int i = 0; i < count; i++) {
            MR_LD_SNAPSHOT_PIT_VIEW_PARAMS params = new MR_LD_SNAPSHOT_PIT_VIEW_PARAMS();
            params.setldRef(new MR_LD_REF());
            params.getldRef().settargetId((char) (b[1 + i] & 0xFF));
            addPIT(logicalDrive(b[1 + i]), params);
        }
        return count > 0;
    }

    private void addPIT(KernelCommands.LogicalDrive ld, MR_LD_SNAPSHOT_PIT_VIEW_PARAMS params) {
        params.setPITCreationTime(controller.time());
        if (!pits.containsKey(ld)) {
            pits.put(ld, new ArrayList<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS>());
        }
        pits.get(ld).add(params);
    }

    /**
     * MR_LD_SNAPSHOT_ALL_INFO, laid out as it reads it: its size, the count of logical drives
     * holding PITs, then an MR_LD_SNAPSHOT_INFO each (size, source target id at 27, PIT count at 24,
     * the MR_LD_PIT_INFOs from 48).
     */
    private byte[] snapshotInfo() {
        int size = 8;
        for (List<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS> list : pits.values()) {
            size += SNAPSHOT_INFO_S + PIT_INFO_S * list.size();
        }
        byte[] info = new byte[size];
        NetworkToJavaConverter.intToByteArray(size, info, 0);
        info[4] = (byte) pits.size();
        int at = 8;
        for (Map.Entry<KernelCommands.LogicalDrive, List<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS>> entry : pits.entrySet()) {
            List<MR_LD_SNAPSHOT_PIT_VIEW_PARAMS> list = entry.getValue();
            NetworkToJavaConverter.intToByteArray(SNAPSHOT_INFO_S + PIT_INFO_S * list.size(), info, at);
            info[at + 24] = (byte) list.size();
            info[at + 27] = (byte) entry.getKey().targetId;
            for (int i = 0; i < list.size(); i++) {
                System.arraycopy(list.get(i).getByteArray(), 0, info, at + SNAPSHOT_INFO_S + PIT_INFO_S * i, PIT_PARAMS_S);
            }
            at += SNAPSHOT_INFO_S + PIT_INFO_S * list.size();
        }
        return info;
    }

    /** MR_EVT_ARGS_BITMAP of event 0x17D: the count, then a bit a logical drive holding PITs, from 4. */
    byte[] scheduleBitmap() {
        forgetDeleted();
        byte[] args = new byte[4 + MAX_LDS / 8];
        args[0] = (byte) pits.size();
        for (KernelCommands.LogicalDrive ld : pits.keySet()) {
            args[4 + ld.targetId / 8] |= (byte) (1 << (ld.targetId % 8));
        }
        return args;
    }

    private KernelCommands.LogicalDrive logicalDrive(int targetId) {
        for (KernelCommands.LogicalDrive ld : controller.kernelCommands.logicalDrives) {
            if (ld.targetId == (targetId & 0xFF)) {
                return ld;
            }
        }
        return null;
    }

    /** the PITs of logical drives deleted since go with them */
    private void forgetDeleted() {
        pits.keySet().retainAll(controller.kernelCommands.logicalDrives);
        inits.keySet().retainAll(controller.kernelCommands.logicalDrives);
    }
}
