/*
 * Wanders using the inherited goal, but starting it first makes the mob leave anything it is
 * riding, so a seated mob gets off before strolling.
 */
package net.talvolix.bitsnbobs.entities.idiots.goals;

import net.minecraft.class_1314;
import net.minecraft.class_1394;

public class IdiotStrollGoal extends class_1394 {

    public IdiotStrollGoal(class_1314 mob, double speedModifier) {
        super(mob, speedModifier);
    }

    @Override
    public void method_6269() {
        if (this.field_6566.method_5765()) {
            this.field_6566.method_5848();
        }
        super.method_6269();
    }
}
