/*
 * After each addMessage call on class_338 returns, reads the stored message list and activates the
 * first registered channel whose pattern matches the string of element 0. That element is also
 * printed to standard output.
 */
package coffee.waffle.chatctrl.mixins;

import coffee.waffle.chatctrl.Channel;
import coffee.waffle.chatctrl.ChannelReg;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_310;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_338.class)
public class ChatHudListenerMixin{

    @Inject(at = @At("TAIL"), method = "addMessage")
    public void listen(CallbackInfo callbackInfo){
        class_310 mc = class_310.method_1551();

            // The cast works because the accessor mixin targets the same class_338. The instance
            // is taken from mc.field_1705.method_1743(), not from the injected object.
            List<class_303<class_2561>> messages = ((ChatHudAccessorMixin) mc.field_1705.method_1743()).getMessages();
            System.out.println(messages.get(0).method_1412());
            for (Channel channel : ChannelReg.getChannelList()){
                // get(0) needs a non-empty list. The first match in list order wins.
                if(channel.isPatternMatching(messages.get(0).method_1412().getString())){
                    ChannelReg.setActiveChannel(channel);
                    break;
                }
            }



    }
}
