/*
 * Builds an "idiot" command tree that applies one action to every entity matched by a target
 * selector and carries it out on those that are IdiotEntity instances. register hooks the Fabric
 * command registration event, which hands the dispatcher to registerIdiotCommands. That method
 * builds one root literal and a "targets" argument, then one branch per action whose executes
 * lambda reads the parsed values and calls a matching static helper. Each helper loops over the
 * targets, skips anything that is not an IdiotEntity, calls setters on the rest, and returns the
 * size of the whole target collection as the command result. The class keeps no state of its own,
 * so separate runs affect each other only through what they leave set on the entities.
 */
package net.talvolix.bitsnbobs.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.Collection;

import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.talvolix.bitsnbobs.entities.idiots.IdiotEntity;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2277;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3852;
import net.minecraft.class_3854;

public class IdiotCommands {
    /**
     * Call this once during mod initialisation, before the server fires the registration event, or
     * the tree is never added. The lambda ignores the dedicated flag, so dedicated and integrated
     * servers get the same tree.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> registerIdiotCommands(dispatcher));
    }

    private static void registerIdiotCommands(CommandDispatcher<class_2168> dispatcher) {
        // requires sits on the root literal, so a source failing method_9259(2) can reach none of
        // the subcommands. Every action hangs under the "targets" argument, so the selector comes
        // before the action word, as in "/idiot @e dance". Each executes is attached to the
        // deepest node of its branch, so a branch typed without its trailing value, such as
        // "/idiot @e tpTo" with no position, is rejected as incomplete instead of running.
        dispatcher.register(class_2170.method_9247("idiot")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("targets", class_2186.method_9306())
                        .then(class_2170.method_9247("tpTo")
                                .then(class_2170.method_9244("pos", class_2277.method_9737())
                                        .executes(context -> {
                                            // Names read back here must equal the names given to
                                            // method_9244 on the same branch, or Brigadier throws
                                            // because no such argument was parsed. tpTo and pathTo
                                            // can both use "pos" because their nodes live on
                                            // separate branches.
                                            class_243 pos = class_2277.method_9736(context, "pos");
                                            return tpTo(class_2186.method_9317(context, "targets"), pos);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("pathTo")
                                .then(class_2170.method_9244("pos", class_2277.method_9737())
                                        .executes(context -> {
                                            class_243 pos = class_2277.method_9736(context, "pos");
                                            return pathTo(class_2186.method_9317(context, "targets"), pos);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("follow")
                                .then(class_2170.method_9244("entity", class_2186.method_9309())
                                        .executes(context -> {
                                            // "entity" is built with method_9309 rather than the
                                            // method_9306 used for "targets" and read with
                                            // method_9313, which yields one class_1297 rather than
                                            // a collection. follow and look_at therefore take a
                                            // single target each.
                                            class_1297 target = class_2186.method_9313(context, "entity");
                                            return followTarget(class_2186.method_9317(context, "targets"), target);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("look_at")
                                .then(class_2170.method_9244("entity", class_2186.method_9309())
                                        .executes(context -> {
                                            class_1297 target = class_2186.method_9313(context, "entity");
                                            return lookAt(class_2186.method_9317(context, "targets"), target);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("bpm")
                                .then(class_2170.method_9244("bpm", IntegerArgumentType.integer())
                                        .executes(context -> {
                                            // IntegerArgumentType.integer() is given no bounds, so
                                            // zero and negative values reach setDanceBPM
                                            // unchanged.
                                            int bpm = IntegerArgumentType.getInteger(context, "bpm");
                                            return setBPM(class_2186.method_9317(context, "targets"), bpm);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("model_type")
                                .then(class_2170.method_9244("model_type", IntegerArgumentType.integer())
                                        .executes(context -> {
                                            // Also unbounded, so any int, including negatives, is
                                            // passed to setModelType as typed.
                                            int modelType = IntegerArgumentType.getInteger(context, "model_type");
                                            return setModelType(class_2186.method_9317(context, "targets"), modelType);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("freewill")
                                .then(class_2170.method_9244("freewill", BoolArgumentType.bool())
                                        .executes(context -> {
                                            // BoolArgumentType accepts only the words true and
                                            // false; anything else fails parsing before this
                                            // lambda runs.
                                            boolean freewill = BoolArgumentType.getBool(context, "freewill");
                                            return setFreeWill(class_2186.method_9317(context, "targets"), freewill);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("baby")
                                .then(class_2170.method_9244("baby", BoolArgumentType.bool())
                                        .executes(context -> {
                                            boolean baby = BoolArgumentType.getBool(context, "baby");
                                            return setBaby(class_2186.method_9317(context, "targets"), baby);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("silent")
                                .then(class_2170.method_9244("silent", BoolArgumentType.bool())
                                        .executes(context -> {
                                            boolean silent = BoolArgumentType.getBool(context, "silent");
                                            return setSilent(class_2186.method_9317(context, "targets"), silent);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("type")
                                .then(class_2170.method_9244("type", StringArgumentType.string())
                                        .executes(context -> {
                                            // The text is not checked here; setType matches it
                                            // later by exact, case-sensitive comparison.
                                            String type = StringArgumentType.getString(context, "type");
                                            return setType(class_2186.method_9317(context, "targets"), type);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("profession")
                                .then(class_2170.method_9244("profession", StringArgumentType.string())
                                        .executes(context -> {
                                            String profession = StringArgumentType.getString(context, "profession");
                                            return setProfession(class_2186.method_9317(context, "targets"), profession);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("name")
                                .then(class_2170.method_9244("name", StringArgumentType.string())
                                        .executes(context -> {
                                            // StringArgumentType.string() reads either one
                                            // unquoted word or a quoted string, so a name with a
                                            // space must be quoted, for example "/idiot @e name
                                            // \"Big Bob\"".
                                            String name = StringArgumentType.getString(context, "name");
                                            return setName(class_2186.method_9317(context, "targets"), name);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("texture")
                                .then(class_2170.method_9244("texture", StringArgumentType.string())
                                        .executes(context -> {
                                            String texture = StringArgumentType.getString(context, "texture");
                                            return setTexture(class_2186.method_9317(context, "targets"), texture);
                                        })
                                )
                        )
                        .then(class_2170.method_9247("dance")
                                .executes(context -> justDance(class_2186.method_9317(context, "targets")))
                        )
                        .then(class_2170.method_9247("stop_dancing")
                                .executes(context -> stopDancing(class_2186.method_9317(context, "targets")))
                        )
                        .then(class_2170.method_9247("randomize")
                                .executes(context -> randomize(class_2186.method_9317(context, "targets")))
                        )
                        .then(class_2170.method_9247("stop_following")
                                .executes(context -> stopFollowing(class_2186.method_9317(context, "targets")))
                        )
                        .then(class_2170.method_9247("stop_looking_at")
                                .executes(context -> stopLookingAt(class_2186.method_9317(context, "targets")))
                        )
                        .then(class_2170.method_9247("nodHead")
                                .executes(context -> nodHead(class_2186.method_9317(context, "targets")))
                        )
                        .then(class_2170.method_9247("shakeHead")
                                .executes(context -> shakeHead(class_2186.method_9317(context, "targets")))
                        )
                )
        );
    }

    /**
     * Returns entities.size(), which counts every selected entity, not only the IdiotEntity ones:
     * a selector matching two players and one IdiotEntity reports 3 though only one was moved.
     * Every helper below returns its result the same way.
     */
    private static int tpTo(Collection<? extends class_1297> entities, class_243 pos) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                // Only the position changes here; free will, following and other flags are left as
                // they were, unlike pathTo.
                idiotEntity.method_29495(pos);
            }
        }
        return entities.size();
    }

    /**
     * Before the path request is issued through method_5942, free will and fake sleeping are
     * cleared and method_5848 is called. Afterwards each targeted IdiotEntity is left with free
     * will off, and nothing in this helper turns it back on; a later "freewill true" command is
     * needed for that.
     */
    private static int pathTo(Collection<? extends class_1297> entities, class_243 pos) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setFreeWill(false);
                idiotEntity.setFakeSleeping(false);
                // Called here without checking method_5765 first, unlike in justDance.
                idiotEntity.method_5848();
                idiotEntity.method_5942().method_6337(pos.field_1352, pos.field_1351, pos.field_1350, 0.75);
            }
        }
        return entities.size();
    }

    /**
     * The target is passed as the string form of its method_5667 value together with true, not as
     * the entity object itself. stopFollowing undoes this by passing false and an empty string.
     */
    private static int followTarget(Collection<? extends class_1297> entities, class_1297 target) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setFollowing(true, target.method_5667().toString());
            }
        }
        return entities.size();
    }

    private static int stopFollowing(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setFollowing(false, "");
            }
        }
        return entities.size();
    }

    /**
     * Mirrors followTarget but goes through setLookingAt. stopLookingAt clears it with false and
     * an empty string in the same way.
     */
    private static int lookAt(Collection<? extends class_1297> entities, class_1297 target) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setLookingAt(true, target.method_5667().toString());
            }
        }
        return entities.size();
    }

    private static int stopLookingAt(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setLookingAt(false, "");
            }
        }
        return entities.size();
    }

    /**
     * The value goes through as typed; any range handling is left to setDanceBPM.
     */
    private static int setBPM(Collection<? extends class_1297> entities, int bpm) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setDanceBPM(bpm);
            }
        }
        return entities.size();
    }

    /**
     * Writes the same flag that pathTo and justDance force to false, so this is the only command
     * here that can set it back to true.
     */
    private static int setFreeWill(Collection<? extends class_1297> entities, boolean freeWill) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setFreeWill(freeWill);
            }
        }
        return entities.size();
    }

    /**
     * The boolean goes straight to method_7217 with no further logic in this class.
     */
    private static int setBaby(Collection<? extends class_1297> entities, boolean baby) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.method_7217(baby);
            }
        }
        return entities.size();
    }

    /**
     * The boolean goes straight to method_5803 with no further logic in this class.
     */
    private static int setSilent(Collection<? extends class_1297> entities, boolean silent) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.method_5803(silent);
            }
        }
        return entities.size();
    }

    /**
     * Only ever passes true. No subcommand in this tree passes false to setNoddingHead or
     * setShakingHead, so any reset has to come from the entity itself.
     */
    private static int nodHead(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setNoddingHead(true);
            }
        }
        return entities.size();
    }

    private static int shakeHead(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                idiotEntity.setShakingHead(true);
            }
        }
        return entities.size();
    }

    /**
     * Before dancing starts, method_5848 runs only when method_5765 reports true, and then fake
     * sleeping and free will are cleared. stopDancing restores neither, so running dance and then
     * stop_dancing leaves free will off.
     */
    private static int justDance(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                if(idiotEntity.method_5765()) idiotEntity.method_5848();
                idiotEntity.setFakeSleeping(false);
                idiotEntity.setFreeWill(false);
                idiotEntity.setDancing(true,true);
            }
        }
        return entities.size();
    }

    private static int stopDancing(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                // Both arguments are false here, where justDance passes true twice.
                idiotEntity.setDancing(false,false);
            }
        }
        return entities.size();
    }

    /**
     * Only the six exact lowercase words map to a specific value. Anything else, such as "Snow" or
     * "plains", falls through to field_17073. The switch runs once per IdiotEntity even though its
     * result depends only on type.
     */
    private static int setType(Collection<? extends class_1297> entities, String type) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                class_3854 villagerType = switch (type) {
                    case "snow" -> class_3854.field_17075;
                    case "desert" -> class_3854.field_17071;
                    case "jungle" -> class_3854.field_17072;
                    case "swamp" -> class_3854.field_17076;
                    case "taiga" -> class_3854.field_17077;
                    case "savanna" -> class_3854.field_17074;
                    default -> class_3854.field_17073;
                };
                idiotEntity.setIdiotType(villagerType);
            }
        }
        return entities.size();
    }

    /**
     * Fourteen exact lowercase words each map to a distinct field. Any other text, including a
     * different capitalisation such as "Farmer", falls back to field_17051.
     */
    private static int setProfession(Collection<? extends class_1297> entities, String profession) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                class_3852 villagerProfession = switch (profession) {
                    case "armorer" -> class_3852.field_17052;
                    case "butcher" -> class_3852.field_17053;
                    case "cartographer" -> class_3852.field_17054;
                    case "cleric" -> class_3852.field_17055;
                    case "farmer" -> class_3852.field_17056;
                    case "fisherman" -> class_3852.field_17057;
                    case "fletcher" -> class_3852.field_17058;
                    case "leatherworker" -> class_3852.field_17059;
                    case "librarian" -> class_3852.field_17060;
                    case "mason" -> class_3852.field_17061;
                    case "nitwit" -> class_3852.field_17062;
                    case "shepherd" -> class_3852.field_17063;
                    case "toolsmith" -> class_3852.field_17064;
                    case "weaponsmith" -> class_3852.field_17065;
                    default -> class_3852.field_17051;
                };
                idiotEntity.setIdiotProfession(villagerProfession);
            }
        }
        return entities.size();
    }

    private static int setName(Collection<? extends class_1297> entities, String name) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                // The name text is used as given, quotes already stripped by the argument parser,
                // and is not checked for length or content.
                idiotEntity.method_5665(class_2561.method_43470(name));
            }
        }
        return entities.size();
    }

    private static int setModelType(Collection<? extends class_1297> entities, int modelType) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                // Passed through as typed, with no mapping or range check in this class.
                idiotEntity.setModelType(modelType);
            }
        }
        return entities.size();
    }

    private static int setTexture(Collection<? extends class_1297> entities, String texture) {
        for (class_1297 entity : entities) {
            if (entity instanceof IdiotEntity idiotEntity) {
                // The texture text is handed over as typed; this class does not check that it
                // names anything.
                idiotEntity.setTexture(texture);
            }
        }
        return entities.size();
    }

    /**
     * Each IdiotEntity draws its three values from its own method_6051 source, so entities hit in
     * one run get independent picks. The type, profession and BPM are then applied in that order
     * through the same setters that the type, profession and bpm subcommands use.
     */
    private static int randomize(Collection<? extends class_1297> entities) {
        for (class_1297 entity : entities) {
            int randomType = 0;
            int randomProfession = 0;
            int randomBPM = 120;
            if (entity instanceof IdiotEntity idiotEntity) {
                randomType = idiotEntity.method_6051().method_43051(0, 7);
                randomProfession = idiotEntity.method_6051().method_43051(0, 15);
                randomBPM = idiotEntity.method_6051().method_43051(115, 125);

                // This switch covers the same seven values setType can produce, in a different
                // order: index 3 gives the value setType uses for "savanna" and index 4 the one
                // for "snow". Index 0, or any index without a case, gets field_17073.
                class_3854 villagerType = switch (randomType) {
                    case 1 -> class_3854.field_17071;
                    case 2 -> class_3854.field_17072;
                    case 3 -> class_3854.field_17074;
                    case 4 -> class_3854.field_17075;
                    case 5 -> class_3854.field_17076;
                    case 6 -> class_3854.field_17077;
                    default -> class_3854.field_17073;
                };

                idiotEntity.setIdiotType(villagerType);

                // Indexes 1 to 14 cover all fourteen named values setProfession offers. Index 3
                // gives the "cleric" value, 4 gives "cartographer" and 14 gives "nitwit", so the
                // order differs from setProfession's listing. Index 0, or any index without a
                // case, takes field_17051.
                class_3852 villagerProfession = switch (randomProfession) {
                    case 1 -> class_3852.field_17052;
                    case 2 -> class_3852.field_17053;
                    case 3 -> class_3852.field_17055;
                    case 4 -> class_3852.field_17054;
                    case 5 -> class_3852.field_17056;
                    case 6 -> class_3852.field_17057;
                    case 7 -> class_3852.field_17058;
                    case 8 -> class_3852.field_17059;
                    case 9 -> class_3852.field_17060;
                    case 10 -> class_3852.field_17061;
                    case 11 -> class_3852.field_17063;
                    case 12 -> class_3852.field_17064;
                    case 13 -> class_3852.field_17065;
                    case 14 -> class_3852.field_17062;
                    default -> class_3852.field_17051;
                };

                idiotEntity.setIdiotProfession(villagerProfession);
                idiotEntity.setDanceBPM(randomBPM);
            }
        }
        return entities.size();
    }
}
