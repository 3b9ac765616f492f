// Stand-in for Curios' CuriosScreen (not served here): plain; updateRenderButtons adds a RenderButton per curio slot,
// as CuriosScreenMix expects before its TAIL injection.
package top.theillusivec4.curios.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import top.theillusivec4.curios.common.inventory.CurioSlot;
import top.theillusivec4.curios.common.inventory.container.CuriosContainer;

public class CuriosScreen extends AbstractContainerScreen<CuriosContainer>
{
	public CuriosScreen(CuriosContainer container, Inventory inventory, Component title) { super(container, inventory, title); }

	public void updateRenderButtons()
	{
		f_169369_.removeIf(widget -> widget instanceof RenderButton);
		for(CurioSlot slot : menu.curioSlots) f_169369_.add(new RenderButton(slot));
	}
}
