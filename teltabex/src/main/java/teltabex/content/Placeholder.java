/*
 * Empty class with no members or behaviour.
 */
package teltabex.content;

public class Placeholder {
}
