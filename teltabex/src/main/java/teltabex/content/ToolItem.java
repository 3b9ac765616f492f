package teltabex.content;

/**
 * An item that can cut or file bondage, with the strengths of its material.
 */
public interface ToolItem {

	ToolMaterial getToolMaterial();
}
