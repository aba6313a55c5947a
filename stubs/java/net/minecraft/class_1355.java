// Stand-in for Minecraft's GoalSelector: each tick stops goals that should not go on, starts
// those whose controls are free or held by a goal of a higher priority number, and ticks the running ones.
package net.minecraft;

import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_1355 {
    private final Set<class_4135> goals = new LinkedHashSet<>();
    private final Map<class_1352.class_4134, class_4135> goalsByControl = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) { goals.add(new class_4135(priority, goal)); }

    public void method_6280(class_1352 goal) {
        goals.stream().filter(g -> g.method_19058() == goal && g.method_19056()).forEach(class_4135::method_6270);
        goals.removeIf(g -> g.method_19058() == goal);
    }

    public void method_35113(Predicate<class_1352> predicate) {
        goals.stream().filter(g -> predicate.test(g.method_19058()) && g.method_19056()).forEach(class_4135::method_6270);
        goals.removeIf(g -> predicate.test(g.method_19058()));
    }

    public Set<class_4135> method_35115() { return goals; }

    public Stream<class_4135> method_19048() { return goals.stream().filter(class_4135::method_19056); }

    /**
     * This tick keeps no set of disabled controls, unlike Minecraft's GoalSelector, so no control
     * can be switched off here.
     */
    public void method_6275() {
        for (class_4135 goal : List.copyOf(goals)) {
            if (goal.method_19056() && !goal.method_6266()) goal.method_6270();
        }
        goalsByControl.values().removeIf(goal -> !goal.method_19056());
        for (class_4135 goal : List.copyOf(goals)) {
            if (goal.method_19056() || !goal.method_6271().stream().allMatch(c -> {
                class_4135 holder = goalsByControl.get(c);
                return holder == null || holder.method_19055(goal);
            }) || !goal.method_6264()) continue;
            for (class_1352.class_4134 control : goal.method_6271()) {
                class_4135 holder = goalsByControl.put(control, goal);
                if (holder != null) holder.method_6270();
            }
            goal.method_6269();
        }
        for (class_4135 goal : List.copyOf(goals)) {
            if (goal.method_19056()) goal.method_6268();
        }
    }
}
