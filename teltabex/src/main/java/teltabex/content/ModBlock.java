/*
 * Empty marker interface implemented by KeyDoorBlock and the padded block classes.
 */
package teltabex.content;

public interface ModBlock {
}
