/*
 * Mutable holder for a single EventHandler, exposed through a public field.
 */
package unnamed;

final class ListenerHolder {
    public EventHandler handler;
}
