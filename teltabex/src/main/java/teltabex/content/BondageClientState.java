/*
 * Static client-side state shared across the client: a hovered stack, tying bars by integer key
 * and a saved position, which reset() clears before it resets ArrowMinigame.
 */
package teltabex.content;

import java.util.HashMap;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Static client-side state. reset() must clear every field and call ArrowMinigame.reset(), so nothing carries
 * over. Add any new field there.
 */
public class BondageClientState {
    public static ItemStack hoveredStack = null;
    /**
     * One TyingBar per Integer key, so putting an existing key replaces its bar; reset() empties
     * this same map rather than swapping in a new one.
     */
    public static HashMap<Integer, TyingBar> tyingBars = new HashMap<>();

    public static Vec3 savedPosition = null;

    public static void reset() {
        tyingBars.clear();
        hoveredStack = null;
        savedPosition = null;
        ArrowMinigame.reset();
    }

    /**
     * Plain holder whose four public fields are set by the constructor and can be changed in place
     * afterwards.
     */
    public static final class TyingBar {
        public int tyingBarDisappearTime = 0;
        public float tyingBarProgress = 0f;
        public String entityName = "";
        public TyingBarPacket.TyingType tyingType;

        public TyingBar(int tyingBarDisappearTime, float tyingBarProgress, TyingBarPacket.TyingType tyingType, String entityName) {
            this.tyingBarDisappearTime = tyingBarDisappearTime;
            this.tyingBarProgress = tyingBarProgress;
            this.tyingType = tyingType;
            this.entityName = entityName;
        }
    }
}
