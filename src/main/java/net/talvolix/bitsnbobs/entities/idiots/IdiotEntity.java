/*
 * An entity that keeps nearly all of its state in synced data entries: type and profession, free
 * will, bopping and dancing, follow and look targets, fake sleep, head nods, model, texture, baby
 * flag and size. Each server tick runs, in order, a pending teleport, jukebox-driven bopping and
 * dancing, following, looking and the head timers, unless the entity's menu is open. Free will
 * decides whether the default goals are installed or stopped. Size is rebuilt from the synced
 * entries every tick on both sides. Saving and loading use named compound keys, and loading
 * re-applies state through the setters.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import java.util.Objects;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.talvolix.bitsnbobs.BitsNBobs;
import net.talvolix.bitsnbobs.entities.idiots.goals.IdiotFindSeatGoal;
import net.talvolix.bitsnbobs.entities.idiots.goals.IdiotGoDanceGoal;
import net.talvolix.bitsnbobs.entities.idiots.goals.IdiotGoToTheBarGoal;
import net.talvolix.bitsnbobs.entities.idiots.goals.IdiotStrollGoal;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1333;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1409;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2387;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3850;
import net.minecraft.class_3851;
import net.minecraft.class_3852;
import net.minecraft.class_3854;
import net.minecraft.class_3965;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_4135;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements class_3851 through method_7231 and method_7195, which read and write the synced type
 * and profession entry while the fields below cache it.
 */
public class IdiotEntity extends class_1314 implements class_3851 {

    /**
     * These three are cached copies of the synced entry. They are refreshed by method_7231,
     * setIdiotType, setIdiotProfession and method_5749, and the cycle methods read idiotType and
     * idiotProfession as strings, so the caches must match the synced value.
     */
    public class_3854 idiotType;
    public class_3852 idiotProfession;
    public class_3850 idiotData;
    /**
     * Cached name that method_5652 saves. method_5797 refills it from the superclass, and falls
     * back to the literal "Idiot" when that is null.
     */
    public class_2561 CustomName;
    /**
     * Set true when the menu is opened in method_5992. While it is true, the server tick passes
     * true to method_5977 and skips all other behaviour, including a pending teleport.
     */
    public boolean isInMenu;

    // Teleport Pre Stuff
    public class_1657 prepareTeleport = null;
    /**
     * doTeleport sets these with type 1 (sit) or 2 (sleep). doMove reads them together with
     * prepareTeleport and clears all three only once the player's field_6252 is true.
     */
    public boolean prepareSit = false;
    public boolean prepareSleep = false;

    // Speed
    public static float baseSpeed = 0.3f;

    // Random Dance
    private boolean isDanceStepping;
    /**
     * Step timer used by doDancing. Ticks 1 to 9 push by the step vector, ticks 61 to 69 push back
     * by its negation, and after tick 100 the step ends.
     */
    private int danceStepTime;
    /**
     * Per-tick step components chosen by doRandomStep, each 0, 0.05 or -0.05.
     */
    private double danceStepX;
    private double danceStepZ;
    /**
     * A jump passes an upward 0.25 to method_18800 on its first tick only, and then blocks new
     * moves until its timer reaches 20.
     */
    private boolean isDanceJumping;
    private int danceJumpTime;
    private boolean isDanceSpinning;
    private int danceSpinTime;
    /**
     * A spin adds 360/20 = 18 degrees to field_6283 per tick, so 20 ticks make one full turn. This
     * is integer division, so the value must divide 360 to keep the turn whole.
     */
    private final int maxDanceSpinTime = 20;

