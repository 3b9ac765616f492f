/*
 * Built by chaining: create() gives an empty map, and each with call adds one damage type's
 * strength.
 */
package teltabex.content;

import java.util.EnumMap;
import java.util.Map;

/**
 * A tool's strength against each damage type.
 */
public class ToolMaterial {

	public final Map<Vulnerability.DamageType, Float> vulnerabilityMap = new EnumMap<>(Vulnerability.DamageType.class);

	public static ToolMaterial create() {
		return new ToolMaterial();
	}

	public ToolMaterial with(Vulnerability.DamageType type, float strength) {
		// Giving the same type again replaces its earlier strength.
		vulnerabilityMap.put(type, strength);
		return this;
	}
}
