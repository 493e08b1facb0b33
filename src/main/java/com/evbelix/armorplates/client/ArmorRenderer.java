/*
 * Draws the player's worn armor stacks each HUD frame as a row of item icons at 75% scale. Pieces
 * with under 10% remaining blink, and each piece plays one warning sound per drop into that low
 * state, tracked per slot in hasWarned. The row's vertical position follows the health row count
 * through smoothedOffset, which is eased a little each frame. The row moves up one more row height
 * when vanilla armor icons stay visible.
 */
package com.evbelix.armorplates.client;

import com.evbelix.armorplates.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_3532;

public class ArmorRenderer implements ClientModInitializer {

    /**
     * Indexed like the slots array. It is set when a sound plays, and cleared when the slot is
     * empty, fails the method_7963 check, or is back at 10% or more, so the sound can replay only
     * after the piece leaves the low state.
     */
    private static final boolean[] hasWarned = new boolean[4];
    /**
     * The eased vertical lift is carried across frames and, being static, across worlds and
     * players.
     */
    private static float smoothedOffset = 0;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((context, tickDelta) -> {
            // Checked every frame, so toggling it in the config screen takes effect immediately.
            if (!ModConfig.ENABLED) return;
            renderArmorHud(context);
        });
    }

    private void renderArmorHud(class_332 context) {
        class_310 client = class_310.method_1551();
        class_1657 player = client.field_1724;
        if (player == null || player.method_68878() || player.method_7325())
            return;

        int width = client.method_22683().method_4486();
        int height = client.method_22683().method_4502();

        // Calculate health offset
        float totalHealth = Math.max(player.method_6032(), player.method_6063()) + player.method_6067();
        // Dividing by 2 and then 10 counts units of twenty health points. targetOffset adds one
        // rowHeight per row beyond the first and clamps at 0, so 3 rows give 20.
        int healthRows = class_3532.method_15386((totalHealth / 2.0f) / 10.0f);

        // 10 pixels is a standard row height in Minecraft
        int rowHeight = 10;
        int targetOffset = Math.max(0, (healthRows - 1) * rowHeight);

        // Smooth transition
        float smoothingSpeed = 0.15f;
        // Each frame closes 15% of the gap: moving from 0 toward 10 gives 1.5, then 2.775. The
        // snap below ends the endless approach once within 0.05.
        smoothedOffset += (targetOffset - smoothedOffset) * smoothingSpeed;
        if (Math.abs(targetOffset - smoothedOffset) < 0.05f) {
            smoothedOffset = targetOffset;
        }

        int vanillaArmorOffset = ModConfig.SHOW_VANILLA_ARMOR ? rowHeight : 0;
        // The cast truncates to whole pixels, and a larger offset places the row higher on screen.
        int yBase = height - 55 - (int) smoothedOffset - vanillaArmorOffset;
        int xBase = width / 2 - 91;

        // Item order: Feet, Legs, Chest, Head (Feet on the far left)
        class_1304[] slots = new class_1304[] {
                class_1304.field_6166,
                class_1304.field_6172,
                class_1304.field_6174,
                class_1304.field_6169
        };

        float scale = 0.75f;

        for (int i = 0; i < slots.length; ++i) {
            class_1799 stack = player.method_6118(slots[i]);

            // Clearing the flag here lets the next low piece placed in this slot warn again.
            if (stack.method_7960()) {
                hasWarned[i] = false;
                continue;
            }

            boolean shouldBlink = false;
            boolean playSound = false;

            if (stack.method_7963()) {
                // Computes (method_7936 − method_7919) / method_7936. For example, 100 and 92 give
                // 0.08, which is under the 10% threshold.
                float remainingPercent = ((float) (stack.method_7936() - stack.method_7919())) / stack.method_7936();
                boolean lowDurability = remainingPercent * 100.0f < 10.0f;

                if (lowDurability) {
                    if (client.field_1687 != null) {
                        // Hidden while method_8510 % 20 is 0 to 9 and drawn for 10 to 19, so a
                        // steadily rising counter makes the icon blink.
                        if (client.field_1687.method_8510() % 20 < 10) {
                            shouldBlink = true;
                        }
                    }
                    // Only warn once per piece until repaired or replaced
                    if (ModConfig.WARNING_SOUND && !hasWarned[i] && client.field_1687 != null) {
                        playSound = true;
                        hasWarned[i] = true;
                    }
                } else {
                    // Reset warning status if repaired
                    hasWarned[i] = false;
                }
            } else {
                hasWarned[i] = false;
            }

            if (playSound) {
                client.field_1724.method_5783(class_3417.field_14622.comp_349(), 1.0f, 1.0f);
            }

            if (!shouldBlink) {
                // Each slot sits 14 pixels to the right of the previous one.
                int itemX = xBase + i * 14; // Standard item slot spacing
                
                // Apply scaling
                context.method_51448().translate(itemX, yBase);
                context.method_51448().scale(scale, scale);
                context.method_51427(stack, 0, 0);
                context.method_51431(client.field_1772, stack, 0, 0);
                context.method_51448().scale(1.0f / scale, 1.0f / scale);
                context.method_51448().translate(-itemX, -yBase);
            }
        }
    }
}
