// Stand-in for the outside UI toolkit's Cancelable: an event whose default action a listener can stop.
package oracle.bali.ewt.event;

public interface Cancelable
{
  public void cancel();
}
