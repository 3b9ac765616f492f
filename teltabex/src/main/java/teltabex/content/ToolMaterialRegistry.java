package teltabex.content;

import java.util.HashMap;
import java.util.Map;

/**
 * Tool materials loaded from the tool properties, keyed by item id such as "minecraft:shears".
 * They take precedence over a ToolItem's own material.
 */
public class ToolMaterialRegistry {

	public static final Map<String, ToolMaterial> toolMaterials = new HashMap<>();
}
