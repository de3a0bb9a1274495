/*
 * Immutable; carries only the new state, not the one before the change.
 */
package event;

/**
 * Posted on EventBus whenever the VIP state is set; isVip is the state after the change.
 */
public final class VipChangeEvent {
    public final boolean isVip;

    public VipChangeEvent(boolean isVip) {
        this.isVip = isVip;
    }
}
