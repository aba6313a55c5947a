// Stand-in for Minecraft's RespawnAnchorBlock: where an entity can stand beside a block.
package net.minecraft;

import java.util.Optional;

public class class_4969 {
    private static final int[][] OFFSETS = {{0, -1}, {1, 0}, {0, 1}, {-1, 0}, {1, -1}, {1, 1}, {-1, 1}, {-1, -1}};

    /** The first spot around the block, at its level or one above, that is free for two blocks and has a floor. */
    public static Optional<class_243> method_26156(class_1299<?> type, class_4538 world, class_2338 pos) {
        for (int dy = 0; dy <= 1; dy++) {
            for (int[] offset : OFFSETS) {
                class_2338 spot = pos.method_10069(offset[0], dy, offset[1]);
                if (world.method_8320(spot).method_26220(world, spot).method_1110()
                        && world.method_8320(spot.method_10084()).method_26220(world, spot).method_1110()
                        && !world.method_8320(spot.method_10074()).method_26220(world, spot).method_1110()) {
                    return Optional.of(new class_243(spot.method_10263() + 0.5, spot.method_10264(), spot.method_10260() + 0.5));
                }
            }
        }
        return Optional.empty();
    }
}
