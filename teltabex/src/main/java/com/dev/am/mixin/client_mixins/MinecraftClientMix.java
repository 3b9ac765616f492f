/*
 * Hooks the client main loop for the mod's per-tick work and to block actions while the player is
 * bound. At the start of tick it clears client state when there is no local player; otherwise it
 * ages tying bars, drives the untying ArrowMinigame from untyingKey and sends tighten and
 * talk-area packets, while runTick advances the minigame every frame. Attack and item-use entry
 * points are blocked for tied hands, mittens or chloroform, with TiedUsableItem and buttons or
 * levers as exceptions. A startup hook can swap in a WarningScreen that leads to a TitleScreen.
 */
package com.dev.am.mixin.client_mixins;

import teltabex.content.PlayerAnimations;
import teltabex.content.BondageUtils;
import teltabex.content.ClientConfig;
import teltabex.content.DebugScreen;
import teltabex.content.ModKeys;
import teltabex.content.ArrowMinigame;
import teltabex.content.MinigameInputPacket;
import teltabex.content.ModEffects;
import teltabex.content.Network;
import teltabex.content.TalkAreaPacket;
import teltabex.content.TiedUsableItem;
import teltabex.content.TightenPacket;
import teltabex.content.BondageClientState;
import teltabex.content.WarningScreen;

import com.dev.am.mod.gamerule.Gamerules;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Minecraft.class)
public abstract class MinecraftClientMix {

	@Shadow
	@Nullable
	public LocalPlayer f_91074_;

	/**
	 * Latches one untyingKey press so it either starts or stops the minigame, not both; it is
	 * cleared once the key is up.
	 */
	@Unique
	private static boolean handledMinigamePress;
	@Shadow
	@Nullable
	public HitResult f_91077_;
	
	@Shadow
	public abstract void m_91152_(@Nullable Screen screen);

	@Inject(
			method = "lambda$new$1",
			at = @At(value = "INVOKE",
					target="Lnet/minecraft/client/Minecraft;setScreen(Lnet/minecraft/client/gui/screens/Screen;)V ",
					shift = At.Shift.AFTER)
	)
	private void injectedAfter(CallbackInfo ci) {
		if(ClientConfig.warnOnStartup.get()) {
			// When the startup warning is enabled, this replaces the screen just set, and the
			// callback given to WarningScreen opens a TitleScreen.
			this.m_91152_(new WarningScreen((p) -> {
				this.m_91152_(new TitleScreen(true));
			}));
		}
	}

	
	@Unique
	private static void abduction$handleKeyGame() {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		boolean isStruggling = PlayerAnimations.getAnimationState(player).struggle != null;

		if(!ArrowMinigame.isIsRunning()) {
			if (ModKeys.untyingKey.m_90857_()) {
				if (!handledMinigamePress) {
					if(isStruggling) {
						handledMinigamePress = true;

						// The first two callbacks send each input and the saved direction as
						// MinigameInputPacket with false and true. The third lets the game
						// continue only while player.m_6084_() is true and a bondage with base
						// resistance matching struggleStackPredicate is found.
						ArrowMinigame.start((direction) -> {
									Network.sendToServer(new MinigameInputPacket(false, direction));
								}, (savedDirection) -> {
									Network.sendToServer(new MinigameInputPacket(true, savedDirection));
								},
								() -> {
									return player.m_6084_() && BondageUtils.getFirstBondageWithBaseResistance(player, BondageUtils.struggleStackPredicate) != null;
								});
					}
				}
			}
		}

		if(ArrowMinigame.isIsRunning()) {
			if ((ModKeys.untyingKey.m_90857_() && !handledMinigamePress) || !isStruggling) {
				handledMinigamePress = true;
				ArrowMinigame.stop();
			}
		}

		if (!ModKeys.untyingKey.m_90857_()) {
			handledMinigamePress = false;
		}

		ArrowMinigame.tick();
	}

