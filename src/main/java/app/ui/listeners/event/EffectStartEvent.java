/*
 * Empty EventBus message; when MainActivity receives it, it moves its task to the back.
 */
package app.ui.listeners.event;

public class EffectStartEvent {
}
