/*
 * WDException2 subtype with either an empty message or the caller's message. Its getCode returns
 * the private code field, which starts at 0.
 */
package fr.pcsoft.wdjava.core.exception;

@SuppressWarnings("serial")
public final class ErrorCodeException extends WDException2
{
  private int code = 0;

	public ErrorCodeException() {
		super("");
	}
	
	public ErrorCodeException(String message) {
		super(message);
	}
	
  @Override
  public final int getCode()
  {
    return code;
  }
	    
}
