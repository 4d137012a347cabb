/*
 * One controller of the storelib stand-in (see StoreLibStandIn): its drives, enclosure, clock and
 * event log, and its answers to the controller commands, built from that state.
 */
package stubs;

import RalviNex.LibraryAPI.StoreLib.MR_CTRL_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_EVT_LOG_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_FLASH_COMP_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_PD_ADDRESS;
import RalviNex.LibraryAPI.StoreLib.MR_PD_LIST;
import RalviNex.LibraryAPI.StoreLib.MR_SAS_CONNECTOR_INFO;
import RalviNex.LibraryAPI.StoreLib.MR_TIME_STAMP;
import RalviNex.LibraryAPI.StoreLib.SL_CTRL_HEALTH_T;
import RalviNex.LibraryAPI.StoreLib.SL_DCMD_INPUT_T;
import RalviNex.LibraryAPI.StoreLib.Constants.MR_PD_STATE;

import Services.NetworkToJavaConverter;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

class StandInController {
    static final int SCSI_DISK = 0;
    static final int SCSI_ENCLOSURE = 0x0D;
    static final int EVENT_DETAIL_SIZE = 256;
    /** the locale bits of an event of every locale; with the lowest class, every event (MR_EVT_CLASS_LOCALE) */
    static final int ALL_LOCALES = 0xFFFF;
    static final int ALL_EVENTS = Byte.MIN_VALUE << 24 | ALL_LOCALES;
    static final int DCMD_DATA = StoreLibStandIn.DATA + SL_DCMD_INPUT_T.SL_DCMD_INPUT_T_SIZE;
    /** event time stamps count the seconds since this moment, on the controller's clock */
    static final LocalDateTime EPOCH = LocalDateTime.of(2000, 1, 1, 0, 0);

    /** A physical drive in the enclosure. */
    static class Drive {
        short deviceId;
        int slot;
        long blocks;
        int state = MR_PD_STATE.MR_PD_STATE_UNCONFIGURED_GOOD;
    }

    final StoreLibStandIn library;
    final int id;
    final short enclosureId;
    final List<Drive> drives = new ArrayList<Drive>();
    final List<byte[]> events = new ArrayList<byte[]>();
    private final Properties settings;
    private long clockOffsetSeconds;
    private int bootSeqNum;
    /** the answers to the client kernel's commands, and the configuration and battery they read */
    final KernelCommands kernelCommands;
    /** the answers to the kernel's operations, and the properties and tasks they change */
    final KernelOperations operations;
    /** the answers to the schedule and device operations, and what they change */
    final ScheduleAndDeviceCommands devices;
    /** the answers to the snapshot and logical drive initialisation commands, and what they keep */
    final ArrayAndSnapshotCommands arraysAndSnapshots;
    /** the answers to the firmware flash and lock key operations, and the versions and key they keep */
    final FlashAndKeyCommands flashAndKeys;

    StandInController(StoreLibStandIn library, int id, Properties settings) {
        this.library = library;
        this.id = id;
        this.settings = settings;
        enclosureId = Short.parseShort(setting("enclosure", "252"));
        clockOffsetSeconds = Long.parseLong(setting("clockOffset", "0"));
        int count = Integer.parseInt(setting("drives", "0"));
        for (int i = 0; i < count; i++) {
            Drive drive = new Drive();
            drive.deviceId = (short) i;
            drive.slot = i;
            drive.blocks = Long.parseLong(setting("driveBlocks", "0"));
            drives.add(drive);
        }
        raise(0, 0, "Controller started");
        bootSeqNum = events.size();
        kernelCommands = new KernelCommands(this, settings);
        operations = new KernelOperations(this, kernelCommands, settings);
        devices = new ScheduleAndDeviceCommands(this, settings);
        arraysAndSnapshots = new ArrayAndSnapshotCommands(this, settings);
        flashAndKeys = new FlashAndKeyCommands(this, settings);
    }

    private String setting(String key, String fallback) {
        return settings.getProperty("controller." + id + "." + key, fallback);
    }