	@Inject(method = "tick", at = @At(value = "HEAD"))
	private void tickMix(CallbackInfo ci) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		// Without a local player, the animation map, the client gamerule values and
		// BondageClientState are cleared so nothing carries over to the next session.
		if(player == null) {
			PlayerAnimations.playingAnimations.clear();
			Gamerules.gameruleValuesClient.clear();
			BondageClientState.reset();
		}
		if(player != null) {
			// Each bar loses one tick and bars at zero are removed right after, so a bar at 1
			// disappears at the end of this tick.
			for(BondageClientState.TyingBar tyingBar : BondageClientState.tyingBars.values()) {
				if(tyingBar.tyingBarDisappearTime > 0) {
					tyingBar.tyingBarDisappearTime--;
				}
			}
			BondageClientState.tyingBars.entrySet().removeIf(stringTyingBarEntry -> stringTyingBarEntry.getValue().tyingBarDisappearTime == 0);

			abduction$handleKeyGame();

			// The target id is sent on every tick the key is held, as long as hands are free and
			// f_91077_ holds an EntityHitResult.
			if (ModKeys.tightenKey.m_90857_() && f_91077_ != null && !BondageUtils.areHandsTied(player)) {
				if(f_91077_ instanceof EntityHitResult entityHitResult) {
					Network.sendToServer(new TightenPacket(entityHitResult.m_82443_().m_142081_()));
				}
			}
			if(BondageUtils.isDevEnvironment()) {
				if(ModKeys.debugKey.m_90857_()) {
					Minecraft.m_91087_().m_91152_(new DebugScreen(this.f_91074_));
				}
			}
			if(ModKeys.talkAreaPrefKey.m_90859_()) {
				Network.sendToServer(new TalkAreaPacket());
			}
		}
	}

	@Inject(method = "runTick", at = @At(value = "HEAD"))
	private void runTickMix(CallbackInfo ci) {
		ArrowMinigame.tickFrame();
	}

	@Inject(method = "continueAttack", at = @At(value = "HEAD"), cancellable = true)
	private void continueAttackMix(CallbackInfo ci) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		// Holding attack does nothing while hands are tied, mittens are worn or chloroform is
		// active.
		if(BondageUtils.areHandsTied(player) || BondageUtils.hasMittens(player) || player.m_21023_(ModEffects.CHLOROFORM.get())) {
			ci.cancel();
		}
	}

	@Inject(method = "startAttack", at = @At(value = "HEAD"), cancellable = true)
	private void startAttackMix(CallbackInfoReturnable<Boolean> ci) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if(BondageUtils.areHandsTied(player) || BondageUtils.hasMittens(player) || player.m_21023_(ModEffects.CHLOROFORM.get())) {
			// m_6674_ with MAIN_HAND is still called, and the false result is handed back in place
			// of the vanilla method's result.
			player.m_6674_(InteractionHand.MAIN_HAND);
			ci.setReturnValue(false);
		}
	}

	@Inject(method = "startUseItem", at = @At(value = "HEAD"), cancellable = true)
	private void startUseItem(CallbackInfo ci) {
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if(BondageUtils.areHandsTied(player)) {
			if(!(player.m_21205_().m_41720_() instanceof TiedUsableItem)) {
				ci.cancel();
				return;
			}
			// With tied hands and a TiedUsableItem held, the hit result is replaced by one built
			// from the player's position, m_6350_() and m_142538_(). This new result also feeds
			// the mittens check below.
			this.f_91077_ = BlockHitResult.m_82426_(player.m_20182_(), player.m_6350_(), player.m_142538_());
		}
		if(BondageUtils.hasMittens(player)) {
			// with mittens on, only buttons and levers can be used
			boolean allowed = false;
			if(f_91077_ instanceof BlockHitResult blockHitResult) {
				allowed = player.f_19853_.m_8055_(blockHitResult.m_82425_()).m_60734_() instanceof ButtonBlock || player.f_19853_.m_8055_(blockHitResult.m_82425_()).m_60734_() instanceof LeverBlock;
			}
			if(!allowed) {
				ci.cancel();
			}
		}
	}
}
