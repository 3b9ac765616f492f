/*
 * Runs a timed arrow-key minigame on the client, with all state held in static fields. start
 * installs the fail, success and continue callbacks, and tick checks the continue predicate.
 * tickFrame spawns, moves and fades arrows, keyPress judges input against them, and render draws
 * the track. Arrows travel from position 1 toward 0, and a press counts only when a matching arrow
 * is within keyPressThreshold of the centre 0.5. tick and tickFrame return early unless the run is
 * active and shouldTick passes, and stop or reset clears every list and counter.
 */
package teltabex.content;

import com.dev.am.mod.gamerule.GameruleRegistry;
import com.dev.am.mod.gamerule.StruggleMinigameSpeedPercent;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArrowMinigame {
	
	private static final ResourceLocation TEXTURE = new ResourceLocation("am", "textures/gui/arrow_minigame.png");
	/**
	 * Side length in pixels of one texture cell; texture offsets and on-screen sizes are both
	 * multiples of it.
	 */
	private static final int unitSizePx = 32;
	/**
	 * Half-width of the hit window around 0.5. A press hits an arrow between 0.45 and 0.55, and an
	 * unhit arrow fails once it drops below 0.45.
	 */
	private static final float keyPressThreshold = 0.05f;
	public static float speed = 0.01f;
	/**
	 * Base gap between spawn slots in ms, divided by the gamerule multiplier. At 200 percent a
	 * slot passes every 32 ms after the cast to long.
	 */
	public static float spawnIntervalMs = 65f;
	/**
	 * Column of the centre circle in texture row 3: 4 is the normal circle and 5 the red one set
	 * after a fail.
	 */
	public static int currentLastIndex = 4;
	public static ArrayList<Arrow> arrows = new ArrayList<>();
	public static ArrayList<FloatingText> floatingTexts = new ArrayList<>();
	
	/**
	 * Wall-clock time in ms after which the next sequence entry is consumed; 0 makes the first
	 * frame spawn at once.
	 */
	private static long nextSpawnAt = 0;
	/**
	 * Alpha of the centre circle, raised each frame until it reaches 1 and reset to 0 on reset.
	 */
	private static float circleFadeIn = 0f;
	private static boolean isRunning = false;
	
	private static Consumer<ArrowDirection> failCallback;
	private static Consumer<ArrowDirection> successCallback;
	private static BooleanSupplier shouldContinuePredicate;
	private static ArrayList<ArrowDirection> currentSequence = new ArrayList<>();
	
	private static final float frameWidth = 480;
	
	public static boolean isIsRunning() {
		return isRunning;
	}
	
	public static class Arrow {
		public float position;
		public float opacity;
		public boolean isRemoved;
		public boolean isSkipped;

		public ArrowDirection arrowDirection;
		public int _id;
		
		@Override
		public String toString() {
			return "Arrow[" + _id + "]";
		}
		
		/**
		 * Position 1 is the right end of the track; opacity starts at 0 and is recomputed each
		 * frame.
		 */
		public Arrow(ArrowDirection direction) {
			arrowDirection = direction;
			position = 1f;
			this.opacity = 0;
			this._id = (int) (Math.random() * Integer.MAX_VALUE);
		}
		
	}
	
	public static class FloatingText {
		public Component text;
		public float position;
		
		public FloatingText(Component text) {
			this.text = text;
			this.position = 1f;
		}
	}
	
	/**
	 * Resetting first keeps a new run from inheriting arrows, pending pauses or a spawn time from
	 * an earlier run.
	 */
	public static void start(Consumer<ArrowDirection> onFail, Consumer<ArrowDirection> onSuccess, BooleanSupplier shouldContinue) {
		reset();
		ArrowMinigame.failCallback = onFail;
		ArrowMinigame.successCallback = onSuccess;
		ArrowMinigame.shouldContinuePredicate = shouldContinue;
		isRunning = true;
	}
	
	public static void tick() {
		if(!shouldTick()) return;
		
		// A null predicate never stops the run, so it ends only through stop or the null check in
		// tickFrame.
		if(shouldContinuePredicate != null && !shouldContinuePredicate.getAsBoolean()) {
			stop();
		}
		
	}
	
	public static void tickFrame() {
		if(!shouldTick()) return;
		
		// Stops when f_91073_ is null, because getSpeedModifier passes that value to the gamerule
		// lookup.
		if(Minecraft.m_91087_().f_91073_ == null){
			stop();
			return;
		}

		
		long now = System.currentTimeMillis();
		
		ArrowSequenceGenerator generator = getArrowGenerator();
		
		// Refills from a fresh generator when the queue runs dry, so arrows keep coming for as
		// long as the run lasts.
		if(currentSequence.isEmpty()) {
			currentSequence = generator.generateSequence();
		}
		
		if(now > nextSpawnAt) {
			// Each slot consumes one entry; a null entry is a pause that spawns nothing but still
			// uses up the slot.
			ArrowDirection dir = currentSequence.remove(0);
			if(dir != null) {
				arrows.add(new Arrow(dir));
			}
			nextSpawnAt = now + (long) (spawnIntervalMs / getSpeedModifier());
		}
	
		if(circleFadeIn < 1) {
			circleFadeIn += 0.05f * Minecraft.m_91087_().m_91297_();
		}
		
		for(Arrow arrow : arrows) {
			// Speed multiplies base speed, gamerule multiplier, generator modifier and the
			// per-frame factor: 0.01 * 1 * 1.3 gives 0.013 per unit of that factor.
			arrow.position -= speed * getSpeedModifier() * generator.getSpeedModifier() * Minecraft.m_91087_().m_91297_();
						
			// Each missed arrow fails only once, because isSkipped is set on the first frame below
			// 0.45; arrows already hit are never failed.
			if(!arrow.isSkipped && !arrow.isRemoved && arrow.position < 0.5 - keyPressThreshold) {
				arrow.isSkipped = true;
				onFail(arrow, arrow.arrowDirection);
			}
			
			if(arrow.isRemoved) {
				if(arrow.opacity > 0) {
					arrow.opacity -= 0.15f * Minecraft.m_91087_().m_91297_();
				}
			} else {
				// Opacity peaks at 1 at the centre and falls to 0 at the ends: position 0.75 gives
				// 1 - 0.25 * 2 = 0.5.
				arrow.opacity = 1- Math.abs(0.5f-arrow.position) * 2;
			}
		}
		// Arrows are dropped once past 0, whether hit or missed.
		arrows.removeIf(x -> x.position < 0);
		
		// Floating texts drift down by 0.15 per frame factor and are dropped below 0.
		for(FloatingText floating : floatingTexts) {
			floating.position -= 0.15f * Minecraft.m_91087_().m_91297_();
		}
		floatingTexts.removeIf(x -> x.position < 0);
	}
	
	@NotNull
	private static ArrowSequenceGenerator getArrowGenerator() {
		// A new generator is created on each call, so its internal list starts empty.
		return new RandomSequenceGenerator();
	}
	
	private static boolean shouldTick() {
		if(!isRunning) return false;
		if(Minecraft.m_91087_().m_91104_()) return false;
		return true;
	}
		
	
	
	private static void onFail(@Nullable Arrow arrow, ArrowDirection arrowDirection) {
		if(failCallback != null) {
			failCallback.accept(arrowDirection);
		}
		setRedCircle();
	}
	
	private static void onSuccess(@Nullable Arrow arrow, ArrowDirection arrowDirection) {
		if(successCallback != null) {
			successCallback.accept(arrowDirection);
		}
		setNormalCircle();
	}
	
	public static void stop() {
		reset();
	}
	
	public static void reset() {
		arrows.clear();
		floatingTexts.clear();
		isRunning = false;
		circleFadeIn = 0f;
		setNormalCircle();
		currentSequence.clear();
		nextSpawnAt = 0;
	}
	
	public static boolean keyPress(ArrowDirection direction) {
		boolean successfulKeypress = false;
		for(Arrow arrow : arrows) {
			// The loop stops at the first matching arrow inside the window, so one press never
			// consumes two arrows.
			if (!arrow.isRemoved && arrow.arrowDirection == direction && Math.abs(0.5 - Math.abs(arrow.position)) < keyPressThreshold) {
				successfulKeypress = true;
				arrow.isRemoved = true;
				onSuccess(arrow, arrow.arrowDirection);
				break;
			}
		}
		if(!successfulKeypress) {
			// A press that matches no arrow still counts as a fail, reported with a random
			// direction because no arrow is involved.
			onFail(null, ArrowDirection.randomKeypadDirection());
		}
		return successfulKeypress;
	}
	
	private static float getSpeedModifier() {
		// The gamerule is a percentage: 150 gives 1.5, and zero or negative values fall back to 1.
		float mul = GameruleRegistry.getGameruleValue(Minecraft.m_91087_().f_91073_, StruggleMinigameSpeedPercent.ID).intValue() / 100F;
		if(mul <= 0f) {
			mul = 1f;
		}
		return mul;
	}
	
	private static void setNormalCircle() {
		currentLastIndex = 4;
	}
	
	private static void setRedCircle() {
		currentLastIndex = 5;
	}
	
	public static void render(PoseStack stack, Gui gui) {
		RenderSystem.m_157456_(0, TEXTURE);
		int screenwidth = Minecraft.m_91087_().m_91268_().m_85445_();
		// Centres the 480-pixel track. On a 640-wide screen the offset is 160, so position 0.5
		// draws at x = 240 - 16 + 80 = 304.
		float screenDiff = screenwidth - frameWidth;
		int leftY = Minecraft.m_91087_().m_91268_().m_85446_() - 58 - unitSizePx;
		
		RenderSystem.m_157429_(1F, 1F, 1F, circleFadeIn);
		// The circle comes from texture row 3, in column currentLastIndex.
		gui.m_93228_(stack, screenwidth / 2 - (unitSizePx / 2), leftY, unitSizePx * currentLastIndex, unitSizePx * 3, unitSizePx, unitSizePx);

		for(Arrow arrow : arrows) {
			RenderSystem.m_157429_(1F, 1F, 1F, arrow.opacity);
			int x = (int) (frameWidth * arrow.position - unitSizePx / 2f + screenDiff / 2f);
			// The arrow sprite comes from row 0 at its direction's column; hit arrows get the row
			// 1 overlay drawn on top.
			gui.m_93228_(stack, x, leftY, unitSizePx * arrow.arrowDirection.id, 0, unitSizePx, unitSizePx);
			if(arrow.isRemoved) {
				gui.m_93228_(stack, x, leftY, unitSizePx * arrow.arrowDirection.id, unitSizePx, unitSizePx, unitSizePx);
			}		
		}
		for(FloatingText text : floatingTexts) {
			RenderSystem.m_157429_(1F, 1F, 1F, 1f);
			int x = screenwidth / 2;
			// Centred horizontally; the text moves from leftY at position 1 to 10 pixels above it
			// at position 0.
			gui.m_93082_().m_92763_(stack, text.text, x - (gui.m_93082_().m_92852_(text.text) / 2f), leftY + text.position * 10f - 10f, 0xFFFFFF);
		}
		
		// Restores a full-alpha tint so later GUI drawing is not left translucent.
		RenderSystem.m_157429_(1F, 1F, 1F, 1F);
	}
	
	
}
