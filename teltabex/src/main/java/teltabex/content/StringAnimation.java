package teltabex.content;

import net.minecraft.resources.ResourceLocation;

/**
 * An animation named by text, such as "am:kneel", for trying animations out.
 */
public class StringAnimation extends AnimationDefinition {

	public StringAnimation(Source source) {
		super(new ResourceLocation(source.text()));
	}

	public record Source(String text) {
	}
}
