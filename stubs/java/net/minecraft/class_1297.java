// Stand-in for Minecraft's Entity: position, rotation, size, riding, removal, name and NBT.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private final class_1937 world;
    protected final class_2945 field_6011;
    protected final class_5819 field_5974 = class_5819.method_43047();
    private int field_5986 = nextId++;
    protected UUID field_6021 = UUID.randomUUID();
    private double x, y, z;
    private class_243 field_18276 = class_243.field_1353;
    private float field_6031, field_5965;
    public float field_5982;
    public boolean field_5952;
    public int field_6012;
    private class_1297 field_6034;
    private final List<class_1297> field_5979 = new ArrayList<>();
    private class_4048 field_18065;
    private class_238 box;
    private class_4050 pose = class_4050.field_18076;
    private class_2561 customName;
    private boolean customNameVisible, silent;
    private class_5529 removalReason;
    private class_5569 field_26996 = class_5569.field_27243;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        this.field_18065 = type.method_18386();
        this.field_6011 = new class_2945(this);
        this.method_5693();
        this.method_5814(0, 0, 0);
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public class_1937 method_37908() { return world; }
    public class_1299<?> method_5864() { return type; }
    public int method_5628() { return field_5986; }
    public UUID method_5667() { return field_6021; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_238 method_5829() { return box; }
    public float method_36454() { return field_6031; }
    public float method_36455() { return field_5965; }
    public void method_36456(float yaw) { this.field_6031 = yaw; }
    public void method_36457(float pitch) { this.field_5965 = pitch; }
    public void method_5636(float bodyYaw) { }
    public void method_5847(float headYaw) { }
    public class_243 method_18798() { return field_18276; }
    public void method_18799(class_243 velocity) { this.field_18276 = velocity; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public float method_17681() { return field_18065.field_18067; }
    public float method_5751() { return field_18065.field_18068 * 0.85F; }
    public void method_18380(class_4050 pose) { this.pose = pose; }

    /** Moves the entity; its change listener hears of it. */
    public void method_23327(double x, double y, double z) {
        if (x != this.x || y != this.y || z != this.z) {
            this.x = x;
            this.y = y;
            this.z = z;
            field_26996.method_31749();
        }
    }

    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
        this.box = method_33332();
    }

    /**
     * Yaw and pitch are stored as given in this stub; Minecraft's version wraps yaw to within 360
     * degrees and clamps pitch to -90..90 before storing them.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_36456(yaw);
        method_36457(pitch);
        method_5814(x, y, z);
    }

    public void method_5859(double x, double y, double z) { method_5814(x, y, z); }

    public void method_29495(class_243 pos) { method_5814(pos.field_1352, pos.field_1351, pos.field_1350); }

    protected class_238 method_33332() { return field_18065.method_30231(x, y, z); }

    public class_4048 method_18377(class_4050 pose) { return type.method_18386(); }

    public void method_18382() {
        this.field_18065 = method_18377(pose);
        this.box = method_33332();
    }

    public void method_31744(class_5569 listener) { this.field_26996 = listener; }

    public void method_5773() { method_5670(); }

    /**
     * Only the previous yaw is saved here; Minecraft's base tick also saves the previous position
     * and pitch and handles fire, water and portals.
     */
    public void method_5670() { this.field_5982 = field_6031; }

    /** A passenger ticks with its vehicle, then takes its seat on it. */
    public void method_5842() {
        method_18799(class_243.field_1353);
        method_5773();
        if (field_6034 != null) field_6034.method_24201(this);
    }

    public class_1297 method_5854() { return field_6034; }
    public boolean method_5765() { return field_6034 != null; }
    public List<class_1297> method_5685() { return List.copyOf(field_5979); }
    public boolean method_5782() { return !field_5979.isEmpty(); }
    public class_1297 method_31483() { return field_5979.isEmpty() ? null : field_5979.get(0); }

    /**
     * The force flag is ignored, and the only vehicle refused is the current one; Minecraft also
     * refuses a loop of riders and, without force, a vehicle that will not take the passenger.
     */
    public boolean method_5873(class_1297 vehicle, boolean force) {
        if (vehicle == field_6034) return false;
        if (field_6034 != null) method_5848();
        this.field_6034 = vehicle;
        vehicle.method_5627(this);
        return true;
    }

    public void method_5848() {
        if (field_6034 != null) {
            class_1297 vehicle = field_6034;
            this.field_6034 = null;
            vehicle.method_5793(this);
        }
    }

    protected void method_5627(class_1297 passenger) { field_5979.add(passenger); }

    protected void method_5793(class_1297 passenger) { field_5979.remove(passenger); }

    public void method_24201(class_1297 passenger) {
        passenger.method_5814(x, y + method_5621() + passenger.method_5678(), z);
    }

    public double method_5621() { return field_18065.field_18068 * 0.75; }

    public double method_5678() { return 0.0; }

    public class_243 method_24829(class_1309 passenger) { return new class_243(x, box.field_1325, z); }

    public void method_5644(class_1297 passenger) { }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public class_2350 method_5735() { return class_2350.method_10150(field_6031); }

    /** The direction the entity looks in (yaw 0 faces south). */
    public class_243 method_5828(float tickDelta) {
        double pitch = Math.toRadians(field_5965), yaw = Math.toRadians(field_6031);
        return new class_243(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /** The first block that is not air along the look, from the eyes. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        // Minecraft casts against block outline shapes and reports the exact hit point and face;
        // here the ray is sampled every 0.05 blocks, and a miss uses the entity's own block, not
        // the ray's end.
        class_243 look = method_5828(tickDelta);
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_2338 pos = class_2338.method_49637(x + look.field_1352 * d, y + method_5751() + look.field_1351 * d, z + look.field_1350 * d);
            class_2680 state = world.method_8320(pos);
            if (!state.method_27852(class_2246.field_10124) && (includeFluids || !state.method_27852(class_2246.field_10382))) return new class_3965(pos, false);
        }
        return new class_3965(method_24515(), true);
    }

    public boolean method_5869() {
        return world.method_8320(class_2338.method_49637(x, y + method_5751(), z)).method_27852(class_2246.field_10382);
    }

    public class_2561 method_5797() { return customName; }
    public void method_5665(class_2561 name) { this.customName = name; }
    public boolean method_5807() { return customNameVisible; }
    public void method_5880(boolean visible) { this.customNameVisible = visible; }
    public boolean method_5701() { return silent; }
    public void method_5803(boolean silent) { this.silent = silent; }

    public class_2561 method_5477() {
        class_2561 name = method_5797();
        // With no custom name this gives the literal path of the type's registry id; Minecraft
        // gives the type's translatable name.
        return name != null ? name : class_2561.method_43470(class_7923.field_41177.method_10221(type).method_12832());
    }

    public boolean method_31481() { return removalReason != null; }

    public boolean method_5805() { return !method_31481(); }

    public void method_31472() { method_5650(class_5529.field_26999); }

    /** Leaves its vehicle, drops its passengers and tells its change listener. */
    public void method_5650(class_5529 reason) {
        if (removalReason != null) return;
        this.removalReason = reason;
        // Here the vehicle is left for every reason; Minecraft leaves it only for reasons that
        // destroy the entity.
        method_5848();
        method_5685().forEach(class_1297::method_5848);
        field_26996.method_31750(reason);
    }

    public boolean method_5655() { return false; }
    public boolean method_30948() { return false; }
    public boolean method_5810() { return false; }
    public boolean method_5675() { return true; }
    public boolean method_5727(double x, double y, double z) { return true; }
    public boolean method_5640(double distance) { return true; }
    public void method_5982() { }

    public class_2596<class_2602> method_18002() { return new class_2604(this, 0); }

    public void method_31471(class_2604 packet) {
        this.field_5986 = packet.id;
        this.field_6021 = packet.uuid;
        this.field_6031 = packet.yaw;
        method_5814(packet.pos.field_1352, packet.pos.field_1351, packet.pos.field_1350);
    }

    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10566("Pos", List.of(x, y, z));
        nbt.method_10566("Motion", List.of(field_18276.field_1352, field_18276.field_1351, field_18276.field_1350));
        nbt.method_10566("Rotation", List.of(field_6031, field_5965));
        nbt.method_10556("OnGround", field_5952);
        nbt.method_25927("UUID", field_6021);
        if (method_5797() != null) nbt.method_10582("CustomName", class_2561.class_2562.method_10867(method_5797()));
        if (customNameVisible) nbt.method_10556("CustomNameVisible", true);
        if (silent) nbt.method_10556("Silent", true);
        method_5652(nbt);
        if (!field_5979.isEmpty()) {
            List<class_2487> passengers = new ArrayList<>();
            for (class_1297 passenger : field_5979) {
                class_2487 passengerNbt = new class_2487();
                passengerNbt.method_10582("id", class_1299.method_5890(passenger.type).toString());
                passengers.add(passenger.method_5647(passengerNbt));
            }
            nbt.method_10566("Passengers", passengers);
        }
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        List<?> pos = nbt.method_10554("Pos"), rotation = nbt.method_10554("Rotation"), motion = nbt.method_10554("Motion");
        // Values are taken as they come; Minecraft rejects a position that is not finite and keeps
        // the current UUID when the data has none.
        method_5814((Double) pos.get(0), (Double) pos.get(1), (Double) pos.get(2));
        method_18800((Double) motion.get(0), (Double) motion.get(1), (Double) motion.get(2));
        this.field_6031 = (Float) rotation.get(0);
        this.field_5965 = (Float) rotation.get(1);
        this.field_5952 = nbt.method_10577("OnGround");
        this.field_6021 = nbt.method_25926("UUID");
        if (nbt.method_10545("CustomName")) method_5665(class_2561.class_2562.method_10877(nbt.method_10558("CustomName")));
        method_5880(nbt.method_10577("CustomNameVisible"));
        method_5803(nbt.method_10577("Silent"));
        method_5749(nbt);
    }

    public enum class_5529 {
        field_26998,
        field_26999,
        field_27000,
        field_27001,
        field_27002
    }
}
