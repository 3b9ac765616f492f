/*
 * Exposes one CurioSlot through getSlot to implementing types.
 */
package teltabex.content;

import top.theillusivec4.curios.common.inventory.CurioSlot;

public interface CurioSlotProvider {
    CurioSlot getSlot();
}
