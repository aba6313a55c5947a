/*
 * Client entry point: it registers client packet handlers, starts RealFog, gives each mod entity
 * type its renderer and binds the idiot menu type to IdiotScreen's factory, so a menu the server
 * opens shows that screen.
 */
package net.talvolix.bitsnbobs;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.talvolix.bitsnbobs.entities.ModEntities;
import net.talvolix.bitsnbobs.entities.idiots.IdiotRenderer;
import net.talvolix.bitsnbobs.entities.idiots.IdiotScreen;
import net.talvolix.bitsnbobs.menus.ModMenuTypes;
import net.talvolix.bitsnbobs.network.ClientPackets;
import net.talvolix.bitsnbobs.realFog.RealFog;
import net.minecraft.class_3929;
import net.minecraft.class_6344;

@Environment(EnvType.CLIENT)
public class BitsNBobsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientPackets.register();
        RealFog.init();
        EntityRendererRegistry.register(ModEntities.IDIOT, IdiotRenderer::new);
        EntityRendererRegistry.register(ModEntities.IDIOT_SEAT, class_6344::new);
        // The screen factory is keyed by the same menu type object that ModMenuTypes registers on
        // the common side.
        class_3929.method_17542(ModMenuTypes.IDIOT_MENU, IdiotScreen::createScreen);
    }
}
