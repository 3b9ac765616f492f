/*
 * In a dev environment only, a chat message containing "?play " that splits into exactly three
 * space-separated words plays an animation on its sender. The third word is used as the animation
 * source, and the sender is looked up by UUID.
 */
package teltabex.content;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.FORGE, value = {Dist.CLIENT})
public class ChatAnimationTrigger {
	
	@SubscribeEvent
	public static void onChatReceived(ClientChatReceivedEvent event) {
		if(BondageUtils.isDevEnvironment() && event.getMessage().getString().contains("?play ")){
			String[] words = event.getMessage().getString().split(" ");
			if(words.length != 3){
				return;
			}
			// Playback is skipped when no player is found for the sender's UUID.
			if(Minecraft.m_91087_().f_91073_.m_46003_(event.getSenderUUID()) != null){
				PlayerAnimations.playAnimation(Minecraft.m_91087_().f_91073_.m_46003_(event.getSenderUUID()), new StringAnimation(new StringAnimation.Source(words[2])), false, true);
			} 
				
		}
	}
	
}
