/*
 * Follows nearby mobs using the inherited goal, except that starting it first makes the mob leave
 * anything it is riding.
 */
package net.talvolix.bitsnbobs.entities.idiots.goals;

import net.minecraft.class_1308;
import net.minecraft.class_1348;

public class IdiotFollowMobGoal extends class_1348 {

    /**
     * Kept so the start hook can check and end the mob's ride.
     */
    private final class_1308 mob;

    public IdiotFollowMobGoal(class_1308 mob, double speedModifier, float stopDistance, float areaSize) {
        super(mob, speedModifier, stopDistance, areaSize);
        this.mob = mob;
    }

    @Override
    public void method_6269() {
        if (this.mob.method_5765()) {
            this.mob.method_5848();
        }
        super.method_6269();
    }
}
