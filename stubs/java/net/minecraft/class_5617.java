// Stand-in for Minecraft's EntityRendererFactory and its Context: model part trees, resources, held items.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_3300 resourceManager = new class_3300();
        private final class_759 heldItemRenderer = new class_759();

        /** A new tree of the layer's parts. */
        public class_630 method_32167(class_5601 layer) {
            // Builds a fixed tree with no geometry in this stub, unlike Minecraft, which creates
            // the part tree from the layer's loaded model data.
            return switch (layer.id().method_12832()) {
                case "player" -> biped(2.0F);
                case "player_slim" -> biped(2.5F);
                case "villager" -> villager();
                default -> throw new IllegalArgumentException("No model for " + layer);
            };
        }

        public class_3300 method_32169() { return resourceManager; }

        public class_759 method_43338() { return heldItemRenderer; }

        private static class_630 part(float x, float y, float z, Map<String, class_630> children) {
            return new class_630(true, children, x, y, z, 0.0F);
        }

        private static class_630 biped(float armY) {
            Map<String, class_630> parts = new LinkedHashMap<>();
            for (String name : new String[] {"head", "hat", "body", "jacket"}) parts.put(name, part(0, 0, 0, Map.of()));
            for (String name : new String[] {"right_arm", "right_sleeve"}) parts.put(name, part(-5, armY, 0, Map.of()));
            for (String name : new String[] {"left_arm", "left_sleeve"}) parts.put(name, part(5, armY, 0, Map.of()));
            for (String name : new String[] {"right_leg", "right_pants"}) parts.put(name, part(-1.9F, 12, 0, Map.of()));
            for (String name : new String[] {"left_leg", "left_pants"}) parts.put(name, part(1.9F, 12, 0, Map.of()));
            return new class_630(false, parts, 0, 0, 0, 0);
        }

        private static class_630 villager() {
            Map<String, class_630> parts = new LinkedHashMap<>();
            parts.put("head", part(0, 0, 0, Map.of("hat", part(0, 0, 0, Map.of("hat_rim", part(0, 0, 0, Map.of()))), "nose", part(0, -2, 0, Map.of()))));
            parts.put("body", part(0, 0, 0, Map.of("jacket", part(0, 0, 0, Map.of()))));
            parts.put("arms", part(0, 3, -1, Map.of()));
            parts.put("right_leg", part(-2, 12, 0, Map.of()));
            parts.put("left_leg", part(2, 12, 0, Map.of()));
            return new class_630(false, parts, 0, 0, 0, 0);
        }
    }
}
