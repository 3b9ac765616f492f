// Stand-in for More Player Models' ModelData (not served here): one part config per body part, made on first use.
package noppes.mpm;

import java.util.EnumMap;
import java.util.Map;
import noppes.mpm.constants.EnumParts;

public class ModelData
{
	private final Map<EnumParts, ModelPartConfig> parts = new EnumMap<>(EnumParts.class);

	public ModelPartConfig getPartConfig(EnumParts part) { return parts.computeIfAbsent(part, key -> new ModelPartConfig()); }
}
