package net.talvolix.bitsnbobs.entities.idiots;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_620;
import net.minecraft.class_630;

/**
 * The villager-shaped model of an idiot of model type 0, built from the villager model layer.
 */
@Environment(value=EnvType.CLIENT)
public class IdiotModel<T extends class_1297> extends class_620<T> {
    public IdiotModel(class_630 root) {
        super(root);
    }
}
