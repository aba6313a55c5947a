/*
 * Holds the extended screen handler type for IdiotMenu and, once register() runs, adds it to
 * class_7923.field_41187 under the id bitsnbobs:idiot_menu.
 */
package net.talvolix.bitsnbobs.menus;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.talvolix.bitsnbobs.entities.idiots.IdiotMenu;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModMenuTypes {
    /**
     * Built from IdiotMenu::new, which as an extended type also receives the data buffer sent when
     * the menu opens.
     */
    public static final ExtendedScreenHandlerType<IdiotMenu> IDIOT_MENU = new ExtendedScreenHandlerType<>(IdiotMenu::new);

    public static void register() {
        // Register the screen handler
        class_2378.method_10230(class_7923.field_41187, new class_2960("bitsnbobs", "idiot_menu"), IDIOT_MENU);
    }
}
