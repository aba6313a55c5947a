/*
 * Walks the mob to a block tagged as danceable, turns its dancing state on when it arrives and
 * keeps it dancing until a random tick limit runs out. Before arrival the inherited counter
 * field_6517 is checked against the limit, and afterwards dancingTime is. isDancing records that
 * this goal has started the dance. method_6270 clears the entity's dancing flag when the goal
 * stops.
 */
package net.talvolix.bitsnbobs.entities.idiots.goals;

import net.talvolix.bitsnbobs.entities.idiots.IdiotEntity;
import net.talvolix.bitsnbobs.tags.ModTags;
import net.minecraft.class_1314;
import net.minecraft.class_1367;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;

public class IdiotGoDanceGoal extends class_1367 {
    private int dancingTime;
    private int maxStayTicks;
    /**
     * Flag held by the goal alone; the entity's own dancing state is read and set through
     * IdiotEntity separately.
     */
    private boolean isDancing;
    private int remainingTime;

    public IdiotGoDanceGoal(class_1314 mob, double speedModifier, int searchRange) {
        super(mob, speedModifier, searchRange);
    }

    @Override
    public void method_6269() {
        if (this.field_6516.method_5765()) {
            this.field_6516.method_5848();
        }
        this.method_6290();
        // Max amount of ticks to stay on one block [default: 500 - 600 ticks ~ 25 - 30 sec ]
        this.dancingTime = 0;
        this.field_6517 = 0;
        this.isDancing = false;
        this.maxStayTicks = field_6516.method_6051().method_43051(500, 600);
    }
    @Override
    public boolean method_6266() {
        // Stop dancing and start finding a new block after maxStayTicks
        if (this.isDancing) {
            // Once dancing, the target block is no longer rechecked; only dancingTime against the
            // limit ends the goal.
            this.remainingTime = this.maxStayTicks - this.dancingTime;
            return this.remainingTime > 0;
        } else {
            this.remainingTime = this.maxStayTicks - this.field_6517;
            return this.remainingTime > 0 && this.method_6296(this.field_6516.method_37908(), this.field_6512);
        }
    }
    @Override
    public void method_6270() {
        // Clearing the dance before the inherited stop keeps the entity from dancing on after the
        // goal ends.
        this.stopDancing();
        super.method_6270();
    }
    @Override
    public double method_6291() {
        return 4.0D;
    }
    @Override
    protected boolean method_6295() {
        return super.method_6295();
    }
    @Override
    public void method_6268() {
        super.method_6268();
        // Once the mob is nearby, start dancing
        if (this.method_6295() && !this.isDancing) {
            this.startDancing();
            this.dancingTime = 0;
            this.isDancing = true;
        }
        if (this.isDancing) { this.dancingTime++; }
    }
    @Override
    public boolean method_6267() { return false; }
    public void startDancing() {
        // For a mob that is not an IdiotEntity, startDancing and stopDancing do nothing, but the
        // timer still runs.
        if (this.field_6516 instanceof IdiotEntity idiot && !idiot.isDancing()) {
            idiot.setDancing(true, false);
        }
    }
    public void stopDancing() {
        if (this.field_6516 instanceof IdiotEntity idiot && idiot.isDancing()) {
            idiot.setDancing(false, false);
        }
    }
    @Override
    protected boolean method_6296(class_4538 level, class_2338 pos) {
        class_2680 blockState = level.method_8320(pos);
        return blockState.method_26164(ModTags.DANCEABLE_BLOCKS);
    }
}
