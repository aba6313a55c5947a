/*
 * Sends the mob to a block tagged as a bar and keeps it there until a random tick limit runs out
 * or the block loses its tag. It overrides the path call to aim at the middle of the target block
 * and returns that target itself as the reach position. The atTheBar flag switches the continue
 * check from the inherited counter field_6517 to timeAtBar.
 */
package net.talvolix.bitsnbobs.entities.idiots.goals;

import net.talvolix.bitsnbobs.tags.ModTags;
import net.minecraft.class_1314;
import net.minecraft.class_1367;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

import org.jetbrains.annotations.NotNull;

public class IdiotGoToTheBarGoal extends class_1367 {
    private int maxStayTicks;
    private int remainingTime;
    private int timeAtBar;
    private boolean atTheBar = false;

    public IdiotGoToTheBarGoal(class_1314 mob, double speedModifier, int searchRange) {
        super(mob, speedModifier, searchRange);
    }

    @Override
    protected void method_6290() {
        // Adds 0.5 to x and z so the path aims at the block centre, with field_6514 passed through
        // unchanged.
        this.field_6516.method_5942().method_6337((float)this.field_6512.method_10263() + 0.5, this.field_6512.method_10264(), (float)this.field_6512.method_10260() + 0.5, this.field_6514);
    }
    @NotNull
    @Override
    protected class_2338 method_30953() {
        // Returns the target block itself rather than a position derived from it.
        return this.field_6512;
    }
    @Override
    public void method_6269() {
        if (this.field_6516.method_5765()) {
            this.field_6516.method_5848();
        }
        this.method_6290();
        // Max amount of ticks to stay at the bar
        this.field_6517 = 0;
        this.timeAtBar = 0;
        this.atTheBar = false;
        this.maxStayTicks = field_6516.method_6051().method_43051(500, 600);
    }
    @Override
    public boolean method_6266() {
        // Leave the bar after maxStayTicks
        if (this.atTheBar) {
            this.remainingTime = this.maxStayTicks - this.timeAtBar;
            // Both branches recheck the tag each tick, so removing the bar block ends the goal
            // even after arrival.
            return this.remainingTime > 0 && this.method_6296(this.field_6516.method_37908(), this.field_6512);
        } else {
            this.remainingTime = this.maxStayTicks - this.field_6517;
            return this.remainingTime > 0 && this.method_6296(this.field_6516.method_37908(), this.field_6512);
        }

    }
    @Override
    public void method_6268() {
        super.method_6268();
        // Arrival only sets the flag and resets the timer; nothing else happens at the bar.
        if (this.method_6295() && !this.atTheBar) {
            this.timeAtBar = 0;
            this.atTheBar = true;
        }
        if (this.atTheBar) {
            this.timeAtBar++;
        }
    }
    @Override
    public double method_6291() {
        return 2.0D;
    }
    @Override
    public boolean method_6267() { return false; }
    @Override
    protected boolean method_6296(class_4538 level, class_2338 pos) {
        class_2680 blockState = level.method_8320(pos);
        return blockState.method_26164(ModTags.THEBAR_BLOCKS);
    }
}
