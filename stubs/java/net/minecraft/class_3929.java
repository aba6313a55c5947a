// Stand-in for Minecraft's HandledScreens: the screen provider of each screen handler type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        PROVIDERS.put(type, provider);
    }

    /** The client side of opening a screen: its own handler from the opening data, then the screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void open(class_3917<?> type, int syncId, class_1661 inventory, class_2561 title, class_2540 buf) {
        class_3930 provider = PROVIDERS.get(type);
        if (provider == null || !(type instanceof ExtendedScreenHandlerType<?> extended)) return;
        class_1703 handler = extended.create(syncId, inventory, PacketByteBufs.copy(buf));
        class_310.method_1551().method_1507(provider.create(handler, inventory, title));
    }

    @FunctionalInterface
    public interface class_3930<H extends class_1703, S extends class_437> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
