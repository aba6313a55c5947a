/*
 * Builds a control panel for one IdiotEntity taken from the menu (field_2797), laying out buttons
 * and text boxes as a column of rows, and each widget forwards its action to that menu.
 * refreshIdiot copies the entity's current state into fields, and method_25426 reads those fields
 * to label the widgets. method_37432 polls the entity and calls method_41843 to rebuild the
 * widgets when the data object, name visibility or free-will flag changes. updateGuiTextureSize
 * has to run before method_25426, because every margin, width and row position comes from
 * field_2792, field_2776 and field_2800.
 */
package net.talvolix.bitsnbobs.entities.idiots;

import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3850;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_7919;

import org.jetbrains.annotations.Nullable;

public class IdiotScreen extends class_465<IdiotMenu> {

    public class_3850 idiotData;
    /**
     * method_37432 compares this with idiotData by reference, so a rebuild happens only when the
     * entity holds a different object, not when the same object changes inside. It starts null, so
     * the first poll rebuilds unless idiotData is null too.
     */
    private class_3850 lastData;

    private boolean nameVisibility;
    private boolean lastNameVisibility;

    private boolean freeWill;
    private boolean lastFreeWill;

    private int danceBPM;

    public IdiotEntity idiot;
    /**
     * Running y cursor for the layout: each new row adds buttonHeight + 5 = 25 through the `+=`
     * inside the position arguments.
     */
    public int YOffset = 0;

    private final class_2960 guiTexture = new class_2960("bitsnbobs","textures/block/black_light_block.png");

    public String CustomName;

    private class_4185 typeButton;
    private class_4185 professionButton;
    private class_4185 setCustomNameButton;
    private class_4185 showNameButton;
    private class_4185 toggleAIButton;
    private class_4185 teleportButton;
    private class_4185 sitButton;
    private class_4185 sleepButton;
    private class_4185 setBPMButton;
    private class_342 customNameBox;
    private class_342 bpmBox;

    @Nullable
    public static IdiotScreen createScreen(IdiotMenu menu, class_1661 playerInventory, class_2561 title) {
        return new IdiotScreen(menu, playerInventory, title);
    }

    public IdiotScreen(IdiotMenu menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);

        // Takes the current window size so the panel geometry exists before any resize call.
        this.field_22789 = class_310.method_1551().method_22683().method_4486();
        this.field_22790 = class_310.method_1551().method_22683().method_4502();


