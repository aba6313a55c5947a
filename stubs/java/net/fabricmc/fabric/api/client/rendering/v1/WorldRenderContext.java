// Stand-in for Fabric API's WorldRenderContext: what the world render events see.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.class_4184;
import net.minecraft.class_638;
import net.minecraft.class_757;

public interface WorldRenderContext {
    class_638 world();

    class_4184 camera();

    class_757 gameRenderer();
}
