/*
 * Main entry point of the mod. It registers blocks, entities, menu types, server packets and the
 * fog and idiot commands. It then keeps loadedEntities in step with the server's entity load and
 * unload events.
 */
package net.talvolix.bitsnbobs;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.talvolix.bitsnbobs.blocks.ModBlocks;
import net.talvolix.bitsnbobs.commands.FogCommands;
import net.talvolix.bitsnbobs.commands.IdiotCommands;
import net.talvolix.bitsnbobs.entities.ModEntities;
import net.talvolix.bitsnbobs.menus.ModMenuTypes;
import net.talvolix.bitsnbobs.network.ServerPackets;
import net.minecraft.class_1297;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BitsNBobs implements ModInitializer {
    public static final String MOD_ID = "bitsnbobs";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * The entities of the loaded worlds, kept up to date by the entity load and unload events, so
     * idiots can find a target by its UUID.
     */
    public static final List<class_1297> loadedEntities = new ArrayList<>();

    @Override
    public void onInitialize() {
        ModBlocks.register();
        ModEntities.register();
        ModMenuTypes.register();
        ServerPackets.register();
        FogCommands.register();
        IdiotCommands.register();
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> loadedEntities.add(entity));
        // Removal drops the first equal entry. An entity never seen loading leaves the list
        // unchanged, and one loaded twice stays listed once more.
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> loadedEntities.remove(entity));
    }
}