        this.refreshIdiot();
        this.updateGuiTextureSize(this.field_22789,this.field_22790);
    }

    public void method_25410(class_310 minecraft, int winWidth, int winHeight) {
        this.updateGuiTextureSize(winWidth, winHeight);
        super.method_25410(minecraft, winWidth, winHeight);
    }

    /**
     * Panel is half the window wide and 20 px shorter than the window, centred both ways; e.g.
     * 400x300 gives width 200, height 280, left (400-200)/2 = 100 and top (300-280)/2 = 10.
     */
    private void updateGuiTextureSize(int winWidth, int winHeight) {
        this.field_22789 = winWidth;
        this.field_22790 = winHeight;

        this.field_2792 = winWidth / 2;
        this.field_2779 = winHeight - 20;
        this.field_2776 = (this.field_22789 - this.field_2792) / 2;
        this.field_2800 = (this.field_22790 - this.field_2779) / 2;
    }

    /**
     * First row sits 20 px below the panel top (30 with the numbers above). It must be reset
     * before each layout because method_25426 only ever adds to YOffset, so a rebuild would
     * otherwise start below the old rows.
     */
    private void resetYOffset() {
        this.YOffset = this.field_2800 + 20;
    }

    /**
     * Reads the entity from the menu on every call, so all the copied values reflect its state at
     * that moment.
     */
    private void refreshIdiot() {
        this.idiot = this.field_2797.getIdiot();
        this.idiotData = this.idiot.idiotData;
        this.CustomName = this.idiot.CustomName.method_27662().getString();
        this.nameVisibility = this.idiot.method_5807();
        this.freeWill = this.idiot.hasFreeWill();
        this.danceBPM = this.idiot.getDanceBPM();
    }

    public void method_25426() {
        this.resetYOffset();

        int buttonHeight = 20;
        // Full-width buttons are field_2792 - 20 wide starting 10 px inside the panel, leaving 10
        // px on each side; a 200-px panel gives 180-px buttons.
        int margin = this.field_2776 + 10;

        this.typeButton = class_4185.method_46430(class_2561.method_43470("Type [" + this.idiotData.method_16919().toString().toUpperCase() + "]"), (button) -> {
            this.field_2797.cycleIdiotType();
        }).method_46436(class_7919.method_47407(class_2561.method_43470("Change Villager Type"))).method_46437(this.field_2792 - 20, buttonHeight).method_46433(margin, this.YOffset).method_46431();

        this.professionButton = class_4185.method_46430(class_2561.method_43470("Profession [" + this.idiotData.method_16924().toString().toUpperCase() + "]"), (button) -> {
            this.field_2797.cycleIdiotProfession();
        }).method_46436(class_7919.method_47407(class_2561.method_43470("Change Villager Profession"))).method_46437(this.field_2792 - 20, buttonHeight).method_46433(margin, this.YOffset += buttonHeight + 5).method_46431();

        // Box width is field_2792 - 80 so that box, 10-px gap and 50-px button fill the 180-px row
        // exactly (120 + 10 + 50). The +1 and height 18 centre it in the 20-px row.
        this.customNameBox = new class_342(this.field_22793, margin, (this.YOffset += buttonHeight + 5) + 1, this.field_2792 - 20 - 50 - 10, 18, class_2561.method_43470(this.CustomName));
        this.customNameBox.method_1852(this.CustomName);
        this.setCustomNameButton = class_4185.method_46430(class_2561.method_43470("Set Name"), (button) -> this.field_2797.setCustomName(this.customNameBox.method_1882())).method_46436(class_7919.method_47407(class_2561.method_43470("Set Custom Name"))).method_46437(50, buttonHeight).method_46433(margin + this.customNameBox.method_25368() + 10, this.YOffset).method_46431();

        // Two half-row buttons, each field_2792/2 - 15 wide; with 200 they are 85 wide, the second
        // starting at margin + 95, so a 10-px gap remains and the pair ends at margin + 180.
        this.showNameButton = class_4185.method_46430(class_2561.method_43470("Name [" + (nameVisibility ? "VISIBLE" : "HIDDEN") + "]"), (button) -> this.field_2797.toggleNameVisibility()).method_46436(class_7919.method_47407(class_2561.method_43470("Toggle Custom Name Visibility"))).method_46437(this.field_2792 / 2 - 15, buttonHeight).method_46433(margin, this.YOffset += buttonHeight + 5).method_46431();
        this.toggleAIButton = class_4185.method_46430(class_2561.method_43470("AI [" + (freeWill ? "ON" : "OFF") + "]"), (button) -> this.field_2797.toggleFreeWill()).method_46436(class_7919.method_47407(class_2561.method_43470("Toggle Free Will"))).method_46437(this.field_2792 / 2 - 15, buttonHeight).method_46433(margin + this.field_2792 / 2 - 5, this.YOffset).method_46431();
        // The three teleport buttons send codes 0, 1 and 2 to the menu, then close the screen,
        // which also runs setIdiotFree through method_25419.
        this.teleportButton = class_4185.method_46430(class_2561.method_43470("TP to Block"), (button) -> {
            this.field_2797.teleportIdiot((byte) 0);
            this.method_25419();
        }).method_46436(class_7919.method_47407(class_2561.method_43470("Teleport to Block"))).method_46437(this.field_2792 / 2 - 15, buttonHeight).method_46433(margin, this.YOffset += buttonHeight + 5).method_46431();
        this.sitButton = class_4185.method_46430(class_2561.method_43470("TP & Sit"), (button) -> {
            this.field_2797.teleportIdiot((byte) 1);
            this.method_25419();
        }).method_46436(class_7919.method_47407(class_2561.method_43470("Teleport to Block & Sit"))).method_46437(this.field_2792 / 2 - 15, buttonHeight).method_46433(margin + this.field_2792 / 2 - 5, this.YOffset).method_46431();
        this.sleepButton = class_4185.method_46430(class_2561.method_43470("TP & Sleep"), (button) -> {
            this.field_2797.teleportIdiot((byte) 2);
            this.method_25419();
        }).method_46436(class_7919.method_47407(class_2561.method_43470("Teleport to Block & Sleep"))).method_46437(this.field_2792 / 2 - 15, buttonHeight).method_46433(margin, this.YOffset += buttonHeight + 5).method_46431();


        // Same row layout as the name box and its button.
        this.bpmBox = new class_342(this.field_22793, margin, (this.YOffset += buttonHeight + 5) + 1, this.field_2792 - 20 - 50 - 10, 18, class_2561.method_43470( String.valueOf(this.danceBPM)));
        this.bpmBox.method_1852(String.valueOf(this.danceBPM));
        this.setBPMButton = class_4185.method_46430(class_2561.method_43470("Set BPM"), (button) -> {
            int value = 0;
            String stringValue = this.bpmBox.method_1882();
            // Anything that is not all digits, including blank or signed text, or digits past the
            // largest int, sends 0 and puts "0" back in the box.
            if(!stringValue.matches("\\d+")) {
                value = 0;
                this.bpmBox.method_1852("0");
            } else {
                try {
                    value = Integer.parseInt(stringValue);
                } catch (NumberFormatException e) {
                    this.bpmBox.method_1852("0");
                }
            }

            this.field_2797.setDanceBPM(value);
        }).method_46436(class_7919.method_47407(class_2561.method_43470("Set Dance BPM"))).method_46437(50, buttonHeight).method_46433(margin + this.bpmBox.method_25368() + 10, this.YOffset).method_46431();

        this.method_37063(this.typeButton);
        this.method_37063(this.professionButton);
        this.method_37063(this.customNameBox);
        this.method_37063(this.setCustomNameButton);
        this.method_37063(this.showNameButton);
        this.method_37063(this.toggleAIButton);
        this.method_37063(this.teleportButton);
        this.method_37063(this.sitButton);
        this.method_37063(this.sleepButton);
        this.method_37063(this.bpmBox);
        this.method_37063(this.setBPMButton);
    }
    /**
     * While the name box has focus, GLFW key codes 32–99 (space, digits, letters and punctuation)
     * are reported as unhandled, so the parent screen's key handling never sees them. Keys outside
     * that range, such as Escape or Backspace, still reach super. The BPM box gets no such guard.
     */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (this.customNameBox.method_25370() && keyCode >= 32 && keyCode <= 99) {
            return false;
        } else {
            return super.method_25404(keyCode, scanCode, modifiers);
        }
    }

    /**
     * YOffset and the copied fields must be fresh before super runs, because super's rebuild runs
     * method_25426, which reads both.
     */
    @Override
    protected void method_41843() {
        this.resetYOffset();
        this.refreshIdiot();
        super.method_41843();
    }

    /**
     * Draws no panel background.
     */
    protected void method_2389(class_332 guiGraphics, float partialTick, int mouseX, int mouseY) {}

    protected void method_2388(class_332 guiGraphics, int mouseX, int mouseY) {
        // Title in white (0xFFFFFF) at offset 10,10, without shadow.
        guiGraphics.method_51439(this.field_22793, this.field_22785, 10, 10, 16777215, false);
    }

    /**
     * Screen background first, then widgets, then the tooltip under the mouse on top.
     */
    public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.method_25420(guiGraphics);
        super.method_25394(guiGraphics, mouseX, mouseY, partialTick);
        this.method_2380(guiGraphics, mouseX, mouseY);
    }

    public void method_37432() {
        this.refreshIdiot();
        // Only these three values trigger a rebuild; a changed name or BPM on the entity does not
        // relabel or refill the boxes.
        if(this.idiotData != this.lastData || this.nameVisibility != this.lastNameVisibility || this.freeWill != this.lastFreeWill) {
            this.method_41843();
            this.lastData = this.idiotData;
            this.lastNameVisibility = this.nameVisibility;
            this.lastFreeWill = this.freeWill;
        }

        this.CustomName = this.customNameBox.method_1882();
    }

    /**
     * Frees the entity through the menu before the normal close, on every way the screen closes.
     */
    public void method_25419() {
        this.field_2797.setIdiotFree();
        super.method_25419();
    }
}
