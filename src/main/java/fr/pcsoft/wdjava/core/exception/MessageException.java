/*
 * Thin WDException2 subtype that hands its message to the base constructor, which turns null into
 * an empty string.
 */
package fr.pcsoft.wdjava.core.exception;

@SuppressWarnings("serial")
public final class MessageException extends WDException2
{
  public MessageException( String message)
  {
    super(message);
  }
}
