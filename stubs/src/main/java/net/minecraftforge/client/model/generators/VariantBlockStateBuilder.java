// Stand-in for Forge's VariantBlockStateBuilder (not served here): keeps the state-to-models function; plain.
package net.minecraftforge.client.model.generators;

import java.util.function.Function;

import net.minecraft.world.level.block.state.BlockState;

public class VariantBlockStateBuilder
{
	private Function<BlockState, ConfiguredModel[]> mapper;

	public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper)
	{
		this.mapper = mapper;
		return this;
	}

	public Function<BlockState, ConfiguredModel[]> getMapper() { return mapper; }
}
