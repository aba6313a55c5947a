// Stand-in for Minecraft's EntityType: a factory and the base dimensions.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_2378.method_10230(class_7923.field_41177, new class_2960("player"),
            new class_1299<>(null, class_4048.method_18385(0.6F, 1.8F)));
    private final class_4049<T> factory;
    private final class_4048 dimensions;

    public class_1299(class_4049<T> factory, class_4048 dimensions) {
        this.factory = factory;
        this.dimensions = dimensions;
    }

    public class_4048 method_18386() { return dimensions; }

    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }

    public static class_2960 method_5890(class_1299<?> type) { return class_7923.field_41177.method_10221(type); }

    /** A new entity read from the data, with its saved passengers riding it. */
    public static class_1297 method_17842(class_2487 nbt, class_1937 world, java.util.function.Function<class_1297, class_1297> processor) {
        class_1299<?> type = class_7923.field_41177.method_10223(new class_2960(nbt.method_10558("id")));
        class_1297 entity = type == null ? null : type.method_5883(world);
        if (entity == null) return null;
        entity.method_5651(nbt);
        entity = processor.apply(entity);
        for (Object passengerNbt : nbt.method_10554("Passengers")) {
            class_1297 passenger = method_17842((class_2487) passengerNbt, world, processor);
            if (passenger != null) passenger.method_5873(entity, true);
        }
        return entity;
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private class_4048 dimensions = class_4048.method_18384(0.6F, 1.8F);

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            // The spawn group is ignored in this stub; Minecraft's builder keeps it for the built
            // type.
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.dimensions = class_4048.method_18384(width, height);
            return this;
        }

        /**
         * The id is ignored here; Minecraft uses it when building the type.
         */
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, dimensions); }
    }

    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
