// Stand-in for Minecraft's PrioritizedGoal: a goal with its priority and whether it runs.
package net.minecraft;

import java.util.EnumSet;

public class class_4135 extends class_1352 {
    private final class_1352 goal;
    private final int priority;
    private boolean running;

    public class_4135(int priority, class_1352 goal) {
        this.priority = priority;
        this.goal = goal;
    }

    public class_1352 method_19058() { return goal; }
    public boolean method_19056() { return running; }

    /** Of one control, the goal with the lower priority number may take over a goal that can stop. */
    public boolean method_19055(class_4135 other) { return method_6267() && other.priority < priority; }

    @Override public boolean method_6264() { return goal.method_6264(); }
    @Override public boolean method_6266() { return goal.method_6266(); }
    @Override public boolean method_6267() { return goal.method_6267(); }
    @Override public void method_6268() { goal.method_6268(); }
    @Override public EnumSet<class_4134> method_6271() { return goal.method_6271(); }

    @Override
    public void method_6269() {
        if (running) return;
        running = true;
        goal.method_6269();
    }

    @Override
    public void method_6270() {
        if (!running) return;
        running = false;
        goal.method_6270();
    }
}
