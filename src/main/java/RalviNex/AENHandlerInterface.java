package RalviNex;

/**
 * An object that takes the controller's events: the adapter takes the
 * framework's callback packet, its devices take the MR_EVT_DETAIL.
 */
public interface AENHandlerInterface
{
	public boolean handleAEN(Object aen);
}
