/*
 * Adds one clickable button per registered channel to the class_408 screen once its init returns.
 * init fills the channel registry on first use and picks the button size from the size setting. It
 * then picks the start position and direction from the location setting and passes all of these to
 * buildButtons. buildButtons walks the channel list, gives the active channel a bold label and
 * makes each button pass that channel's command to mc.field_1724.method_3142.
 */
package coffee.waffle.chatctrl.mixins;

import coffee.waffle.chatctrl.Channel;
import coffee.waffle.chatctrl.ChannelReg;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo.MainGroup.ButtonSizeSetting;
import coffee.waffle.chatctrl.config.ChatControlConfigPojo.MainGroup.LocationSetting;

import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2585;
import net.minecraft.class_310;
import net.minecraft.class_408;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_408.class)
public class GuiChannelsMixin extends class_437 {
    protected GuiChannelsMixin(class_2561 title) {
        super(title);
    }


    @Inject(at = @At("RETURN"), method = "init")
    public void init(CallbackInfo callback) {
        class_310 mc = class_310.method_1551();
        int width = 0;
        int height = 0;
        int xPos = 0;
        int yPos = 0;
        boolean useAbbreviatedNames = false;

        // Filling the registry here ensures the list is populated before buttons are built, and
        // later inits skip it.
        if(!ChannelReg.areChannelsRegistered()){
            ChannelReg.registerChannels();
        }


        // BAR gives 60x15 buttons with full names. Any other size gives 20x15 buttons labelled by
        // first letter.
        if(ChatControlConfigPojo.main.buttonSize.equals(ButtonSizeSetting.BAR)){
            width = 60;
            height = 15;

        }
        else{
            width = 20;
            height = 15;
            useAbbreviatedNames = true;
        }

        if(ChatControlConfigPojo.main.loc.equals(LocationSetting.SIDE)){
            // SIDE stacks buttons downward from field_22790 minus 220. With field_22790 of 480,
            // the first button is at y 260 and the next at 260+15+5=280.
            yPos = mc.field_1755.field_22790 - 220;
            xPos = mc.field_1705.method_1743().method_1811() + 5;
            buildButtons(mc, xPos, yPos,width,height, 5, 0, useAbbreviatedNames);

        }else if(ChatControlConfigPojo.main.loc.equals(LocationSetting.BELOW_CHAT)){
            // BELOW_CHAT makes a row starting at x 15. In BAR size each button steps 60+5=65
            // right, so the third starts at x 145.
            yPos = mc.field_1755.field_22790 - 35;
            xPos = 15;
            buildButtons(mc, xPos, yPos,width,height, 5, 1, useAbbreviatedNames);
        }else if(ChatControlConfigPojo.main.loc.equals(LocationSetting.ABOVE_CHAT)){
            // No buttons are placed above the chat
        }else if(ChatControlConfigPojo.main.loc.equals(LocationSetting.MANUAL)){
            // Uses the configured coordinates unchanged with horizontal layout. A loc matching no
            // branch adds no buttons.
            buildButtons(mc, ChatControlConfigPojo.main.manualPosX, ChatControlConfigPojo.main.manualPosY,width,height, 5, 1, useAbbreviatedNames);


        }

    }

    // location 0 stacks buttons vertically, location 1 lays them out horizontally
    private void buildButtons(class_310 mc,int startX,int startY,int width, int height, int spacing, int location, boolean shortenedName){
        String name = "";
        for(Channel current : ChannelReg.getChannelList()){
            if(shortenedName){
                // substring(0,1) requires a name at least one character long.
                name = current.getName().substring(0,1);
            }else{
                name = current.getName();
            }
            // Names are compared by reference with ==. A match gets a bold label, and otherwise
            // the button is identical.
            if(current.getName() == ChannelReg.getActiveChannel().getName()){
                this.method_25411(new class_4185(startX, startY, width, height, new class_2585(name).method_10862(class_2583.field_24360.method_10977(current.getColor()).method_10982(true)), button -> {
                    mc.field_1724.method_3142(current.getCommand());
                }));
            }else{
                this.method_25411(new class_4185(startX, startY, width, height, new class_2585(name).method_10862(class_2583.field_24360.method_10977(current.getColor())), button -> {
                    mc.field_1724.method_3142(current.getCommand());
                }));
            }
            // Only location 0 or 1 advances the position. Any other value leaves every button at
            // the same start point.
            if(location == 0){
                startY += height + spacing;
            }else if(location == 1){
                startX += width + spacing;
            }

        }
    }
}
