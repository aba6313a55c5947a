// Stand-in for Minecraft's ServerWorld: entities that join or leave fire Fabric's entity load and unload events.
package net.minecraft;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    @Override
    protected void onEntityLoaded(class_1297 entity) { ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this); }

    @Override
    protected void onEntityUnloaded(class_1297 entity) { ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(entity, this); }
}