    int answer(byte[] b) {
        switch (b[4] << 8 | b[5]) {
            case 0x0100:
                return StoreLibStandIn.put(b, information().getByteArray());
            case 0x0104:
                return StoreLibStandIn.put(b, pdList().getByteArray());
            case 0x0105:
                return StoreLibStandIn.put(b, enclosureList());
            case 0x0113:
                return StoreLibStandIn.put(b, driverVersion());
            case 0x0700:
                return StoreLibStandIn.put(b, logInfo().getByteArray());
            case 0x0701:
                return StoreLibStandIn.put(b, eventList(NetworkToJavaConverter.byteArrayToInt(b, 12), ALL_EVENTS,
                    NetworkToJavaConverter.byteArrayToInt(b, 32)));
            case 0x0103:
                return flashAndKeys.flash(b);
            case 0x0603: {
                // the reply carries the command's status where the command had its opcode
                int status = firmwareCommand(b, new SL_DCMD_INPUT_T(b, StoreLibStandIn.DATA));
                NetworkToJavaConverter.intToByteArray(status, b, StoreLibStandIn.DATA);
                return status;
            }
            default:
                return kernelCommands.answer(b);
        }
    }

    /** A firmware pass-through command: its data goes to and comes from offset 44 + 32. */
    private int firmwareCommand(byte[] b, SL_DCMD_INPUT_T dcmd) {
        int room = NetworkToJavaConverter.byteArrayToInt(b, StoreLibStandIn.DATA + 8);
        if (FlashAndKeyCommands.answers(dcmd.getopCode())) {
            return flashAndKeys.firmwareCommand(b, dcmd);
        }
        switch (dcmd.getopCode()) {
            case 0x01040300:
                return StoreLibStandIn.put(b, DCMD_DATA, room, eventList(dcmd.getmbox()[0], dcmd.getmbox()[1], room));
            case 0x09010000:
                return StoreLibStandIn.put(b, DCMD_DATA, room, enclosureListExt());
            case 0x07030000:
                return StoreLibStandIn.put(b, DCMD_DATA, room, connectors());
            case 0x01080101:
                return StoreLibStandIn.put(b, DCMD_DATA, room, time().getByteArray());
            case 0x01080102:
                setTime(new MR_TIME_STAMP(b, DCMD_DATA));
                return StoreLibStandIn.STATUS_OK;
            default:
                return kernelCommands.firmwareCommand(b, dcmd);
        }
    }

    MR_CTRL_INFO information() {
        MR_CTRL_INFO info = new MR_CTRL_INFO();
        info.setimageComponent_MR_CTRL_INFO(new MR_FLASH_COMP_INFO[] {
            new MR_FLASH_COMP_INFO("BIOS".getBytes(), setting("bios", "").getBytes()),
            new MR_FLASH_COMP_INFO("APP".getBytes(), setting("firmware", "").getBytes()) });
        info.setfwPackageVersion(setting("package", "").getBytes());
        info.setMaxPDs((short) 240);
        info.setmaxLDs((short) 64);
        info.setmaxArrays((short) 128);
        info.setmaxLDsPerArray((char) 16);
        // the patrol read rate can be set (bit 0), enclosure enumeration is supported (bit 3)
        info.setadapterOperations_MR_CTRL_INFO(1 | 1 << 3);
        // RAID 0, 1, 5 and 6 (bits 0, 1, 2 and 4)
        info.setraidLevels_MR_CTRL_INFO(1 | 1 << 1 | 1 << 2 | 1 << 4);
        info.setproperties(operations.properties);
        return flashAndKeys.information(info);
    }

    /** The enclosure, then its drives. */
    MR_PD_LIST pdList() {
        MR_PD_ADDRESS[] addresses = new MR_PD_ADDRESS[drives.size() + 1];
        addresses[0] = new MR_PD_ADDRESS(enclosureId, (short) 0xFFFF, (char) 0, (char) 0, (char) SCSI_ENCLOSURE);
        for (int i = 0; i < drives.size(); i++) {
            Drive d = drives.get(i);
            addresses[i + 1] = new MR_PD_ADDRESS(d.deviceId, enclosureId, (char) 0, (char) d.slot, (char) SCSI_DISK);
        }
        return new MR_PD_LIST(addresses);
    }

