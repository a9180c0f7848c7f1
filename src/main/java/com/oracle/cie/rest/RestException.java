package com.oracle.cie.rest;

/**
 * Thrown when a repository request fails or is not allowed.
 */
public class RestException extends Exception
{
    public RestException(String message)
    {
        super(message);
    }

    /**
     * The message is taken from the cause: its toString, or null for a null cause.
     */
    public RestException(Throwable cause)
    {
        super(cause);
    }

    public RestException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
