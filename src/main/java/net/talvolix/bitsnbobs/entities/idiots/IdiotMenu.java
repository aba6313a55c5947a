package net.talvolix.bitsnbobs.entities.idiots;

import net.talvolix.bitsnbobs.menus.ModMenuTypes;
import net.talvolix.bitsnbobs.network.NetworkHelper;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2540;

/**
 * Screen handler of the idiot menu. It holds one idiot; every change the screen asks for is sent
 * to the server with the idiot's network id.
 */
public class IdiotMenu extends class_1703 {
    private final IdiotEntity idiot;

    /** On the client: the idiot is found by the network id that IdiotEntity writes as opening data. */
    public IdiotMenu(int containerId, class_1661 playerInventory, class_2540 buf) {
        this(containerId, playerInventory, (IdiotEntity) playerInventory.field_7546.method_37908().method_8469(buf.method_10816()));
    }

    public IdiotMenu(int containerId, class_1661 playerInventory, IdiotEntity idiot) {
        super(ModMenuTypes.IDIOT_MENU, containerId);
        this.idiot = idiot;
    }

    public IdiotEntity getIdiot() {
        return idiot;
    }

    public void cycleIdiotType() {
        NetworkHelper.cycleIdiotData(idiot.method_5628(), (byte) 0);
    }

    public void cycleIdiotProfession() {
        NetworkHelper.cycleIdiotData(idiot.method_5628(), (byte) 1);
    }

    public void setCustomName(String name) {
        NetworkHelper.setCustomName(idiot.method_5628(), name);
    }

    public void toggleNameVisibility() {
        NetworkHelper.toggleNameVisibility(idiot.method_5628());
    }

    public void toggleFreeWill() {
        NetworkHelper.toggleFreeWill(idiot.method_5628());
    }

    public void teleportIdiot(byte type) {
        NetworkHelper.teleportIdiot(idiot.method_5628(), type);
    }

    public void setDanceBPM(int bpm) {
        NetworkHelper.setDanceBPM(idiot.method_5628(), bpm);
    }

    public void setIdiotFree() {
        NetworkHelper.setIdiotFree(idiot.method_5628());
    }

    // The menu has no slots, so there is nothing to move.
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }
}
