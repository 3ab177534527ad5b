/*
 * Turns the channel HUD back on once the target's addToMessageHistory method returns. This undoes
 * the hiding done when the chat screen initialises.
 */
package coffee.waffle.chatctrl.mixins;

import coffee.waffle.chatctrl.ChatControl;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo;

import net.minecraft.class_332;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public class ChatHudMixin extends class_332 {

    @Inject(method="addToMessageHistory", at=@At("RETURN"))
    public void enableHud(String message, CallbackInfo ci) {
        // The HUD is restored only when the chat screen hid it, so a HUD the user switched off in
        // the config stays off.
        if (ChatControl.isHudHiddenByChat) {
            ChatControlConfigPojo.hudGroup.hudEnabled = true;
            // Clearing the flag makes the restore happen once per hide.
            ChatControl.isHudHiddenByChat = false;
        }
    }
}
