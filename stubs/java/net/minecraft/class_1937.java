// Stand-in for Minecraft's World: one world of block states and entities, with its time and time of day.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 implements class_4538 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_5321.method_29180(new class_2960("dimension")), new class_2960("overworld"));
    private static final float[] MOON_SIZES = {1.0F, 0.75F, 0.5F, 0.25F, 0.0F, 0.25F, 0.5F, 0.75F};
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private long time;
    private long timeOfDay;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    /**
     * The flags are ignored and the result is always true. Minecraft's world gives false outside
     * its height limits or when the state does not change.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        if (state.method_27852(class_2246.field_10124)) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    public boolean method_8608() { return field_9236; }
    public long method_8510() { return time; }
    public long method_8532() { return timeOfDay; }
    public void method_29199(long timeOfDay) { this.timeOfDay = timeOfDay; }
    public int method_8615() { return 63; }
    public class_5321<class_1937> method_27983() { return field_25179; }
    public float method_30272() { return MOON_SIZES[(int) (timeOfDay / 24000L % 8L + 8L) % 8]; }

    /** No block with collision at or above the position. */
    public boolean method_8311(class_2338 pos) {
        // A block with collision hides the sky here. Minecraft's world decides from the sky light
        // level.
        for (int y = pos.method_10264(); y < 320; y++) {
            class_2338 above = new class_2338(pos.method_10263(), y, pos.method_10260());
            if (!method_8320(above).method_26220(this, above).method_1110()) return false;
        }
        return true;
    }

    /** As method_8311, but below sea level water does not hide the sky. */
    public boolean method_22348(class_2338 pos) {
        if (pos.method_10264() >= method_8615()) return method_8311(pos);
        class_2338 sea = new class_2338(pos.method_10263(), method_8615(), pos.method_10260());
        if (!method_8311(sea)) return false;
        for (class_2338 p = sea.method_10074(); p.method_10264() > pos.method_10264(); p = p.method_10074()) {
            if (!method_8320(p).method_27852(class_2246.field_10382) && !method_8320(p).method_26220(this, p).method_1110()) return false;
        }
        return true;
    }

    public List<class_1297> entities() { return List.copyOf(entities); }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
    }

    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return entities.stream().filter(type::isInstance).filter(e -> e.method_5829().method_994(box)).map(type::cast).toList();
    }

    /** Adds the entity; its removal takes it out of the world again. */
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481() || entities.contains(entity)) return false;
        entities.add(entity);
        entity.method_31744(new class_5569() {
            @Override
            public void method_31749() { }

            @Override
            public void method_31750(class_1297.class_5529 reason) {
                if (entities.remove(entity)) onEntityUnloaded(entity);
            }
        });
        onEntityLoaded(entity);
        return true;
    }

    protected void onEntityLoaded(class_1297 entity) { }

    protected void onEntityUnloaded(class_1297 entity) { }

    /** One tick: the time goes on and every entity ticks, each passenger after its vehicle. */
    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 entity : entities()) {
            if (!entity.method_31481() && !entity.method_5765()) {
                entity.field_6012++;
                entity.method_5773();
                tickPassengers(entity);
            }
        }
    }

    private void tickPassengers(class_1297 vehicle) {
        for (class_1297 passenger : vehicle.method_5685()) {
            if (passenger.method_31481() || passenger.method_5854() != vehicle) continue;
            passenger.field_6012++;
            passenger.method_5842();
            tickPassengers(passenger);
        }
    }
}
