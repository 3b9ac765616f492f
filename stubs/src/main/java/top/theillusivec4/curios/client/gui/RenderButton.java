// Stand-in for Curios' RenderButton (not served here): the render toggle of one curio slot; plain. RenderButtonMix shadows its slot.
package top.theillusivec4.curios.client.gui;

import net.minecraft.client.gui.components.Widget;

import top.theillusivec4.curios.common.inventory.CurioSlot;

public class RenderButton implements Widget
{
	private final CurioSlot slot;

	public RenderButton(CurioSlot slot) { this.slot = slot; }
}
