// Stand-in for Minecraft's MobEntity: goals, navigation, look control and the AI switch.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected class_1408 field_6189;
    private final class_1333 lookControl;
    private boolean aiDisabled;
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.lookControl = new class_1333(this);
        this.field_6189 = method_5965(world);
        if (world != null && !world.field_9236) method_5959();
    }

    protected void method_5959() { }

    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }

    public class_1408 method_5942() { return field_6189; }

    public class_1333 method_5988() { return lookControl; }

    public static class_5132.class_5133 method_26828() { return method_26827().method_26868(class_5134.field_23717, 16.0); }

    public void method_5977(boolean disabled) { this.aiDisabled = disabled; }

    public void method_5971() { this.persistent = true; }

    public void method_35056() {
        field_6201.method_35113(goal -> true);
        field_6185.method_35113(goal -> true);
    }

    public boolean method_5931(class_1657 player) { return true; }

    public int method_5978() { return 40; }

    public int method_20240() { return 10; }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return method_5992(player, hand); }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    /** A mob without AI stands still. */
    @Override
    public void method_6007() {
        if (!aiDisabled) super.method_6007();
    }

    @Override
    protected void method_6023() {
        // Minecraft also runs sensing, the mob's own tick step and its move and jump controls in
        // this step; here only the goals, navigation and look control run.
        field_6185.method_6275();
        field_6201.method_6275();
        field_6189.method_6360();
        lookControl.method_6231();
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", persistent);
        if (aiDisabled) nbt.method_10556("NoAI", true);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.persistent = nbt.method_10577("PersistenceRequired");
        method_5977(nbt.method_10577("NoAI"));
    }
}