    // Idiot Synced Data
    private static final class_2940<class_3850> DATA_VILLAGER_DATA = class_2945.method_12791(IdiotEntity.class, class_2943.field_17207);
    /**
     * method_5693 gives each key its default. Free will starts false, so a fresh idiot runs no
     * default goals until free will is switched on.
     */
    private static final class_2940<Boolean> IDIOT_FREE_WILL = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IDIOT_BOPPING = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IDIOT_DANCING = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IDIOT_FORCED_DANCING = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    /**
     * Starts at 100 and is only stored, saved, loaded and returned by getDanceBPM. Nothing here
     * uses it to time the dance moves.
     */
    private static final class_2940<Integer> IDIOT_DANCE_BPM = class_2945.method_12791(IdiotEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> IDIOT_FOLLOWING = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    /**
     * Holds the target's UUID as text, and is empty when there is no target. doFollowing parses it
     * with UUID.fromString.
     */
    private static final class_2940<String> IDIOT_FOLLOWING_ID = class_2945.method_12791(IdiotEntity.class, class_2943.field_13326);
    private static final class_2940<Boolean> IDIOT_LOOKING_AT = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    private static final class_2940<String> IDIOT_LOOKING_AT_ID = class_2945.method_12791(IdiotEntity.class, class_2943.field_13326);
    private static final class_2940<Boolean> IDIOT_FAKE_SLEEPING = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IDIOT_NODDING_HEAD = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> IDIOT_SHAKING_HEAD = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    /**
     * An integer model choice, default 0, and a texture string, default "villager". Both are
     * synced and saved but not read by any logic here.
     */
    private static final class_2940<Integer> MODEL_TYPE = class_2945.method_12791(IdiotEntity.class, class_2943.field_13327);
    private static final class_2940<String> TEXTURE = class_2945.method_12791(IdiotEntity.class, class_2943.field_13326);
    private static final class_2940<Boolean> IDIOT_BABY = class_2945.method_12791(IdiotEntity.class, class_2943.field_13323);
    // Idiot Size
    private static final class_2940<Float> IDIOT_WIDTH = class_2945.method_12791(IdiotEntity.class, class_2943.field_13320);
    private static final class_2940<Float> IDIOT_HEIGHT = class_2945.method_12791(IdiotEntity.class, class_2943.field_13320);
    private static final class_2940<Float> IDIOT_SCALE = class_2945.method_12791(IdiotEntity.class, class_2943.field_13320);
    /**
     * The standing adult size that setDimensions starts from every tick before applying riding,
     * sleeping or baby changes.
     */
    public static final float baseWidth = 0.75f;
    public static final float baseHeight = 1.9f;
    private static final float baseScale = 1.0f;
    /**
     * The last computed size. setDimensions, method_18377 and method_5749 rebuild it from width,
     * height and scale.
     */
    private class_4048 dimensions;

    // Idiot Nodding / Shaking Head
    private int nodHeadTime = 0;
    /**
     * A nod lasts 20 server ticks. The tick counts up while the flag is set, then clears the flag
     * and resets the counter.
     */
    private final int maxNodHeadTime = 20;
    private int shakeHeadTime = 0;
    /**
     * A head shake also lasts 20 server ticks, counted the same way as a nod.
     */
    private final int maxShakeHeadTime = 20;
    // Client side: how far IdiotPlayerModel has eased this idiot's head in a nod or shake.
    boolean usingHead = false;
    float useHeadTime = 0;
    float useHeadXRot = -999;
    float useHeadYRot = -999;
    int useHeadResetTime = 0;
    
    /**
     * Overridden with an empty body, so the superclass behaviour for this call does not run for
     * this entity.
     */
    @Override
    public void method_5982() {
    }

    /**
     * Starts from the class_1308 attribute builder and sets two attributes, one to baseSpeed (0.3)
     * and one to 48.0.
     */
    public static class_5132.@NotNull class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23719, IdiotEntity.baseSpeed)
                .method_26868(class_5134.field_23717, 48.0D);
    }

    /**
     * Reads the synced type and profession entry right away, so it relies on the defaults from
     * method_5693 being in place when the super constructor returns. Calling method_5797 here also
     * fills CustomName with "Idiot" when the entity has no name.
     */
    public IdiotEntity(class_1299<? extends class_1314> entityType, class_1937 level) {
        super(entityType, level);
        this.idiotData = this.method_7231();
        this.idiotType = this.idiotData.method_16919();
        this.idiotProfession = this.idiotData.method_16924();
        this.CustomName = method_5797();
        ((class_1409)method_5942()).method_6363(true);
        method_5942().method_6354(true);
        this.isInMenu = false;
        this.dimensions = entityType.method_18386();
        method_5971();
    }

    @Override
    protected void method_5693() {
        super.method_5693();
        // The type field_17073 and profession field_17051 used here are also the fallbacks that
        // loading and cycling use for unknown strings. The level is 1.
        this.field_6011.method_12784(DATA_VILLAGER_DATA, new class_3850(class_3854.field_17073, class_3852.field_17051, 1));
        this.field_6011.method_12784(IDIOT_FREE_WILL, false);
        this.field_6011.method_12784(IDIOT_BOPPING, false);
        this.field_6011.method_12784(IDIOT_DANCING, false);
        this.field_6011.method_12784(IDIOT_FORCED_DANCING, false);
        this.field_6011.method_12784(IDIOT_DANCE_BPM, 100);
        this.field_6011.method_12784(IDIOT_FOLLOWING, false);
        this.field_6011.method_12784(IDIOT_FOLLOWING_ID, "");
        this.field_6011.method_12784(IDIOT_LOOKING_AT, false);
        this.field_6011.method_12784(IDIOT_LOOKING_AT_ID, "");
        this.field_6011.method_12784(IDIOT_FAKE_SLEEPING, false);
        this.field_6011.method_12784(IDIOT_NODDING_HEAD, false);
        this.field_6011.method_12784(IDIOT_SHAKING_HEAD, false);
        this.field_6011.method_12784(MODEL_TYPE, 0);
        this.field_6011.method_12784(TEXTURE, "villager");
        this.field_6011.method_12784(IDIOT_BABY, false);
        // Idiot Size
        this.field_6011.method_12784(IDIOT_WIDTH, baseWidth);
        this.field_6011.method_12784(IDIOT_HEIGHT, baseHeight);
        this.field_6011.method_12784(IDIOT_SCALE, baseScale);
    }

    /**
     * A getter with a side effect: each call re-reads the synced entry and overwrites all three
     * cached fields.
     */
    @Override
    @NotNull
    public class_3850 method_7231() {
        this.idiotData = this.field_6011.method_12789(DATA_VILLAGER_DATA);
        this.idiotType = this.idiotData.method_16919();
        this.idiotProfession = this.idiotData.method_16924();
        return this.idiotData;
    }

    /**
     * Writes only the synced entry. Callers such as setIdiotType update the caches themselves, or
     * the next method_7231 call does.
     */
    public void method_7195(class_3850 data) {
        this.field_6011.method_12778(DATA_VILLAGER_DATA, data);
    }

    /**
     * Saves type and profession by their string form, the name as serialized text, and every
     * synced flag, number and string. Dance-step progress and the nod and shake counters are not
     * saved.
     */
    @Override
    public void method_5652(class_2487 compound) {
        super.method_5652(compound);
        // The string form must match a case label in method_5749, for example "desert"; any other
        // string loads back as the default type.
        compound.method_10582("VillagerType", this.idiotType.toString());
        compound.method_10582("VillagerProfession", this.idiotProfession.toString());
        compound.method_10582("CustomName", class_2561.class_2562.method_10867(this.CustomName));
        compound.method_10556("FreeWill", this.field_6011.method_12789(IDIOT_FREE_WILL));
        compound.method_10556("Bopping", this.field_6011.method_12789(IDIOT_BOPPING));
        compound.method_10556("Dancing", this.field_6011.method_12789(IDIOT_DANCING));
        compound.method_10556("ForcedDancing", this.field_6011.method_12789(IDIOT_FORCED_DANCING));
        compound.method_10569("DanceBPM", this.field_6011.method_12789(IDIOT_DANCE_BPM));
        compound.method_10556("FakeSleeping", this.field_6011.method_12789(IDIOT_FAKE_SLEEPING));
        compound.method_10569("ModelType", this.field_6011.method_12789(MODEL_TYPE));
        compound.method_10582("Texture", this.field_6011.method_12789(TEXTURE));
        compound.method_10556("Baby", this.field_6011.method_12789(IDIOT_BABY));
        compound.method_10548("Width", this.field_6011.method_12789(IDIOT_WIDTH));
        compound.method_10548("Height", this.field_6011.method_12789(IDIOT_HEIGHT));
        compound.method_10548("Scale", this.field_6011.method_12789(IDIOT_SCALE));
        compound.method_10556("LookingAt", this.field_6011.method_12789(IDIOT_LOOKING_AT));
        compound.method_10582("LookingAtID", this.field_6011.method_12789(IDIOT_LOOKING_AT_ID));
        compound.method_10556("Following", this.field_6011.method_12789(IDIOT_FOLLOWING));
        compound.method_10582("FollowingID", this.field_6011.method_12789(IDIOT_FOLLOWING_ID));
    }

    /**
     * Rebuilds the type and profession entry with level 1 from the saved strings, restores the
     * flags through their setters so side effects apply, and rebuilds the size from the saved
     * width, height and scale.
     */
    @Override
    public void method_5749(class_2487 compound) {
        super.method_5749(compound);
        class_3854 type;
        // "plains", unknown strings and a missing key all fall to field_17073, the same default
        // that method_5693 uses.
        switch (compound.method_10558("VillagerType")) {
            case "desert" -> type = class_3854.field_17071;
            case "savanna" -> type = class_3854.field_17074;
            case "jungle" -> type = class_3854.field_17072;
            case "snow" -> type = class_3854.field_17075;
            case "taiga" -> type = class_3854.field_17077;
            case "swamp" -> type = class_3854.field_17076;
            default -> type = class_3854.field_17073;
        }
        this.idiotType = type;
        class_3852 profession;
        // "none" and unknown strings fall to field_17051. The order of cases here matches the
        // chain used by cycleIdiotProfession.
        switch (compound.method_10558("VillagerProfession")) {
            case "armorer" -> profession = class_3852.field_17052;
            case "butcher" -> profession = class_3852.field_17053;
            case "cleric" -> profession = class_3852.field_17055;
            case "cartographer" -> profession = class_3852.field_17054;
            case "farmer" -> profession = class_3852.field_17056;
            case "fisherman" -> profession = class_3852.field_17057;
            case "fletcher" -> profession = class_3852.field_17058;
            case "leatherworker" -> profession = class_3852.field_17059;
            case "librarian" -> profession = class_3852.field_17060;
            case "mason" -> profession = class_3852.field_17061;
            case "shepherd" -> profession = class_3852.field_17063;
            case "toolsmith" -> profession = class_3852.field_17064;
            case "weaponsmith" -> profession = class_3852.field_17065;
            case "nitwit" -> profession = class_3852.field_17062;
            default -> profession = class_3852.field_17051;
        }
        this.idiotProfession = profession;
        this.idiotData = new class_3850(this.idiotType, this.idiotProfession, 1);
        this.method_7195(this.idiotData);
        // Only the cached field is set here. method_5797 replaces it with the superclass name, or
        // with "Idiot", the next time it is called.
        this.CustomName = class_2561.class_2562.method_10877(compound.method_10558("CustomName"));
        // Following and looking at switch free will off and stop a dance, so they are read
        // first and the saved free will and dance flags below win.
        this.setLookingAt(compound.method_10577("LookingAt"), compound.method_10558("LookingAtID"));
        this.setFollowing(compound.method_10577("Following"), compound.method_10558("FollowingID"));
        this.setFreeWill(compound.method_10577("FreeWill"));
        this.setBopping(compound.method_10577("Bopping"));
        // setDancing only writes the two flags and adds no goal. A restored unforced dance is
        // dropped on the next tick unless a dance goal is running.
        this.setDancing(compound.method_10577("Dancing"), compound.method_10577("ForcedDancing"));
        this.setDanceBPM(compound.method_10550("DanceBPM"));
        this.setFakeSleeping(compound.method_10577("FakeSleeping"));
        this.field_6011.method_12778(MODEL_TYPE, compound.method_10550("ModelType"));
        this.field_6011.method_12778(TEXTURE, compound.method_10558("Texture"));
        this.method_7217(compound.method_10577("Baby"));
        // The size is built the same way setDimensions builds it. The synced size entries
        // themselves are not written here, so the next tick's setDimensions rebuilds everything
        // from the base values.
        this.dimensions = class_4048.method_18384(compound.method_10583("Width"), compound.method_10583("Height")).method_18383(compound.method_10583("Scale"));
        this.method_18382();
    }

    @Override
    @NotNull
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The menu only opens on the server and only for the hand value field_5808. The other
        // hand, and any call on the client, returns field_5811 without opening anything.
        if (!player.method_37908().field_9236 && hand == class_1268.field_5808) {
            isInMenu = true;
            player.method_17355(new ExtendedScreenHandlerFactory() {
                @Override
                @NotNull
                public class_2561 method_5476() {
                    return class_2561.method_43470("Idiot Menu");
                }

                @Nullable
                @Override
                public class_1703 createMenu(int containerId, class_1661 playerInventory, class_1657 player) {
                    return new IdiotMenu(containerId, playerInventory, IdiotEntity.this);
                }

                @Override
                public void writeScreenOpeningData(class_3222 serverPlayerEntity, class_2540 buf) {
                    // The entity id is the only data written to the buffer. The receiving side
                    // uses it to find this entity for the menu.
                    buf.method_10804(IdiotEntity.this.method_5628());
                }
            });
            return class_1269.field_21466;
        }
        return class_1269.field_5811;
    }

    /**
     * Advances along the chain plains, desert, jungle, savanna, snow, swamp, taiga, with taiga and
     * any other string wrapping to field_17073. For example, "snow" gives field_17076, which
     * loading maps to "swamp".
     */
    public void cycleIdiotType() {
        class_3854 type;
        switch (this.idiotType.toString()) {
            case "plains" -> type = class_3854.field_17071;
            case "desert" -> type = class_3854.field_17072;
            case "jungle" -> type = class_3854.field_17074;
            case "savanna" -> type = class_3854.field_17075;
            case "snow" -> type = class_3854.field_17076;
            case "swamp" -> type = class_3854.field_17077;
            default -> type = class_3854.field_17073;
        }
        this.idiotType = type;
        this.setIdiotType(this.idiotType);
    }

    /**
     * Also passes the type to method_47883. method_16922 returns new data with the type replaced,
     * which is then synced and cached.
     */
    public void setIdiotType(class_3854 villagerType) {
        this.method_47883(villagerType);
        this.idiotData = this.idiotData.method_16922(villagerType);
        this.method_7195(this.idiotData);
        this.idiotType = villagerType;
    }

    /**
     * Advances none, armorer, butcher, cleric, cartographer, farmer, fisherman, fletcher,
     * leatherworker, librarian, mason, shepherd, toolsmith, weaponsmith, nitwit. Nitwit and any
     * other string wrap to field_17051.
     */
    public void cycleIdiotProfession() {
        class_3852 profession;
        switch (this.idiotProfession.toString()) {
            case "none" -> profession = class_3852.field_17052;
            case "armorer" -> profession = class_3852.field_17053;
            case "butcher" -> profession = class_3852.field_17055;
            case "cleric" -> profession = class_3852.field_17054;
            case "cartographer" -> profession = class_3852.field_17056;
            case "farmer" -> profession = class_3852.field_17057;
            case "fisherman" -> profession = class_3852.field_17058;
            case "fletcher" -> profession = class_3852.field_17059;
            case "leatherworker" -> profession = class_3852.field_17060;
            case "librarian" -> profession = class_3852.field_17061;
            case "mason" -> profession = class_3852.field_17063;
            case "shepherd" -> profession = class_3852.field_17064;
            case "toolsmith" -> profession = class_3852.field_17065;
            case "weaponsmith" -> profession = class_3852.field_17062;
            default -> profession = class_3852.field_17051;
        }
        this.idiotProfession = profession;
        this.setIdiotProfession(this.idiotProfession);
    }

    /**
     * Same as setIdiotType, but without the method_47883 call.
     */
    public void setIdiotProfession(class_3852 villagerProfession) {
        this.idiotData = this.idiotData.method_16921(villagerProfession);
        this.method_7195(this.idiotData);
        this.idiotProfession = villagerProfession;
    }

    /**
     * Declared nullable, but a null superclass name is replaced with the literal "Idiot", and the
     * cache is overwritten on every call.
     */
    @Override
    @Nullable
    public class_2561 method_5797() {
        this.CustomName = super.method_5797();
        if(this.CustomName == null) {
            this.CustomName = class_2561.method_43470("Idiot");
        }
        return this.CustomName;
    }

    @Override
    public void method_5665(class_2561 customName) {
        super.method_5665(customName);
        this.CustomName = customName;
    }

    public void toggleNameVisibility() {
        this.method_5880(!this.method_5807());
    }

    public void toggleFreeWill() {
        this.setFreeWill(!this.hasFreeWill());
    }

    public boolean isBopping() {
        return this.field_6011.method_12789(IDIOT_BOPPING);
    }

    public void setBopping(boolean bopping) {
        this.field_6011.method_12778(IDIOT_BOPPING, bopping);
    }

    public boolean isDancing() {
        return this.field_6011.method_12789(IDIOT_DANCING);
    }

    public boolean isForcedDancing() {
        return this.field_6011.method_12789(IDIOT_FORCED_DANCING);
    }

    public void setDancing(boolean dancing, boolean force) {
        this.field_6011.method_12778(IDIOT_DANCING, dancing);
        this.field_6011.method_12778(IDIOT_FORCED_DANCING, force);
    }

    /**
     * Scans method_19048, which the tick treats as the running goals. getDanceGoal scans the full
     * method_35115 set, so a dance goal can be registered without being running.
     */
    public boolean isDanceGoalRunning() {
        for (class_4135 wrappedGoal : this.field_6201.method_19048().toList()) {
            if (wrappedGoal.method_19058() instanceof IdiotGoDanceGoal) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first IdiotGoDanceGoal registered, or null. The tick uses null to decide whether
     * to add one, so only one is added while music plays.
     */
    public class_1352 getDanceGoal() {
        for (class_4135 wrappedGoal : this.field_6201.method_35115().stream().toList()) {
            if (wrappedGoal.method_19058() instanceof IdiotGoDanceGoal) {
                return wrappedGoal.method_19058();
            }
        }
        return null;
    }

    public int getDanceBPM() {
        return this.field_6011.method_12789(IDIOT_DANCE_BPM);
    }

    public void setDanceBPM(int bpm) {
        this.field_6011.method_12778(IDIOT_DANCE_BPM, bpm);
    }

    public boolean hasFreeWill() {
        return this.field_6011.method_12789(IDIOT_FREE_WILL);
    }

    /**
     * Turning free will off stops the goals in method_19048 but leaves them registered. Turning it
     * back on therefore finds the set non-empty and skips setupGoals, which avoids a second copy
     * of each default goal.
     */
    public void setFreeWill(boolean freeWill) {
        Set<class_4135> goals = this.field_6201.method_35115();
        if (freeWill) {
            if (goals.isEmpty()) {
                setupGoals(); // Start Default Goals
            }
            this.field_6011.method_12778(IDIOT_FREE_WILL, true);
        } else {
            if (!goals.isEmpty()) {
                this.field_6201.method_19048().forEach(class_4135::method_6270); // Stop all the Goals
            }
            super.method_35056();
            this.field_6011.method_12778(IDIOT_FREE_WILL, false);
        }
    }

    public boolean isFakeSleeping() {
        return this.field_6011.method_12789(IDIOT_FAKE_SLEEPING);
    }

    /**
     * Setting true also runs startFakeSleeping. Setting false only clears the flag, and
     * setDimensions then restores the standing height on the next tick.
     */
    public void setFakeSleeping(boolean fakeSleeping) {
        this.field_6011.method_12778(IDIOT_FAKE_SLEEPING, fakeSleeping);
        if(fakeSleeping) {
            startFakeSleeping();
        }
    }

    /**
     * Ends the method_5765 state with method_5848, as resetIdiot does, and then sets the velocity
     * to class_243.field_1353.
     */
    public void startFakeSleeping() {
        if(this.method_5765()) {
            this.method_5848();
        }
        this.method_18799(class_243.field_1353);
    }

    public boolean isFollowing() {
        return this.field_6011.method_12789(IDIOT_FOLLOWING);
    }

    /**
     * A true flag with a non-empty ID turns free will off and runs resetIdiot, which clears
     * dancing, bopping, riding and both kinds of sleep. A false flag or an empty ID only stores
     * the values.
     */
    public void setFollowing(boolean following, String targetID) {
        this.field_6011.method_12778(IDIOT_FOLLOWING, following);
        this.field_6011.method_12778(IDIOT_FOLLOWING_ID, targetID);
        if (following && !Objects.equals(targetID, "")) {
            this.setFreeWill(false);
            this.resetIdiot();
        }
    }

    public boolean isLookingAt() {
        return this.field_6011.method_12789(IDIOT_LOOKING_AT);
    }

    /**
     * Unlike setFollowing, this turns free will off but does not run resetIdiot, so a current
     * dance or seat is kept.
     */
    public void setLookingAt(boolean lookingAt, String targetID) {
        this.field_6011.method_12778(IDIOT_LOOKING_AT, lookingAt);
        this.field_6011.method_12778(IDIOT_LOOKING_AT_ID, targetID);
        if (lookingAt && !Objects.equals(targetID, "")) {
            this.setFreeWill(false);
        }
    }

    public boolean isNoddingHead() {
        return this.field_6011.method_12789(IDIOT_NODDING_HEAD);
    }

    public void setNoddingHead(boolean nodding) {
        this.field_6011.method_12778(IDIOT_NODDING_HEAD, nodding);
    }

    public boolean isShakingHead() {
        return this.field_6011.method_12789(IDIOT_SHAKING_HEAD);
    }

    public void setShakingHead(boolean shaking) {
        this.field_6011.method_12778(IDIOT_SHAKING_HEAD, shaking);
    }

    public int getModelType() {
        return this.field_6011.method_12789(MODEL_TYPE);
    }

    public void setModelType(int modelType) {
        this.field_6011.method_12778(MODEL_TYPE, modelType);
    }

    public String getTexture() {
        return this.field_6011.method_12789(TEXTURE);
    }

    public void setTexture(String skin) {
        this.field_6011.method_12778(TEXTURE, skin);
    }

    @Override
    public boolean method_6109() {
        return this.field_6011.method_12789(IDIOT_BABY);
    }

    public void method_7217(boolean baby) {
        this.field_6011.method_12778(IDIOT_BABY, baby);
    }

    /**
     * For an adult standing, the size is 0.75 by 1.9 at scale 1. Riding (method_5765) sets the
     * height to 1.4, or 1.5 for a baby, and is checked first, so it wins over sleeping. Fake sleep
     * or method_6113 gives 0.75 by 0.5. A baby also gets scale 0.5.
     */
    public void setDimensions() {
        this.field_6011.method_12778(IDIOT_WIDTH, baseWidth);
        this.field_6011.method_12778(IDIOT_HEIGHT, baseHeight);
        this.field_6011.method_12778(IDIOT_SCALE, baseScale);
        if(this.method_5765()) {
            this.field_6011.method_12778(IDIOT_HEIGHT, 1.4f);
            if(this.method_6109()) {
                this.field_6011.method_12778(IDIOT_HEIGHT, 1.5f);
            }
        } else if(this.isFakeSleeping() || this.method_6113()) {
            this.field_6011.method_12778(IDIOT_WIDTH, 0.75f);
            this.field_6011.method_12778(IDIOT_HEIGHT, 0.5f);
        }
        if(this.method_6109()) {
            this.field_6011.method_12778(IDIOT_SCALE, 0.5f);
        }
        this.dimensions = class_4048.method_18384(this.field_6011.method_12789(IDIOT_WIDTH), this.field_6011.method_12789(IDIOT_HEIGHT)).method_18383(this.field_6011.method_12789(IDIOT_SCALE));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Everything inside this block runs only on the server. The client only reaches the size
        // update at the end.
        if (!this.method_37908().field_9236) {
            if(this.isInMenu) {
                this.method_5977(true);
            } else {
                this.method_5977(false);
                // doMove runs every tick until the player's field_6252 becomes true, turning free
                // will off on each call.
                if(this.prepareTeleport != null) {
                    doMove();
                }
                // With music in range and no dance yet, the idiot bops. With free will and no
                // dance goal registered, it adds IdiotGoDanceGoal at priority 4, between the seat
                // goal (3) and the bar goal (5).
                if (!this.isDancing() && !this.isForcedDancing() && this.isJukeBoxPlaying()) {
                    this.setBopping(true);
                    if(this.hasFreeWill() && this.getDanceGoal() == null) {
                        this.field_6201.method_6277(4, new IdiotGoDanceGoal(this, 0.6F, 16));
                    }
                }
                // An unforced dance needs music; a forced dance keeps going in silence. Bopping is
                // turned off while dancing.
                if ((this.isDancing() && this.isJukeBoxPlaying()) || this.isForcedDancing()) {
                    this.setBopping(false);
                    doDancing();
                }
                // When the music stops, the bopping and a dance that is not forced end. The dance
                // goal is stopped if running and then removed, so a later song adds a fresh one.
                if (!this.isJukeBoxPlaying()) {
                    this.setBopping(false);
                    if (!this.isForcedDancing()) {
                        this.setDancing(false, false);
                    }
                    class_1352 danceGoal = this.getDanceGoal();
                    if (danceGoal != null) {
                        if(this.isDanceGoalRunning()) {
                            danceGoal.method_6270();
                        }
                        this.field_6201.method_6280(danceGoal);
                    }
                }
                // An unforced dance lasts only while a dance goal is running; once none is
                // running, the dancing flag is dropped.
                if(!this.isDanceGoalRunning() && this.isDancing() && !this.isForcedDancing()) {
                    this.setDancing(false, false);
                }
                if (this.isFollowing()) {
                    doFollowing();
                }
                if (this.isLookingAt()) {
                    doLookingAt();
                }
                if (this.isNoddingHead()) {
                    nodHeadTime++;
                }
                if (nodHeadTime >= maxNodHeadTime) {
                    this.setNoddingHead(false);
                    nodHeadTime = 0;
                }
                if (this.isShakingHead()) {
                    shakeHeadTime++;
                }
                if (shakeHeadTime >= maxShakeHeadTime) {
                    this.setShakingHead(false);
                    shakeHeadTime = 0;
                }
            }
        }
        // Runs on both sides every tick, so size follows riding, sleeping and the baby flag
        // without any explicit call.
        this.setDimensions();
        this.method_18382();
    }
    /**
     * The pose argument is ignored. The size always comes from the synced width, height and scale.
     */
    public class_4048 method_18377(class_4050 pose) {
        this.dimensions = class_4048.method_18384(field_6011.method_12789(IDIOT_WIDTH), field_6011.method_12789(IDIOT_HEIGHT)).method_18383(field_6011.method_12789(IDIOT_SCALE));
        return this.dimensions;
    }

    @Override
    public boolean method_5931(class_1657 player) {
        return super.method_5931(player);
    }

    /**
     * Returns an offset of zero, the method_5751 value minus 0.5, and 0.4 times the width. With
     * width 0.75 the last component is 0.3.
     */
    public class_243 method_45321(float partialTick) {
        return new class_243(0.0F, this.method_5751() - 0.5, this.method_17681() * 0.4F);
    }

    /**
     * Scans a 33 by 33 by 33 cube, 35,937 positions, around the entity's block for a class_2387
     * block whose field_11180 property is true. The tick may call this up to three times.
     */
    private boolean isJukeBoxPlaying() {
        int range = 16;
        class_2338 entityPos = this.method_24515();
        for (class_2338 pos : class_2338.method_10097(entityPos.method_10069(-range, -range, -range), entityPos.method_10069(range, range, range))) {
            class_2680 state = this.method_37908().method_8320(pos);
            if (state.method_26204() instanceof class_2387 && state.<Boolean>method_11654(class_2387.field_11180)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts the result of a 6.0-range method_5745 call to class_3965. When the hit type is not
     * field_1332, it returns the idiot's own block, so the move lands on the spot where the idiot
     * already stands.
     */
    public class_2338 playerLookingAt(class_1657 player) {
        class_3965 hitResult = (class_3965) player.method_5745(6.0D, 0.0F, false);
        if(hitResult.method_17783() == class_239.class_240.field_1332) {
            return hitResult.method_17777();
        } else {
            return this.method_24515();
        }
    }

    /**
     * Used by setFollowing and doMove to drop dancing, bopping, riding, method_6113 sleep (through
     * method_18400) and fake sleep before a new action.
     */
    private void resetIdiot() {
        if (this.isDancing() || this.isForcedDancing()) {
            this.setDancing(false, false);
        }
        if (this.isBopping()) {
            this.setBopping(false);
        }
        if (this.method_5765()) {
            this.method_5848();
        }
        if (this.method_6113()) {
            this.method_18400();
        }
        if (this.isFakeSleeping()) {
            this.setFakeSleeping(false);
        }
    }

    /**
     * Type 1 asks to sit and type 2 asks to sleep; any other value is a plain move. The flags are
     * only set here, never cleared, and doMove checks sit before sleep, so a sit request made
     * earlier still wins.
     */
    public void doTeleport(class_1657 player, byte type) {
        prepareTeleport = player;
        if (type == 1) {
            prepareSit = true;
        }
        if (type == 2) {
            prepareSleep = true;
        }
    }

    /**
     * Once the player's field_6252 is true, copies the player's yaw into the four rotation fields,
     * takes the target block, and resets. Sit spawns an IdiotSeat facing the player's direction
     * and rides it, or removes the seat if spawning fails. Sleep and plain moves go to the centre
     * of the block above. For example, block (10, 64, -3) gives (10.5, 65, -2.5).
     */
    private void doMove() {
        class_1657 player = prepareTeleport;
        this.setFreeWill(false);
        if(player.field_6252) {
            float yRot = player.method_36454();
            float xRot = player.method_36455();
            this.method_36456(yRot);
            this.field_5982 = yRot;
            this.field_6283 = yRot;
            this.field_6241 = yRot;
            class_2338 blockPos = playerLookingAt(player);
            resetIdiot();
            class_2350 direction = player.method_5735();
            if (prepareSit) {
                IdiotSeat idiotSeat = IdiotSeat.of(this.method_37908(), blockPos, direction);
                if (this.method_37908().method_8649(idiotSeat)) {
                    this.method_5873(idiotSeat, true);
                } else {
                    idiotSeat.removeSeat();
                }
            } else if (prepareSleep) {
                this.method_5808(blockPos.method_10263() + 0.5, blockPos.method_10264() + 1, blockPos.method_10260() + 0.5, yRot, xRot);
                this.setFakeSleeping(true);
            } else {
                this.method_5808(blockPos.method_10263() + 0.5, blockPos.method_10264() + 1, blockPos.method_10260() + 0.5, yRot, xRot);
            }
            this.prepareTeleport = null;
            this.prepareSit = false;
            this.prepareSleep = false;
        }
    }

    private void doDancing() {
        // Jump, spin and step each have their own timer. A new random move is only chosen when all
        // three are idle, so moves never overlap.
        if (this.isDanceJumping) {
            this.danceJumpTime++;
            if (this.danceJumpTime <= 1) {
                method_18800(0.0, 0.25, 0.0);
            } else if(this.danceJumpTime >= 20) {
                this.isDanceJumping = false;
            }
        }
        if(this.isDanceSpinning) {
            this.danceSpinTime++;
            float spinAmount = 360/this.maxDanceSpinTime;
            this.field_6283 += spinAmount;
            if(this.danceSpinTime >= this.maxDanceSpinTime) {
                this.isDanceSpinning = false;
                this.danceSpinTime = -1;
            }
        }
        if(this.isDanceStepping) {
            this.danceStepTime++;
            // Ticks 10 to 60 and 70 to 100 give no push, so the idiot pauses between the step out
            // and the step back.
            if (this.danceStepTime < 10) {
                this.method_18800(this.danceStepX, 0.0, this.danceStepZ);
            } else if (this.danceStepTime > 60 && this.danceStepTime < 70) {
                this.method_18800(-this.danceStepX, 0.0, -this.danceStepZ);
            } else if (this.danceStepTime > 100) {
                this.isDanceStepping = false;
            }
        }
        if(!this.isDanceJumping && !this.isDanceSpinning && !this.isDanceStepping) {
            this.doRandomDanceMove();
        }
    }

    /**
     * Finds the target by UUID in BitsNBobs.loadedEntities, where the last match wins, and does
     * nothing if no match is found. Outside 3 blocks (distance squared above 9) it paths to the
     * target at speed 1.0. Inside, it stops pathing.
     */
    private void doFollowing() {
        float followSpeed = 1.0F;
        String targetID = this.field_6011.method_12789(IDIOT_FOLLOWING_ID);
        class_1297 target = null;
        UUID uuid = UUID.fromString(targetID);
        for (class_1297 entity : BitsNBobs.loadedEntities) {
            if (entity.method_5667().equals(uuid)) {
                target = entity;
            }
        }
        if (target == null) {
            return;
        }
        boolean isMob = false;
        class_1333 lookControl = null;
        if (target instanceof class_1308 mob) {
            lookControl = mob.method_5988();
            isMob = true;
        }
        this.method_5988().method_6226(target, 10.0F, this.method_5978());
        double dx = this.method_23317() - target.method_23317();
        double dy = this.method_23318() - target.method_23318();
        double dz = this.method_23321() - target.method_23321();
        double distSq = dx * dx + dy * dy + dz * dz;
        int stopDistance = 3;
        if (distSq <= (stopDistance*stopDistance)) {
            this.field_6189.method_6340(); // Stop pathfinding
            // Backs away for a mob target when the squared distance is at most 3, or when the
            // mob's look control reports exactly this idiot's position. The goal is the point
            // mirrored away from the target. For example, idiot (0, 64, 0) and target (1, 64, 0)
            // give distance squared 1 and the goal (-1, 64, 0).
            if (isMob && (distSq <= stopDistance || lookControl.method_6225() == this.method_23317() && lookControl.method_6227() == this.method_23318() && lookControl.method_6228() == this.method_23321())) {
                double offsetX = target.method_23317() - this.method_23317();
                double offsetZ = target.method_23321() - this.method_23321();
                this.field_6189.method_6337(this.method_23317() - offsetX, this.method_23318(), this.method_23321() - offsetZ, followSpeed);
            }
        } else {
            this.field_6189.method_6335(target, followSpeed); // Move to target
        }
    }

    /**
     * Uses the same UUID lookup as doFollowing, then points the look control at the target through
     * method_35111.
     */
    private void doLookingAt() {
        String targetID = this.field_6011.method_12789(IDIOT_LOOKING_AT_ID);
        class_1297 target = null;
        UUID uuid = UUID.fromString(targetID);
        for (class_1297 entity : BitsNBobs.loadedEntities) {
            if (entity.method_5667().equals(uuid)) {
                target = entity;
            }
        }
        if (target != null) {
            this.method_5988().method_35111(target);
        }
    }

    /**
     * Installs the default goals only if free will is on at the time this runs.
     */
    protected void method_5959() {
        if(this.hasFreeWill()) {
            setupGoals();
        }
    }

    /**
     * Priority 4 is left free for the dance goal that the tick adds. Priority 2 uses class_1361
     * with class_1657 and a range of 6.0.
     */
    private void setupGoals() {
        this.field_6201.method_6277(1, new class_1376(this));
        this.field_6201.method_6277(2, new class_1361(this, class_1657.class, 6.0F));
        this.field_6201.method_6277(3, new IdiotFindSeatGoal(this, 0.75, 16));
        this.field_6201.method_6277(5, new IdiotGoToTheBarGoal(this, 0.75, 16));
        this.field_6201.method_6277(8, new IdiotStrollGoal(this, 0.5));
    }

    /**
     * Starts a move on 1 call in 60, which averages 60 idle ticks between moves. Step, spin and
     * jump are then equally likely.
     */
    private void doRandomDanceMove() {
        if(this.method_6051().method_43048(60) == 0) {
            int moveType = this.method_6051().method_43048(3);
            switch (moveType) {
                case 0 -> {
                    doRandomStep();
                }
                case 1 -> {
                    doRandomSpin();
                }
                case 2 -> {
                    doRandomJump();
                }
            }
        }
    }

    private void doRandomJump() {
        this.isDanceJumping = true;
        this.danceJumpTime = 0;
    }

    private void doRandomSpin() {
        this.isDanceSpinning = true;
        this.danceSpinTime = 0;
    }

    /**
     * Picks one of 8 directions. Each diagonal has both components at 0.05, so its per-tick push
     * is about 0.0707.
     */
    private void doRandomStep() {
        int stepDirection = this.method_6051().method_43048(8);
        double x = 0.0, z = 0.0, step = 0.05;
        switch (stepDirection) {
            case 0 -> x = step;
            case 1 -> x = -step;
            case 2 -> z = step;
            case 3 -> z = -step;
            case 4 -> {
                x = step;
                z = step;
            }
            case 5 -> {
                x = step;
                z = -step;
            }
            case 6 -> {
                x = -step;
                z = step;
            }
            case 7 -> {
                x = -step;
                z = -step;
            }
        }
        this.danceStepX = x;
        this.danceStepZ = z;
        this.isDanceStepping = true;
        this.danceStepTime = 0;
    }

    /**
     * Returns field_15175 unless method_6113 is true, in which case there is no sound.
     */
    @Nullable
    protected class_3414 method_5994() {
        if (!this.method_6113()) {
            return class_3417.field_15175;
        }
        return null;
    }

    protected class_3414 method_6011(class_1282 damageSource) {
        return class_3417.field_15139;
    }

    protected class_3414 method_6002() {
        return class_3417.field_15225;
    }
}
