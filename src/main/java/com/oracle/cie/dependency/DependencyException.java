package com.oracle.cie.dependency;

/**
 * Thrown when a selection can't be made; the type tells why and the details, built by the
 * subclasses, tell which items are involved.
 */
public class DependencyException extends Exception
{
  /**
   * Protected so that subclasses can set the type after construction.
   */
  protected SelectionTarget.ErrorType _type;
  private String _details;

  /**
   * Leaves the type null.
   */
  public DependencyException()
  {
    super();
  }

  public DependencyException(String message, SelectionTarget.ErrorType type)
  {
    super(message);
    _type = type;
  }

  public DependencyException(Throwable cause, SelectionTarget.ErrorType type)
  {
    super(cause);
    _type = type;
  }

  public SelectionTarget.ErrorType getType()
  {
    return _type;
  }

  public String getDetails()
  {
    return _details;
  }

  protected void setDetails(String details)
  {
    _details = details;
  }

  /**
   * The message, followed by the details on their own lines when there are any.
   */
  @Override
  public String getMessage()
  {
    String message = super.getMessage();
    // Empty details count as none.
    if (_details == null || _details.length() == 0)
    {
      return message;
    }
    // Without a message the type stands in, e.g. "Error -- CONFLICTS" followed by the details.
    return (message == null ? "Error -- " + _type : message) + "\n" + _details;
  }
}
