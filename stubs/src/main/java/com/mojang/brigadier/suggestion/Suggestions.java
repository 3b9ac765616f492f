// Stand-in for Brigadier's Suggestions (not served here): a list of suggestions.
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions
{
	private final List<Suggestion> list;

	public Suggestions(List<Suggestion> list) { this.list = List.copyOf(list); }

	public List<Suggestion> getList() { return list; }
}