    /** MR_ENCL_LIST: count, pad, then 144-byte MR_ENCL_INFO entries, laid out as MR_ENCL_INFO reads them. */
    private byte[] enclosureList() {
        byte[] list = new byte[8 + 144];
        NetworkToJavaConverter.intToByteArray(1, list, 0);
        NetworkToJavaConverter.shortTobyteArray(enclosureId, list, 8);
        list[8 + 3] = (byte) drives.size();   // slotCount
        list[8 + 15] = (byte) drives.size();  // pdCount
        for (int i = 0; i < drives.size() && i < 18; i++) {
            NetworkToJavaConverter.shortTobyteArray(drives.get(i).deviceId, list, 8 + 16 + 2 * i);
        }
        return list;
    }

    /** MR_ENCL_LIST_EXT: total size, count, then one MR_ENCL_INFO_EXT entry laid out as it reads it. */
    private byte[] enclosureListExt() {
        int entry = 28 + 2 * drives.size();
        byte[] list = new byte[8 + entry];
        NetworkToJavaConverter.intToByteArray(list.length, list, 0);
        NetworkToJavaConverter.intToByteArray(1, list, 4);
        NetworkToJavaConverter.intToByteArray(entry, list, 8);
        NetworkToJavaConverter.shortTobyteArray((short) 28, list, 12);
        NetworkToJavaConverter.shortTobyteArray(enclosureId, list, 14);
        NetworkToJavaConverter.shortTobyteArray((short) drives.size(), list, 16);
        list[8 + 27] = (byte) drives.size();  // pdCount
        for (int i = 0; i < drives.size(); i++) {
            NetworkToJavaConverter.shortTobyteArray(drives.get(i).deviceId, list, 8 + 28 + 2 * i);
        }
        return list;
    }

    /** MR_SAS_CONNECTORS: count, reserved, then the 20-byte entries; the enclosure hangs on the first. */
    private byte[] connectors() {
        byte[] list = new byte[8 + 20];
        NetworkToJavaConverter.intToByteArray(1, list, 0);
        System.arraycopy(new MR_SAS_CONNECTOR_INFO("Port 0 - 3".getBytes()).getByteArray(), 0, list, 8, 20);
        return list;
    }

    /** MR_DRV_DRIVER_VERSION: signature, OS name and version, driver name, version and date. */
    private byte[] driverVersion() {
        byte[] version = new byte[112];
        int offset = 0;
        String[] fields = { "stand-in", System.getProperty("os.name"), System.getProperty("os.version"),
            "storelib stand-in", setting("firmware", ""), "" };
        int[] sizes = { 12, 16, 12, 20, 32, 20 };
        for (int i = 0; i < fields.length; i++) {
            byte[] text = fields[i].getBytes();
            System.arraycopy(text, 0, version, offset, Math.min(text.length, sizes[i]));
            offset += sizes[i];
        }
        return version;
    }

    SL_CTRL_HEALTH_T health() {
        SL_CTRL_HEALTH_T health = new SL_CTRL_HEALTH_T();
        health.setctrlId(id);
        short[] count = new short[KernelCommands.MR_LD_STATE_OPTIMAL + 1];
        for (KernelCommands.LogicalDrive ld : kernelCommands.logicalDrives) {
            count[KernelOperations.state(ld)]++;
        }
        health.setldOptimalCount(count[KernelCommands.MR_LD_STATE_OPTIMAL]);
        health.setldCriticalCount(count[KernelOperations.MR_LD_STATE_DEGRADED]);
        health.setldOfflineCount(count[KernelOperations.MR_LD_STATE_OFFLINE]);
        return health;
    }

