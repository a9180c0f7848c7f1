package com.oracle.cie.gdr.libraries;

/**
 * What a library handler tells its observers: the library it is at, before or after generating it.
 */
public class LibraryObserverData
{
  /**
   * Whether the library is about to be generated or has been.
   */
  public enum State
  {
    Before,
    After;

    public boolean isBefore()
    {
      return this == Before;
    }

    public boolean isAfter()
    {
      return this == After;
    }
  }

  /**
   * Both fields are null until their setters run, so an observer can see a key without a state or
   * the reverse.
   */
  private LibraryKey _libraryKey;
  private State _state;

  public LibraryKey getLibraryKey()
  {
    return _libraryKey;
  }

  public void setLibraryKey(LibraryKey libraryKey)
  {
    _libraryKey = libraryKey;
  }

  public State getState()
  {
    return _state;
  }

  public void setState(State state)
  {
    _state = state;
  }
}
