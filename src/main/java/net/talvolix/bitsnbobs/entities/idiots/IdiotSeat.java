/*
 * An invisible, rideable seat entity placed on a block so an idiot can sit there. `of` sizes it
 * from the bounds of the block's collision shape, or a full cube when that shape is empty, and
 * sets its facing. That stored shape drives the bounding box and the passenger height. On the
 * server, method_5773 removes the seat once it is empty after its first 10 updates, or when its
 * block becomes class_2246.field_10124, and keeps a passenger's yaw within 105 degrees of the
 * seat's. SITTING_POSITIONS keys block positions by dimension, and removeSeat deletes this seat's
 * entry; canRotate reaches clients through the spawn packet.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import net.talvolix.bitsnbobs.entities.ModEntities;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3532;
import net.minecraft.class_4969;
import net.minecraft.class_5321;
import net.minecraft.class_5569;

import org.jetbrains.annotations.NotNull;

public class IdiotSeat extends class_1297 {
    /**
     * Guava's get returns a live view, so removing from it in removeSeat changes the map itself;
     * duplicates are allowed and remove drops one occurrence.
     */
    public static final Multimap<class_5321<class_1937>, class_2338> SITTING_POSITIONS = ArrayListMultimap.create();
    private class_238 shape;
    private boolean remove;
    private boolean canRotate;
    private boolean hasPassenger = false;
    private float passengerInitialYRot = 0;
    /**
     * Counts updates; wraps from 100 back to 10 so it cannot overflow yet stays at or above 10,
     * keeping the empty-seat check armed.
     */
    private int age;

    /**
     * Leaves shape null, so the bounding box and passenger height use super's values until the
     * wrapped callback's method_31749 computes a shape.
     */
    public IdiotSeat(class_1299<? extends class_1297> type, class_1937 world) {
        super(type, world);
        this.method_31744(class_5569.field_27243);
    }

    public IdiotSeat(class_1937 world, class_238 shape) {
        super(ModEntities.IDIOT_SEAT, world);
        this.shape = copyAABB(shape);

    }

    /**
     * A null dir sets canRotate, which stops method_5644 from clamping the rider. The seat stands
     * at the block's horizontal centre and its base height.
     */
    public static IdiotSeat of(class_1937 world, class_2338 pos, class_2350 dir) {
        var state = world.method_8320(pos);
        var vs = state.method_26220(world, pos);
        var bb = new class_238(0, 0, 0, 1, 1, 1);
        if (!vs.method_1110()) {
            bb = vs.method_1107();
        }

        var seat = new IdiotSeat(world, bb);
        if (dir != null) {
            seat.method_36456(dir.method_10144());
        } else {
            seat.canRotate = true;
        }
        seat.method_5814(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5);
        return seat;
    }

    private static class_238 copyAABB(class_238 aabb) {
        return new class_238(aabb.field_1323, aabb.field_1322, aabb.field_1321, aabb.field_1320, aabb.field_1325, aabb.field_1324);
    }

    @Override
    public @NotNull class_2596<class_2602> method_18002() {
        // canRotate travels in the spawn packet's data value (1 or 0) and is read back on the
        // client in method_31471.
        return new class_2604(this, this.canRotate ? 1 : 0);
    }

    @Override
    public void method_31471(class_2604 packet) {
        super.method_31471(packet);
        this.canRotate = packet.method_11166() == 1;
    }

    @Override
    public boolean method_5655() {
        return true;
    }

    @Override
    public boolean method_5782() {
        return true;
    }

    @Override
    public boolean method_30948() {
        return false;
    }

    @Override
    public boolean method_5810() {
        return false;
    }

    @Override
    public boolean method_5675() {
        return false;
    }

    @Override
    public boolean method_5727(double x, double y, double z) {
        return false;
    }

    @Override
    public boolean method_5640(double distance) {
        return false;
    }

    @Override
    public @NotNull class_243 method_24829(class_1309 entity) {
        return class_4969.method_26156(entity.method_5864(), method_37908(), method_24515()).orElse(super.method_24829(entity));
    }

    @Override
    public void method_5773() {
        super.method_5773();

        if (method_37908().field_9236) {
            return;
        }

        // The 10-update grace lets a passenger mount before an empty seat is discarded.
        if (method_5685().isEmpty() && age >= 10) {
            removeSeat();
            return;
        }

        var blockState = method_37908().method_8320(method_24515());
        // The update continues after removal in this branch.
        if (blockState.method_27852(class_2246.field_10124)) {
            removeSeat();
        }

        if(!method_5685().isEmpty()) {
            // Records the rider's yaw on first sight; any later difference triggers clamping
            // against the seat's yaw.
            if(!hasPassenger) {
                passengerInitialYRot = method_31483().method_36454();
                hasPassenger = true;
            }

            if(passengerInitialYRot != method_31483().method_36454()) {
               clampRotation(method_31483());
            }
        }

        if (age > 99) {
            age = 10;
        }
        age++;
    }

    @Override
    protected void method_5793(class_1297 entity) {
        super.method_5793(entity);

        if (!method_37908().method_8608() && method_5685().isEmpty()) {
            remove = true;
        }
    }

    public void removeSeat() {
        // Looks up the dimension by this seat's block position, which matches how positions are
        // keyed.
        SITTING_POSITIONS.get(method_37908().method_27983()).remove(method_24515());
        method_31472();
    }

    @Override
    protected class_238 method_33332() {
        if (shape == null) {
            return super.method_33332();
        }

        // The shape is relative to the block origin; moving it by the block position gives world
        // coordinates.
        return shape.method_996(method_24515());
    }

    @Override
    public double method_5621() {
        if (shape == null) {
            return super.method_5621();
        }

        // A shape whose method_17940 is 1.0 gives a passenger offset of 0.75.
        return shape.method_17940() * 0.75;
    }

    /**
     * Wraps the rider's yaw difference from the seat to -180..180, clamps it to ±105 and shifts
     * current and previous yaw by the excess. E.g. seat 0, rider 150: delta 150 → 105, yaw 150 +
     * 105 - 150 = 105; rider -170 ends at -105.
     */
    protected void clampRotation(class_1297 entityToUpdate) {
        entityToUpdate.method_5636(this.method_36454());
        float yawDelta = class_3532.method_15393(entityToUpdate.method_36454() - this.method_36454());
        float clampedDelta = class_3532.method_15363(yawDelta, -105.0F, 105.0F);
        entityToUpdate.field_5982 += clampedDelta - yawDelta;
        entityToUpdate.method_36456(entityToUpdate.method_36454() + clampedDelta - yawDelta);
        entityToUpdate.method_5847(entityToUpdate.method_36454());
    }

    @Override
    public void method_5644(class_1297 entityToUpdate) {
       if (!this.canRotate) {
          clampRotation(entityToUpdate);
        }
    }

    @Override
    public void method_31744(class_5569 positionCallback) {
        // Every callback gets wrapped, so each position change also recomputes the shape.
        super.method_31744(new WrappedLevelCallBack(positionCallback));
    }

    @Override
    protected void method_5693() {
    }

    /**
     * Nothing is read from or written to the tag, so shape and canRotate are not stored with the
     * entity.
     */
    @Override
    protected void method_5749(class_2487 tag) {
    }

    @Override
    protected void method_5652(class_2487 tag) {
    }

    private class WrappedLevelCallBack implements class_5569 {
        private final class_5569 callback;

        public WrappedLevelCallBack(class_5569 callback) {
            this.callback = callback;
        }

        @Override
        public void method_31749() {
            // With a callback, the shape is rebuilt from the block now under the seat, falling
            // back to a full cube; with none, shape is cleared and box and height revert to
            // super's.
            if (callback != null) {
                callback.method_31749();
                var vs = method_37908().method_8320(method_24515()).method_26220(method_37908(), method_24515());
                shape = new class_238(0, 0, 0, 1, 1, 1);
                if (!vs.method_1110()) {
                    shape = vs.method_1107();
                }
            } else {
                shape = null;
            }
        }

        @Override
        public void method_31750(class_1297.class_5529 reason) {
            if (callback != null) {
                callback.method_31750(reason);
            }
        }
    }
}
