/*
 * Draws the active channel's name, in that channel's color, at the configured HUD position each
 * time the target render method runs. It only draws while hudEnabled is set. The chat screen
 * clears that flag while it is open, and closing the screen or adding to the message history sets
 * it again.
 */
package coffee.waffle.chatctrl.mixins;

import coffee.waffle.chatctrl.ChannelReg;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_4587;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public class InGameHudMixin extends class_332 {


    /**
     * Injecting at HEAD draws the label before the rest of render, so anything drawn later paints
     * over it.
     */
    @Inject(method = "render", at = @At("HEAD"))
    private void addText(class_4587 matrices, float tickDelta, CallbackInfo ci) {

        // The flag is read every frame, so toggling it takes effect on the next render.
        if (ChatControlConfigPojo.hudGroup.hudEnabled) {

            class_327 textRenderer = class_310.method_1551().field_1772;

            // The name and the color both come from the current active channel.
            class_2561 label = new class_2588(ChannelReg.getActiveChannel().getName()).method_10862(class_2583.field_24360.method_10977(ChannelReg.getActiveChannel().getColor()));

            // hudPosX and hudPosY are used exactly as configured.
            method_27534(matrices, textRenderer, label, ChatControlConfigPojo.hudGroup.hudPosX, ChatControlConfigPojo.hudGroup.hudPosY, 0);
        }

    }

}
