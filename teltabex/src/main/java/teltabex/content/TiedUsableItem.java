package teltabex.content;

/**
 * Marks an item that a player with tied hands can still use, on themselves.
 */
public interface TiedUsableItem {
}
