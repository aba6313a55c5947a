/*
 * Moves the mob to a block tagged as sittable, spawns an IdiotSeat entity on it and mounts the mob
 * there, then keeps it seated until a random tick limit runs out. The start method ends any
 * current ride, sets the move target and resets both counters. While the mob walks, the continue
 * check measures the inherited counter field_6517 against the limit. Once it rides, the check uses
 * sittingTime, which the tick method raises. method_6296 and sitOnBlock both skip a block that
 * already has an IdiotSeat in its box, grown one block upward.
 */
package net.talvolix.bitsnbobs.entities.idiots.goals;

import java.util.List;

import net.talvolix.bitsnbobs.entities.idiots.IdiotSeat;
import net.talvolix.bitsnbobs.tags.ModTags;
import net.minecraft.class_1314;
import net.minecraft.class_1367;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

public class IdiotFindSeatGoal extends class_1367 {
    /**
     * Ticks spent riding since the last mount; reset on start and on each mount.
     */
    private int sittingTime;
    private int maxStayTicks;
    private int remainingTime;

    public IdiotFindSeatGoal(class_1314 mob, double speedModifier, int searchRange) {
        super(mob, speedModifier, searchRange);
    }

    @Override
    public void method_6269() {
        if (this.field_6516.method_5765()) {
            this.field_6516.method_5848();
        }
        this.method_6290();
        // Max amount of ticks to stay on one block [default: 500 - 600 ticks ~ 25 - 30 sec ]
        this.sittingTime = 0;
        // Clearing the inherited counter makes the walking branch of method_6266 measure travel
        // time against the same limit.
        this.field_6517 = 0;
        this.maxStayTicks = field_6516.method_6051().method_43051(500, 600);
    }
    @Override
    public boolean method_6266() {
        // Stop sitting and start finding a new block after maxStayTicks
        if (this.field_6516.method_5765()) {
            // While riding, only seated ticks count: with a limit of 550, after 550 seated ticks
            // this gives 0 and the goal ends.
            this.remainingTime = this.maxStayTicks - this.sittingTime;
            return this.remainingTime > 0;
        } else {
            this.remainingTime = this.maxStayTicks - this.field_6517;
            // Before sitting, the goal also ends once the target fails method_6296, for example
            // when an IdiotSeat already sits on it.
            return this.remainingTime > 0 && this.method_6296(this.field_6516.method_37908(), this.field_6512);
        }
    }
    @Override
    public double method_6291() {
        return 2.0D;
    }
    @Override
    protected boolean method_6295() {
        return super.method_6295();
    }
    @Override
    public void method_6268() {
        super.method_6268();
        // Once the mob is nearby, mount the block
        if (this.method_6295() && !this.field_6516.method_5765()) {
            this.sitOnBlock();
            this.sittingTime = 0;
        }
        if (this.field_6516.method_5765()) { this.sittingTime++; }
    }
    @Override
    public boolean method_6267() { return false; }
    public void sitOnBlock() {
        // The block one below the position from method_30953 is the seat block, and it must carry
        // the sittable tag.
        class_2338 blockPos = this.method_30953().method_10074();
        class_2680 blockState = this.field_6516.method_37908().method_8320(blockPos);
        if (blockState.method_26164(ModTags.SITTABLE_BLOCKS)) {
            // The box is grown one block upward so a seat entity resting on top of the block is
            // found too.
            class_238 area = new class_238(blockPos).method_1009(0,1,0);
            List<IdiotSeat> seats = field_6516.method_37908().method_18467(IdiotSeat.class, area);
            if (!seats.isEmpty()) { return; }
            // The mob is centred on the block's x and z before the seat is spawned, so the seat
            // starts at its centre.
            this.field_6516.method_5859(blockPos.method_10263() + 0.5, blockPos.method_10264(), blockPos.method_10260() + 0.5);
            IdiotSeat idiotSeat = IdiotSeat.of(this.field_6516.method_37908(), blockPos, this.field_6516.method_5735());
            if (this.field_6516.method_37908().method_8649(idiotSeat)) {
                this.field_6516.method_5873(idiotSeat, true);
            } else {
                idiotSeat.removeSeat(); // Try to remove the seat
            }
        }
    }
    @Override
    protected boolean method_6296(class_4538 level, class_2338 pos) {
        class_2680 blockState = level.method_8320(pos);
        if (blockState.method_26164(ModTags.SITTABLE_BLOCKS)) {
            class_238 area = new class_238(pos).method_1009(0,1,0);
            List<IdiotSeat> seats = this.field_6516.method_37908().method_18467(IdiotSeat.class, area);
            return seats.isEmpty();
        } else {
            return false;
        }
    }
}