    MR_EVT_LOG_INFO logInfo() {
        MR_EVT_LOG_INFO info = new MR_EVT_LOG_INFO();
        info.setnewestSeqNum(events.size());
        info.setoldestSeqNum(1);
        info.setbootSeqNum(bootSeqNum);
        return info;
    }

    /**
     * MR_EVT_LIST: count, reserved, then the logged events from a sequence number on, as many as
     * fit, of those in one of the locales and of at least the class that classLocale
     * (MR_EVT_CLASS_LOCALE: locale bits at 0, class at 3) gives.
     */
    private byte[] eventList(int fromSeqNum, int classLocale, int room) {
        List<byte[]> found = new ArrayList<byte[]>();
        for (int seq = Math.max(1, fromSeqNum); seq <= events.size() && found.size() < (room - 8) / EVENT_DETAIL_SIZE; seq++) {
            byte[] event = events.get(seq - 1);
            if ((NetworkToJavaConverter.byteArrayToShort(event, 12) & classLocale) != 0 && event[15] >= (byte) (classLocale >> 24)) {
                found.add(event);
            }
        }
        byte[] list = new byte[8 + found.size() * EVENT_DETAIL_SIZE];
        NetworkToJavaConverter.intToByteArray(found.size(), list, 0);
        for (int i = 0; i < found.size(); i++) {
            System.arraycopy(found.get(i), 0, list, 8 + i * EVENT_DETAIL_SIZE, EVENT_DETAIL_SIZE);
        }
        return list;
    }

    LocalDateTime clock() {
        return LocalDateTime.now().plusSeconds(clockOffsetSeconds);
    }

    /** MR_TIME_STAMP with a month from 1 to 12, as the time is set. */
    MR_TIME_STAMP time() {
        LocalDateTime now = clock();
        MR_TIME_STAMP time = new MR_TIME_STAMP();
        time.setyear((short) now.getYear());
        time.setmonth((byte) now.getMonthValue());
        time.setday((byte) now.getDayOfMonth());
        time.sethour((byte) now.getHour());
        time.setmin((byte) now.getMinute());
        time.setsec((byte) now.getSecond());
        return time;
    }

    private void setTime(MR_TIME_STAMP time) {
        LocalDateTime set = LocalDateTime.of(time.getyear(), time.getmonth(), time.getday(),
            time.gethour(), time.getmin(), time.getsec());
        clockOffsetSeconds = Duration.between(LocalDateTime.now(), set).getSeconds();
    }

    /** Raises an event of all locales without arguments; the snapshot schedule expired names the logical drives holding PITs. */
    void raise(int code, int eventClass, String description) {
        boolean expired = code == ArrayAndSnapshotCommands.EVT_SCHEDULE_EXPIRED;
        raise(code, eventClass, ALL_LOCALES, expired ? ArrayAndSnapshotCommands.ARGS_BITMAP : 0,
            expired ? arraysAndSnapshots.scheduleBitmap() : new byte[0], description);
    }

    /**
     * Logs an event (MR_EVT_DETAIL: seqNum, timeStamp, code, locale, class, argType, 96 bytes of
     * arguments, description) and hands it to the registrations for this controller.
     */
    void raise(int code, int eventClass, int locale, int argType, byte[] args, String description) {
        byte[] detail = new byte[EVENT_DETAIL_SIZE];
        NetworkToJavaConverter.intToByteArray(events.size() + 1, detail, 0);
        NetworkToJavaConverter.intToByteArray((int) Duration.between(EPOCH, clock()).getSeconds(), detail, 4);
        NetworkToJavaConverter.intToByteArray(code, detail, 8);
        NetworkToJavaConverter.shortTobyteArray((short) locale, detail, 12);
        detail[15] = (byte) eventClass;
        detail[16] = (byte) argType;
        System.arraycopy(args, 0, detail, 32, args.length);
        byte[] text = description.getBytes();
        System.arraycopy(text, 0, detail, 128, Math.min(text.length, 127));
        events.add(detail);
        library.deliver(this, detail);
    }
}
