/*
 * Mixin accessor for the messages field of class_338, so a class_338 instance can be cast to this
 * interface and the list read.
 */
package coffee.waffle.chatctrl.mixins;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_303;
import net.minecraft.class_338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_338.class)
public interface ChatHudAccessorMixin {
	@Accessor("messages")
	List<class_303<class_2561>> getMessages();
}
