// Stand-in for Minecraft's SharedSuggestionProvider (not served here): suggests the candidates that start with what was typed.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;

public interface SharedSuggestionProvider
{
	static CompletableFuture<Suggestions> m_82970_(Iterable<String> candidates, SuggestionsBuilder builder)
	{
		String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
		// Matches only at the start; Minecraft's also matches after each underscore in the
		// candidate.
		for(String candidate : candidates) if(candidate.toLowerCase(Locale.ROOT).startsWith(typed)) builder.suggest(candidate);
		return builder.buildFuture();
	}

	static CompletableFuture<Suggestions> m_82967_(String[] candidates, SuggestionsBuilder builder) { return m_82970_(Arrays.asList(candidates), builder); }
}
