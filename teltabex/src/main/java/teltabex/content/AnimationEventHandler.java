package teltabex.content;

import com.mojang.brigadier.CommandDispatcher;

import dev.kosmx.playerAnim.core.util.MathHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.EntityLeaveWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "am", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class AnimationEventHandler {
    //These variables are used to transition smoothly so they don't abruptly change every time the animation changes.
    //Values are taken from the playing local animation and which will be applied to the camera.
    private static float targetYaw = 0f;
    private static float targetPitch = 0f;
    private static float targetRoll = 0f;

    private static float currentYaw = 0f; //The value here changes gradually
    private static float currentPitch = 0f;
    private static float currentRoll = 0f;

    @SubscribeEvent
    public static void playerJoin(EntityJoinWorldEvent event)
    {
        // Only on the client level and only for players. Join and leave both call playAnimation
        // with null and the same flags.
        if (event.getEntity().f_19853_.f_46443_ && event.getEntity() instanceof Player player) {
            PlayerAnimations.playAnimation(player, null, false, false);
        }
    }

    @SubscribeEvent
    public static void cameraEvent(EntityViewRenderEvent.CameraSetup event) {
        // Returns before touching any field, so the current angles freeze rather than ease back
        // while this check fails.
        if (!(Minecraft.m_91087_().f_91066_.m_92176_().m_90612_())) return;
        AnimationDefinition currentAnimation = PlayerAnimations.currentLocalAnimation;

        if (currentAnimation != null) {
            targetPitch = currentAnimation.camPitch;
            targetYaw = currentAnimation.camYaw;
            targetRoll = currentAnimation.camRoll;
        } else {
            targetYaw = 0f;
            targetPitch = 0f;
            targetRoll = 0f;
        }

        //lerpSpeed is the fraction of the remaining change applied in this frame, derived from the frame time
        float frameTime = Minecraft.m_91087_().m_91297_();
        // Fraction of the remaining gap closed this frame. A frame time of 0.5 gives 0.1, so an angle
        // of 10 with a target of 0 becomes 9.
        float lerpSpeed =  (frameTime / 5f);
        if (lerpSpeed == 0) lerpSpeed = 0.0022857143F;//Small fallback step when the frame time is 0

        //automatically apply an interpolation to make it look as if the animation goes away smoothly.
        currentPitch = MathHelper.lerp(lerpSpeed, currentPitch, targetPitch);
        currentYaw = MathHelper.lerp(lerpSpeed, currentYaw, targetYaw);
        currentRoll = MathHelper.lerp(lerpSpeed, currentRoll, targetRoll);

        // Apply camera rotations
        event.setPitch(event.getPitch() + currentPitch);
        event.setYaw(event.getYaw() + currentYaw);
        event.setRoll(event.getRoll() + currentRoll);
    }

    @SubscribeEvent
    public static void playerLeft(EntityLeaveWorldEvent event)
    {
        if (event.getEntity().f_19853_.f_46443_ && event.getEntity() instanceof Player player) {
            PlayerAnimations.playAnimation(player, null, false, false);
        }
    }

    @SubscribeEvent
    public static void onScroll(InputEvent.MouseScrollEvent event){
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;

        // The first LeashAccess leashed to this player within 60 blocks in each direction sends one packet
        // with half the scroll delta, for example 1.0 → 0.5, and consumes the scroll. At most one
        // packet is sent per scroll.
        if (((BondageAccess) player).abduction$isHoldingChangePositionKey()) {
            double scrollDelta = event.getScrollDelta();
            AABB boundingBox = player.m_142469_().m_82400_(60);
            List<Entity> entities = player.f_19853_.m_45933_(player, boundingBox);

            for (Entity entity : entities) {
                if (!(entity instanceof LeashAccess entityLeashed)) continue;
                if (entityLeashed.abduction$getLeashHolder() == player) {
                    Network.sendToServer(new LeashLengthPacket((float) scrollDelta / 2.0F));
                    event.setCanceled(true);
                    break;
                }
            }
        }
    }
    
    @SubscribeEvent
    public static void registerCommands(RegisterClientCommandsEvent event){
        CommandDispatcher commandDispatcher = event.getDispatcher();
        // The same builder is registered under every root.
        for (String root : CommandRegistry.ROOTS) {
            CommandRegistry.registerCommand(commandDispatcher, root, ClearTextureCacheCommand.getBuilder());
        }
    }
}
